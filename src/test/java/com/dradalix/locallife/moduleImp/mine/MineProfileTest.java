/*
 * Exercises the profile, avatar and phone-change screens against a local server started for each
 * test with PHONE logged in. It compares what the screens show with the server's record from
 * serverUser and with the user held in LoginInfoStore. The profile screen's right title button
 * toggles modes: one click enters editing and the next submits. The avatar test answers the
 * recorded picker request with a temporary file and reads the uploaded bytes back from the URL
 * that ends up stored. The phone change needs a code sent to the old number, then a code sent to
 * the new one.
 */
package com.dradalix.locallife.moduleImp.mine;

import static com.dradalix.locallife.AppTestSupport.click;
import static com.dradalix.locallife.AppTestSupport.fill;
import static com.dradalix.locallife.AppTestSupport.lastToast;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.serverUser;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradalix.locallife.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import localserver.LocalLifeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ixnovio.mvpframe.base.BaseApplication;

import unnamed.LoginInfoStore;
import unnamed.ServiceProvider;

/**
 * The profile, the avatar and changing the phone number, through their screens against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MineProfileTest {

    private static final String PHONE = "13900000001";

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
    public void profileEditIsSavedByTheServerAndShownAgain() throws Exception {
        ActivityController<MineInfoActivity> controller = Robolectric.buildActivity(MineInfoActivity.class).setup();
        MineInfoActivity info = controller.get();
        // The nickname comes from the logged-in user, and the field stays disabled until editing
        // starts.
        assertEquals("用户0001", text(info, R.id.et_nick_name));
        assertFalse(info.findViewById(R.id.et_nick_name).isEnabled());

        // An empty nickname is refused by the server and nothing changes there.
        click(info, R.id.tv_title_right);
        fill(info, R.id.et_nick_name, "");
        fill(info, R.id.et_signature, "天天好心情");
        // The second click submits both fields; the server's answer arrives asynchronously as a
        // toast.
        click(info, R.id.tv_title_right);
        waitFor(() -> "昵称不能为空".equals(lastToast()));
        assertEquals("用户0001", serverUser(PHONE).getUserNickname());

        // After the refusal, one more click puts the screen back into editing, as the enabled
        // field and the changed button label show.
        click(info, R.id.tv_title_right);
        assertTrue(info.findViewById(R.id.et_nick_name).isEnabled());
        assertEquals("完成", text(info, R.id.tv_title_right));
        fill(info, R.id.et_nick_name, "吃货小王");
        click(info, R.id.tv_title_right);
        // Waiting on the stored user makes sure the save round trip has finished before the
        // server's record is read.
        waitFor(() -> "吃货小王".equals(LoginInfoStore.getUserInfo().getUserNickname()));
        assertEquals("吃货小王", serverUser(PHONE).getUserNickname());
        // The signature filled before the refused attempt was still in its field and went out with
        // this submission.
        assertEquals("天天好心情", serverUser(PHONE).getSignature());
        // The first screen is destroyed so that a new instance has to load the values again.
        controller.pause().stop().destroy();

        MineInfoActivity again = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        assertEquals("吃货小王", text(again, R.id.et_nick_name));
        assertEquals("天天好心情", text(again, R.id.et_signature));
        // A fresh screen starts outside editing, with the edit label and disabled fields.
        assertEquals("编辑", text(again, R.id.tv_title_right));
        assertFalse(again.findViewById(R.id.et_signature).isEnabled());
    }

    @Test
    public void pickedAvatarIsUploadedAndSavedAsTheUsersAvatar() throws Exception {
        // The screen runs with storage write permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineHeadViewActivity head = Robolectric.buildActivity(MineHeadViewActivity.class).setup().get();
        click(head, R.id.bt_change_head);
        // Robolectric records the picker launch instead of showing it; the recorded request is
        // answered below.
        ShadowActivity.IntentForResult pick = shadowOf(head).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // Seven bytes written to a temporary file; the test checks only their exact round trip,
        // not whether they form a valid image.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), picture);
        // Answering the recorded request with the file's URI acts as the user's pick, and the
        // upload then runs asynchronously.
        shadowOf(head).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The stored avatar URL turns non-empty once the upload and the save have finished.
        waitFor(() -> !LoginInfoStore.getUserInfo().getUserAvatar().isEmpty());

        String avatar = LoginInfoStore.getUserInfo().getUserAvatar();
        assertEquals(avatar, serverUser(PHONE).getUserAvatar());
        // The URL is fetched directly to check that the server serves back exactly the uploaded
        // bytes; a single read is expected to return all seven.
        try (InputStream in = new URL(avatar).openStream()) {
            byte[] served = new byte[picture.length];
            assertEquals(picture.length, in.read(served));
            assertArrayEquals(picture, served);
        }
    }

    @Test
    public void phoneChangesAfterTheCodesOfTheOldAndTheNewNumber() throws Exception {
        String newPhone = "13900000009";
        ActivityController<MineChangePhoneNoActivity> controller = Robolectric.buildActivity(MineChangePhoneNoActivity.class).setup();
        MineChangePhoneNoActivity change = controller.get();
        // The old number is shown masked: 13900000001 appears as 139****0001.
        assertEquals("验证码将发送至139****0001", text(change, R.id.tv_phone));

        // The code recorded at login is kept so the wait can tell when a new code has been issued
        // to the same number.
        String registerCode = server.lastVerifyCode(PHONE);
        click(change, R.id.tv_verify_code);
        // While its countdown runs, the code button is disabled and its label shows the seconds
        // left.
        waitFor(() -> !registerCode.equals(server.lastVerifyCode(PHONE)) && !change.findViewById(R.id.tv_verify_code).isEnabled());
        assertTrue(text(change, R.id.tv_verify_code).matches("\\d+秒后重新获取"));
        fill(change, R.id.et_verify_code, server.lastVerifyCode(PHONE));
        click(change, R.id.bt_login);
        // The new-number field appears only after the old number's code is accepted, and the code
        // button is reset for the second step.
        waitFor(() -> change.findViewById(R.id.et_username).getVisibility() == View.VISIBLE);
        assertEquals("获取验证码", text(change, R.id.tv_verify_code));
        assertTrue(change.findViewById(R.id.tv_verify_code).isEnabled());

        fill(change, R.id.et_username, newPhone);
        click(change, R.id.tv_verify_code);
        // Polls until the server has recorded a code for the new number.
        waitFor(() -> server.lastVerifyCode(newPhone) != null);
        fill(change, R.id.et_verify_code, server.lastVerifyCode(newPhone));
        click(change, R.id.bt_login);
        // Success finishes the screen; after that, both the stored user and the server carry the
        // new number.
        waitFor(change::isFinishing);
        assertEquals(newPhone, LoginInfoStore.getUserInfo().getUserTel());
        assertEquals(newPhone, serverUser(newPhone).getUserTel());
        controller.pause().stop().destroy();
    }
}
