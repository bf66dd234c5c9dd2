/*
 * Drives the registration, login and password-reset activities under Robolectric against a
 * LocalLifeServer, checking both the screens' toasts and what ends up in LoginInfoStore. The
 * server is started fresh for each test. Most tests first call register, which walks the
 * registration screen until the server holds an account, then build the screen under test.
 * verifyResetCode is shared by the two reset tests and reads the sent code from the server rather
 * than from the UI. The last test swaps in a bare HttpServer that only counts requests, to show
 * that input checks stop login before the network.
 */
package com.dradalix.locallife.moduleImp.login;

import static com.dradalix.locallife.AppTestSupport.allowClicks;
import static com.dradalix.locallife.AppTestSupport.click;
import static com.dradalix.locallife.AppTestSupport.fill;
import static com.dradalix.locallife.AppTestSupport.idle;
import static com.dradalix.locallife.AppTestSupport.lastToast;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;


import com.dradalix.locallife.R;
import com.sun.net.httpserver.HttpServer;

import ixnovio.mvpframe.base.BaseApplication;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import localserver.LocalLifeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.LoginInfoStore;
import unnamed.ServiceProvider;

/**
 * Registration, login and the password reset, driven through their screens against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginScreensTest {

    /**
     * An eleven-digit number that passes the format check; the bad-format cases below use ten and
     * seven digits.
     */
    private static final String PHONE = "13800138000";

    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalLifeServer.start(0);
        // Set before any screen is built, so the screens' requests reach this test's server.
        ServiceProvider.setBaseUrl(server.baseUrl());
        // The saved user outlives a test: the preferences are held by a singleton.
        LoginInfoStore.clearUserInfo();
        allowClicks();
    }

    @After
    public void stopServer() {
        // Runs in @After so the server is stopped even when an assertion fails.
        server.stop();
    }

    /**
     * A wrong password must leave the screen open and save no user; only the right one finishes
     * the activity and saves the user with the registered phone.
     */
    @Test
    public void registeredUserLogsInAndIsSaved() throws Exception {
        register(PHONE, "secret1");

        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        fill(login, R.id.et_username, PHONE);
        fill(login, R.id.et_password, "wrong99");
        click(login, R.id.bt_login);
        // Polled because the login reply arrives off the click; the toast is matched by its exact
        // text.
        waitFor(() -> "密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        // Null is certain only because startServer cleared the saved user.
        assertNull(LoginInfoStore.getUserInfo());

        // The same activity is reused: only the password is refilled, and the phone stays in its
        // field.
        fill(login, R.id.et_password, "secret1");
        click(login, R.id.bt_login);
        waitFor(login::isFinishing);
        assertEquals(PHONE, LoginInfoStore.getUserInfo().getUserTel());
        // The controller is driven down to destroy so this activity doesn't linger into the next
        // test.
        controller.pause().stop().destroy();
    }

    /**
     * After the code is verified, the reset screen reuses its own fields for the password step, so
     * the phone field is typed into again.
     */
    @Test
    public void resetPasswordThenLogsInWithTheNewOne() throws Exception {
        register(PHONE, "secret1");

        ActivityController<ForgetPwdActivity> controller = Robolectric.buildActivity(ForgetPwdActivity.class).setup();
        ForgetPwdActivity reset = controller.get();
        verifyResetCode(reset);
        // The phone field now takes the new password as text.
        assertEquals(InputType.TYPE_CLASS_TEXT, ((EditText) reset.findViewById(R.id.et_username)).getInputType() & InputType.TYPE_MASK_CLASS);

        // Both fields get the same value, so the new password and its repeat match.
        fill(reset, R.id.et_username, "newpass2");
        fill(reset, R.id.et_verify_code, "newpass2");
        click(reset, R.id.bt_login);
        waitFor(reset::isFinishing);
        controller.pause().stop().destroy();

        // A fresh login screen with the new password shows that the server now checks the changed
        // password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.et_username, PHONE);
        fill(login, R.id.et_password, "newpass2");
        click(login, R.id.bt_login);
        waitFor(login::isFinishing);
        assertEquals(PHONE, LoginInfoStore.getUserInfo().getUserTel());
    }

    /**
     * Back from the password step returns to the code step instead of closing, and only a second
     * back closes the screen.
     */
    @Test
    public void backFromThePasswordStepAsksForTheCodeAgainThenCloses() throws Exception {
        register(PHONE, "secret1");

        ForgetPwdActivity reset = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // The code kept here is one the server has already accepted; it is entered again below.
        String code = verifyResetCode(reset);
        click(reset, R.id.iv_back);
        // The button shows the code step's label again, so the screen really went back a step.
        assertEquals("下一步", text(reset, R.id.bt_login));
        fill(reset, R.id.et_username, PHONE);
        fill(reset, R.id.et_verify_code, code);
        click(reset, R.id.bt_login);
        // The phone and code go to the server again, which took the code at the first check.
        waitFor(() -> lastToast().endsWith("验证码错误或已过期"));
        // A refused code leaves the screen open.
        assertFalse(reset.isFinishing());
        click(reset, R.id.iv_back);
        assertTrue(reset.isFinishing());
    }

    /**
     * Three refusals in order: an empty phone, then an empty password, then a ten-digit phone. A
     * counting server then confirms that none of them sent a request.
     */
    @Test
    public void emptyOrBadInputStopsLoginBeforeAnyRequest() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // A JDK HttpServer on loopback with port 0 binds any free port. Each request bumps the
        // counter and is closed with no reply.
        HttpServer counting = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        counting.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.close();
        });
        counting.start();
        // Overrides the URL set in startServer, so any request from the screen lands here.
        ServiceProvider.setBaseUrl("http://127.0.0.1:" + counting.getAddress().getPort() + "/");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            click(login, R.id.bt_login);
            // No waitFor here: the toast must be present right after the click, which shows the
            // check runs before any reply could come.
            assertEquals("手机号不能为空", lastToast());
            fill(login, R.id.et_username, PHONE);
            click(login, R.id.bt_login);
            assertEquals("密码不能为空", lastToast());
            fill(login, R.id.et_username, "1380013800");
            fill(login, R.id.et_password, "secret1");
            click(login, R.id.bt_login);
            assertEquals("手机号格式不正确", lastToast());

            // The sleep and idle give a stray request time to arrive before the count is read.
            Thread.sleep(300);
            idle();
            assertEquals(0, requests.get());
            assertFalse(login.isFinishing());
        } finally {
            // stop(0) closes at once. It sits in finally so a failed assertion doesn't leave the
            // server running.
            counting.stop(0);
        }
    }

    /**
     * Asks the reset screen for a code to PHONE, enters it and waits for the password step; answers
     * the code.
     */
    private String verifyResetCode(ForgetPwdActivity reset) throws Exception {
        fill(reset, R.id.et_username, PHONE);
        click(reset, R.id.tv_verify_code);
        // Waiting for the sent toast ensures the server has issued the code before lastVerifyCode
        // reads it.
        waitFor(() -> "验证码已发送".equals(lastToast()));
        String code = server.lastVerifyCode(PHONE);
        fill(reset, R.id.et_verify_code, code);
        click(reset, R.id.bt_login);
        // The button switching to the submit label marks the password step.
        waitFor(() -> "提交".equals(text(reset, R.id.bt_login)));
        return code;
    }

    /**
     * Registers through the registration screen: a bad phone and unchecked agreements are refused
     * first, then the code sent to the phone and both agreements let it through.
     */
    private void register(String phone, String password) throws Exception {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity activity = controller.get();
        // A seven-digit phone is refused on the screen before a code is asked for.
        fill(activity, R.id.et_phone, "1380013");
        click(activity, R.id.tv_verify_code);
        assertEquals("手机号格式不正确", lastToast());

        fill(activity, R.id.et_phone, phone);
        click(activity, R.id.tv_verify_code);
        // The reply's toast must be in before the next tap, or it can land on top of that tap's toast.
        waitFor(() -> "验证码已发送".equals(lastToast()));
        // Once a code is sent, the code button's label must differ from its get-code string.
        assertNotEquals(activity.getString(R.string.get_verify_code), ((TextView) activity.findViewById(R.id.tv_verify_code)).getText().toString());
        fill(activity, R.id.et_verify_code, server.lastVerifyCode(phone));
        fill(activity, R.id.et_setting_pwd, password);
        fill(activity, R.id.et_confirm_pwd, password);
        click(activity, R.id.bt_register);
        // With code and passwords filled, unchecked agreements still block registration.
        assertEquals("请阅读并同意用户协议", lastToast());

        // Both boxes are checked, and only then does the second submit go through.
        click(activity, R.id.cb_user_proxy);
        click(activity, R.id.cb_privacy_policy);
        click(activity, R.id.bt_register);
        waitFor(activity::isFinishing);
        // Read after the screen finishes, so the success toast is the last one shown.
        assertEquals("注册成功", lastToast());
        controller.pause().stop().destroy();
    }

}
