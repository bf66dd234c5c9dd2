package com.dradalix.locallife.moduleImp.food;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.LoginRequest;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import localserver.LocalLifeServer;

import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.LoginInfoStore;
import unnamed.RsaEncryptor;
import unnamed.RxDisposable;
import unnamed.RxObserver;

/**
 * Steps shared by the food screen tests: a user registered on the stand-in server and logged in as
 * the login screen saves it, what a list shows, a finger's drag, and waiting for the worker thread.
 */
final class FoodTestSupport {

    private FoodTestSupport() {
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
        return RsaEncryptor.encryptWithPublicKey("secret1", key);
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

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts of the view with this id in each bound row of the list. */
    static List<String> rowTexts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** A finger put down on the view at fromY, moved to toY and lifted. */
    static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 10, toY, 0));
        idle();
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
