/*
 * Drives the message list and detail screens through Robolectric against a local server that is
 * started for each test on a free port, with PHONE logged in before the test runs. The test opens
 * the list and waits for its two rows to be laid out. It reads the first row's title and text,
 * clicks the row, builds the detail screen from the intent the list started, and checks that the
 * detail shows the same title and text. A second list activity then shows that row without the
 * dot, so the check covers read state that outlives the first list.
 */
package com.dradalix.locallife.moduleImp.mine;

import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dradalix.locallife.R;

import localserver.LocalLifeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ixnovio.mvpframe.base.BaseApplication;

import unnamed.ServiceProvider;

/**
 * The user's messages: the list, and a message's detail with its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MineMessageTest {

    private static final String PHONE = "13900000003";

    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; the base URL it reports is handed to the
        // service layer before any screen is built.
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
        logIn(server, PHONE);
    }

    @After
    public void stopServer() {
        // Paired with the per-test start, so each test runs against its own server.
        server.stop();
    }

    @Test
    public void openedMessageShowsItsTextAndIsRead() throws Exception {
        MineMessageListActivity list = Robolectric.buildActivity(MineMessageListActivity.class).setup().get();
        RecyclerView messages = list.findViewById(R.id.rc_content);
        // Rows arrive after an asynchronous load, so this polls until layout yields exactly the
        // two rows this test expects for the user.
        waitFor(() -> laidOutRows(messages) == 2);
        View row = messages.getChildAt(0);
        String title = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
        String content = ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
        // The dot shows on the row before it has been opened.
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_read).getVisibility());

        row.findViewById(R.id.cl_content).performClick();
        // In Robolectric the click only records the started intent; the detail activity has to be
        // built from that intent by hand.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MineMessageDetailActivity.class.getName(), intent.getComponent().getClassName());
        MineMessageDetailActivity detail = Robolectric.buildActivity(MineMessageDetailActivity.class, intent).setup().get();
        // The detail text loads after setup, so the test waits for it to be non-empty before
        // comparing.
        waitFor(() -> !text(detail, R.id.tv_message_detail).isEmpty());
        assertEquals(title, text(detail, R.id.tv_message_title));
        assertEquals(content, text(detail, R.id.tv_message_detail));
        // Without this, an empty row and an empty detail would pass the equality above.
        assertFalse(content.isEmpty());

        // The server keeps it read: a new list shows it without the dot.
        MineMessageListActivity again = Robolectric.buildActivity(MineMessageListActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rc_content);
        waitFor(() -> laidOutRows(rows) == 2);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.v_read).getVisibility());
    }

    /** Lays the list out on a phone-sized screen and answers how many rows it shows. */
    private static int laidOutRows(RecyclerView list) {
        // RecyclerView only creates child views during layout, and the test has to run layout
        // itself, so each call measures at exactly 1080 by 1920 and lays out. getChildCount then
        // counts only the rows that fit on that screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }
}
