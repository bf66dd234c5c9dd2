package com.dradalix.locallife;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dradalix.locallife.moduleImp.login.usecase.GetRSAKeyRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.login.usecase.LoginRequest;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterRequest;

import java.lang.reflect.Field;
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
 * Steps shared by the tests of every area: a user registered on the stand-in server and logged in
 * as the login screen saves it, calls run on the test's thread, typing, tapping, reading, and
 * waiting for the worker thread.
 */
public final class AppTestSupport {

    /**
     * Every test user gets this password, and serverUser logs in with it again.
     */
    private static final String PASSWORD = "secret1";

    private AppTestSupport() {
    }

    /** Registers tel on the server and saves its login as the login screen does. */
    public static void logIn(LocalLifeServer server, String tel) throws Exception {
        GetVerifyCodeRequest code = new GetVerifyCodeRequest();
        code.setUserTel(tel);
        code.setCodeType("1");
        call(ApiClient.getInstance().getVerifyCode(code));
        RegisterRequest register = new RegisterRequest();
        register.setUserTel(tel);
        // Registration needs the code the server issued to this number, read back from the server.
        register.setCode(server.lastVerifyCode(tel));
        register.setSource("1");
        // The password is RSA-encrypted with a key fetched for this number, as the app sends it.
        register.setUserPassword(encrypted(tel));
        call(ApiClient.getInstance().register(register));
        // Saved from a fresh login, so the stored user carries the server's fields, such as the
        // id.
        LoginInfoStore.saveUserInfo(serverUser(tel));
    }

    /** The user as the server keeps it, read by logging in again. */
    public static LoginInfoBean.ResultBean.UserInfoBean serverUser(String tel) throws Exception {
        LoginRequest login = new LoginRequest();
        login.setUserTel(tel);
        login.setUserPassword(encrypted(tel));
        return call(ApiClient.getInstance().login(login)).getResult().getUserInfo();
    }

    /**
     * A new key is fetched for each encryption, so register and login each use their own.
     */
    private static String encrypted(String tel) throws Exception {
        GetRSAKeyRequest request = new GetRSAKeyRequest();
        request.setUserTel(tel);
        String key = call(ApiClient.getInstance().getRsaKey(request)).getResult().getPublicKey();
        return RsaEncryptor.encryptWithPublicKey(PASSWORD, key);
    }

    /** Runs a call on this thread and answers its reply, or throws its error. */
    @SuppressWarnings("unchecked")
    public static <T> T call(ApiObservable<T> observable) throws Exception {
        // Slot 0 holds the last value, slot 1 the error. They are read right after subscribe, so
        // the call has to deliver before subscribe returns.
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
        // Null when the call completed without a value.
        return (T) outcome[0];
    }

    public static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * ButterKnife's click listeners take one tap until the main looper runs what the tap posted; a
     * test that ended before that would leave every later tap dropped.
     */
    public static void allowClicks() throws Exception {
        // A private static field of ButterKnife; if the library renames it, getDeclaredField
        // throws NoSuchFieldException.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static.
        enabled.setBoolean(null, true);
    }

    public static String lastToast() {
        // Null while no toast has been shown.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        // The text is read from the toast's own layout, through its tv_toast_content view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_content)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while the calls run on their worker thread. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // 1000 rounds of at least 10 ms each, so the wait ends after ten seconds or more.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        // Checked once more after the last sleep; the failure message shows the last toast to hint
        // at the cause.
        assertTrue("timed out; last toast: " + lastToast(), condition.call());
    }
}
