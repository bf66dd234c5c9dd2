package com.dradalix.locallife.moduleImp.hotel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.LoginRequest;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterRequest;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import localserver.LocalLifeServer;

import org.robolectric.shadows.ShadowToast;

import ixnovio.view.view.calendar.DayTimeEntity;
import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.CalendarSelection;
import unnamed.LoginInfoStore;
import unnamed.RsaEncryptor;
import unnamed.RxDisposable;
import unnamed.RxObserver;

/**
 * Steps shared by the hotel screen tests: a user registered on the stand-in server and logged in
 * as the login screen saves it, the stay that no screen has chosen yet, and waiting for the worker
 * thread.
 */
final class HotelTestSupport {

    private static final String PASSWORD = "secret1";

    private HotelTestSupport() {
    }

    /** Registers tel on the server and saves its login as the login screen does. */
    static void logIn(LocalLifeServer server, String tel) throws Exception {
        GetVerifyCodeRequest code = new GetVerifyCodeRequest();
        code.setUserTel(tel);
        code.setCodeType("1");
        call(ApiClient.getInstance().getVerifyCode(code));
        RegisterRequest register = new RegisterRequest();
        register.setUserTel(tel);
        register.setCode(server.lastVerifyCode(tel));
        register.setSource("1");
        register.setUserPassword(encrypted(tel));
        call(ApiClient.getInstance().register(register));
        LoginRequest login = new LoginRequest();
        login.setUserTel(tel);
        login.setUserPassword(encrypted(tel));
        LoginInfoStore.saveUserInfo(call(ApiClient.getInstance().login(login)).getResult().getUserInfo());
    }

    private static String encrypted(String tel) throws Exception {
        GetRSAKeyRequest request = new GetRSAKeyRequest();
        request.setUserTel(tel);
        String key = call(ApiClient.getInstance().getRsaKey(request)).getResult().getPublicKey();
        return RsaEncryptor.encryptWithPublicKey(PASSWORD, key);
    }

    /** The shared stay as it is before any hotel screen sets it. */
    static void clearStay() {
        CalendarSelection.getInstance().setStartDay(new DayTimeEntity());
        CalendarSelection.getInstance().setEndDay(new DayTimeEntity(-1, -1, -1, -1, -1));
    }

    /** Runs a call on this thread and answers its reply, or throws its error. */
    @SuppressWarnings("unchecked")
    static <T> T call(ApiObservable<T> observable) throws Exception {
        final Object[] outcome = new Object[2];
        observable.subscribe(new RxObserver<T>() {
            @Override
            public void onSubscribe(RxDisposable d) {
            }

            @Override
            public void onNext(T value) {
                outcome[0] = value;
            }

            @Override
            public void onError(Throwable e) {
                outcome[1] = e;
            }

            @Override
            public void onComplete() {
            }
        });
        if (outcome[1] != null) {
            throw (Exception) outcome[1];
        }
        return (T) outcome[0];
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays a view out at a phone's width and tall enough for every row. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    /**
     * ButterKnife's click listeners take one tap until the main looper runs what the tap posted; a
     * test that ended before that would leave every later tap dropped.
     */
    static void allowClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_content)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while the calls run on their worker thread. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out; last toast: " + lastToast(), condition.call());
    }
}
