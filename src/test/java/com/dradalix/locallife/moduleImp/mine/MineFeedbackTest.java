/*
 * Drives the help and feedback screens under Robolectric, with a user logged in against a
 * LocalLifeServer. The first test taps send with each required part missing in turn, then checks
 * through MineServerPeek that nothing was stored. The second opens the feedback screen from the
 * intent the help screen started, attaches a picture through a faked picker result, and reads the
 * four stored fields back from the server.
 */
package com.dradalix.locallife.moduleImp.mine;

import static com.dradalix.locallife.AppTestSupport.click;
import static com.dradalix.locallife.AppTestSupport.fill;
import static com.dradalix.locallife.AppTestSupport.idle;
import static com.dradalix.locallife.AppTestSupport.lastToast;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dradalix.locallife.R;

import java.io.File;
import java.nio.file.Files;

import localserver.LocalLifeServer;
import localserver.MineServerPeek;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import ixnovio.mvpframe.base.BaseApplication;

import unnamed.ServiceProvider;

/**
 * Help and feedback: the platform's hotline, the checks before sending, and a feedback with a
 * picture reaching the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MineFeedbackTest {

    private static final String PHONE = "13900000004";

    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
        // Logged in before each test, because the feedback screens belong to a signed-in user.
        logIn(server, PHONE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void incompleteFeedbackIsRefusedBeforeSending() throws Exception {
        MineFeedBackActivity feedback = Robolectric.buildActivity(MineFeedBackActivity.class).setup().get();
        // Checks run in a fixed order: first a feedback type, then the content, then the contact
        // phone. Each tap is refused by the first missing part.
        click(feedback, R.id.bt_login);
        assertEquals("请至少选择一种反馈类型", lastToast());
        click(feedback, R.id.tv_dys_function);
        click(feedback, R.id.bt_login);
        assertEquals("反馈内容不能为空", lastToast());
        fill(feedback, R.id.et_content, "优惠券用不了");
        click(feedback, R.id.bt_login);
        assertEquals("联系电话不能为空", lastToast());

        // The sleep and idle let any stray request arrive before the server is asked; the success
        // panel must also stay hidden.
        Thread.sleep(300);
        idle();
        assertNull(MineServerPeek.lastFeedback(server));
        assertEquals(View.GONE, feedback.findViewById(R.id.cl_success).getVisibility());
    }

    @Test
    public void feedbackWithAPictureReachesTheServer() throws Exception {
        MineHelpAndFeedBackActivity help = Robolectric.buildActivity(MineHelpAndFeedBackActivity.class).setup().get();
        // The hotline is filled in from the server's reply, so it is polled.
        waitFor(() -> "400-800-1234".equals(text(help, R.id.tv_custom_hotline)));
        click(help, R.id.tv_feedback);
        Intent open = shadowOf(help).getNextStartedActivity();
        // Built from the started intent, so the feedback screen gets whatever extras the help
        // screen passed.
        MineFeedBackActivity feedback = Robolectric.buildActivity(MineFeedBackActivity.class, open).setup().get();

        // The type picked here is the one stored as "1" in kept[0] below.
        click(feedback, R.id.tv_product_recommed);
        fill(feedback, R.id.et_content, "希望多一些酒店");
        fill(feedback, R.id.et_concat_phone, PHONE);
        RecyclerView photos = feedback.findViewById(R.id.rc_photo);
        // The photo list is measured and laid out by hand so it has a cell to click. The
        // UNSPECIFIED height lets it take what its rows need.
        photos.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        photos.layout(0, 0, 900, photos.getMeasuredHeight());
        photos.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        File picture = File.createTempFile("feedback", ".png");
        // A small file with a .png name is written so the picker result points at real bytes.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 9});
        // receiveResult hands the picker's answer to the screen, as if the user had chosen the
        // file.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        click(feedback, R.id.bt_login);
        waitFor(() -> feedback.findViewById(R.id.cl_success).getVisibility() == View.VISIBLE);
        String[] kept = MineServerPeek.lastFeedback(server);
        assertEquals("1", kept[0]);
        assertEquals("希望多一些酒店", kept[1]);
        assertEquals(PHONE, kept[2]);
        // The picture field holds a URL under the server's upload path, so the picture was
        // uploaded before the feedback was stored. The message shows the actual value on failure.
        assertTrue(kept[3], kept[3].startsWith(server.baseUrl() + "files/upload/"));
    }
}
