/*
 * Checks the mine tab inside the nested Host activity against a local server started for each
 * test. With no stored user, the name and status labels show their logged-out text, and each of
 * five entries starts the login activity, compared by class name. With PHONE logged in, four
 * entries start their own screens. After the stored user is cleared, a pause and resume is enough
 * for the tab to show the logged-out name again.
 */
package com.dradalix.locallife.moduleImp.mine;

import static com.dradalix.locallife.AppTestSupport.click;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dradalix.locallife.R;

import localserver.LocalLifeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ixnovio.mvpframe.base.BaseApplication;

import unnamed.BaseView;
import unnamed.LoginInfoStore;
import unnamed.ServiceProvider;

/**
 * The mine tab: the user's name and the entries to their screens, or the login screen while no
 * user is logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MineTabTest {

    private static final String PHONE = "13900000005";
    /**
     * The login screen is named as a string and compared with the started intent's class name.
     */
    private static final String LOGIN = "com.dradalix.locallife.moduleImp.login.LoginActivity";

    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalLifeServer.start(0);
        // No login here, since each test sets up its own login state.
        ServiceProvider.setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withoutALoginTheEntriesOpenTheLoginScreen() {
        // Cleared first so the tab is built with no stored user.
        LoginInfoStore.clearUserInfo();
        Host tab = Robolectric.buildActivity(Host.class).setup().get();
        assertEquals("未登录", text(tab, R.id.tv_name));
        assertEquals("暂未申请", text(tab, R.id.tv_sjrz_status));

        // Each click is checked against the next started intent, which Robolectric then removes
        // from its queue, so each entry's intent is checked on its own.
        for (int entry : new int[]{R.id.tv_setting, R.id.iv_head, R.id.tv_message, R.id.tv_support, R.id.tv_sjrz}) {
            click(tab, entry);
            assertEquals(LOGIN, shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theUserIsShownAndTheEntriesOpenTheirScreens() throws Exception {
        // Logged in before the host is built, so the tab can show the user as soon as it is
        // created.
        logIn(server, PHONE);
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host tab = controller.get();
        assertEquals("用户0005", text(tab, R.id.tv_name));
        // The status label is waited for because it may be set only after a server reply.
        waitFor(() -> "暂未申请".equals(text(tab, R.id.tv_sjrz_status)));

        // Only four entries are checked while logged in; tv_sjrz is not among them.
        Object[][] entries = {{R.id.tv_setting, MineSettingActivity.class}, {R.id.iv_head, MineInfoActivity.class},
                {R.id.tv_message, MineMessageListActivity.class}, {R.id.tv_support, MineHelpAndFeedBackActivity.class}};
        for (Object[] entry : entries) {
            click(tab, (Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        }

        // Logged out elsewhere, the tab shows so when it comes back.
        LoginInfoStore.clearUserInfo();
        // Only pause and resume are used, so the tab picks up the cleared user without being
        // rebuilt.
        controller.pause().resume();
        assertEquals("未登录", text(tab, R.id.tv_name));
    }

    /**
     * Holds the tab as the main screen does: the app's fragments need a BaseView host.
     */
    public static class Host extends FragmentActivity implements BaseView {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fragment is added to android.R.id.content, so no container view is built, and
            // commitNow makes its views exist before setup returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public Bundle getArguments() {
            return null;
        }

        @Override
        public android.content.Context getContext() {
            return this;
        }

        @Override
        public void onFirstResume() {
        }

        @Override
        public void setLoading(boolean visible) {
        }
    }
}
