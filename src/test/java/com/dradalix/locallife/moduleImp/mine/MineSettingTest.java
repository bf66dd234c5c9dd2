/*
 * Runs the settings screen and the agreement web pages against a local server started for each
 * test with PHONE logged in. Logout goes through a dialog found with MineTestSupport.logoutDialog.
 * The test cancels it once and confirms it once, checking LoginInfoStore and whether the screen
 * finishes each time. Each agreement link starts a WebPageActivity subclass with a URL extra, and
 * the test builds each page from that intent to check its title and the URL its WebView loaded.
 * SSL errors are passed straight to the page's WebViewClient with a recording handler, and the
 * dialog's buttons decide between proceed and cancel.
 */
package com.dradalix.locallife.moduleImp.mine;

import static com.dradalix.locallife.AppTestSupport.click;
import static com.dradalix.locallife.AppTestSupport.idle;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static com.dradalix.locallife.moduleImp.mine.MineTestSupport.logoutDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradalix.locallife.R;

import localserver.LocalLifeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ixnovio.mvpframe.base.BaseApplication;

import unnamed.LoginInfoStore;
import unnamed.ServiceProvider;

/**
 * Settings: logging out, and the platform's agreements opened as web pages, which ask before
 * going on past a certificate error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MineSettingTest {

    private static final String PHONE = "13900000002";

    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
        logIn(server, PHONE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loggingOutClearsTheSavedUserOnlyWhenConfirmed() throws Exception {
        MineSettingActivity setting = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        // The phone number is masked: 13900000002 appears as 139****0002.
        assertEquals("139****0002", text(setting, R.id.tv_phone));

        click(setting, R.id.bt_logout);
        // Cancel must leave the user stored and the screen open.
        logoutDialog(setting).getView().findViewById(R.id.tv_cancel).performClick();
        // idle() is called so work posted by the click has run before the checks.
        idle();
        assertNotNull(LoginInfoStore.getUserInfo());
        assertFalse(setting.isFinishing());

        click(setting, R.id.bt_logout);
        // Confirming clears the stored user and finishes the screen.
        logoutDialog(setting).getView().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertNull(LoginInfoStore.getUserInfo());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void agreementsOpenAsWebPagesOfTheirUrls() throws Exception {
        MineSettingActivity setting = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        // The links carry the URLs once the platform's info has come.
        waitFor(() -> openedFrom(setting, R.id.tv_user_agreement).getStringExtra("URL") != null);

        // Each row holds the link's view id, the activity it should start, the page path under
        // page/ on the server, and the expected title.
        Object[][] pages = {
                {R.id.tv_user_agreement, MineAboutPlatformActivity.class, "user", "用户协议"},
                {R.id.tv_privacy_policy, MinePrivacyActivity.class, "privacy", "隐私政策"},
                {R.id.tv_service_agreement, MineAboutServiceActivity.class, "service", "服务协议"}};
        for (Object[] page : pages) {
            // Each row clicks its own link, and openedFrom hands back the intent that click
            // started.
            Intent intent = openedFrom(setting, (Integer) page[0]);
            assertEquals(((Class<?>) page[1]).getName(), intent.getComponent().getClassName());
            assertEquals(server.baseUrl() + "page/" + page[2], intent.getStringExtra("URL"));

            // Every class in the table extends WebPageActivity, so the cast holds; the page is
            // built from the intent its link started.
            WebPageActivity<?> web = (WebPageActivity<?>) Robolectric.buildActivity((Class<? extends WebPageActivity<?>>) page[1], intent).setup().get();
            assertEquals(page[3], text(web, R.id.tv_title));
            // The WebView's last loaded URL shows that the page loaded the URL extra unchanged.
            assertEquals(server.baseUrl() + "page/" + page[2], shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void certificateErrorGoesOnOnlyWhenTheUserSaysSo() throws Exception {
        Intent intent = new Intent().putExtra("URL", server.baseUrl() + "page/privacy");
        MinePrivacyActivity page = Robolectric.buildActivity(MinePrivacyActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();

        RecordingHandler first = new RecordingHandler();
        // The error is raised directly on the client with a null SslError; the page asks in a
        // dialog, and the positive button answers proceed.
        client.onReceivedSslError(web, first, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(first.proceeded);
        // A later error on the same page proceeds without any button being clicked, so the first
        // answer holds for this page.
        RecordingHandler later = new RecordingHandler();
        client.onReceivedSslError(web, later, null);
        assertTrue(later.proceeded);
        assertFalse(page.isFinishing());

        // A second page instance asks again, and this time the negative button is used.
        MinePrivacyActivity other = Robolectric.buildActivity(MinePrivacyActivity.class, intent).setup().get();
        WebView otherWeb = other.findViewById(R.id.webview);
        RecordingHandler denied = new RecordingHandler();
        shadowOf(otherWeb).getWebViewClient().onReceivedSslError(otherWeb, denied, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Refusing cancels the handler and closes the page.
        assertTrue(denied.cancelled);
        assertFalse(denied.proceeded);
        assertTrue(other.isFinishing());
    }

    /**
     * Records which answer the page gave; neither override calls the superclass.
     */
    private static class RecordingHandler extends SslErrorHandler {
        boolean proceeded;
        boolean cancelled;

        @Override
        public void proceed() {
            proceeded = true;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    /**
     * Clicks the view and returns the intent of the activity it started, or null if none was
     * started. Robolectric removes that intent from its queue, so each call sees only the newest
     * launch.
     */
    private static Intent openedFrom(MineSettingActivity setting, int id) {
        click(setting, id);
        return shadowOf(setting).getNextStartedActivity();
    }
}
