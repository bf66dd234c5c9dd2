/*
 * Checks the points and bargain screens against a LocalLifeServer with a logged-in user. The first
 * test withdraws points, then compares the screen, the dialog that opens and the server's user
 * record read through serverUser, and ends on the red-envelope detail list. The second joins a
 * bargain through ApiClient, then opens its row, its detail screen and the share dialog. waitFor
 * is used where a server reply must arrive first; other texts are read right after the tap.
 */
package com.dradalix.locallife.moduleImp.mine;

import static com.dradalix.locallife.AppTestSupport.call;
import static com.dradalix.locallife.AppTestSupport.click;
import static com.dradalix.locallife.AppTestSupport.idle;
import static com.dradalix.locallife.AppTestSupport.lastToast;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.serverUser;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.usecase.JoinActivityRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.LocalLifeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ApiClient;
import unnamed.BottomDialog;
import unnamed.LoginInfoStore;
import unnamed.ServiceProvider;

/**
 * Points turned into a red envelope, and the bargains the user joined, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineIntegralBargainTest {

    private static final String TEL = "13900139002";

    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
        logIn(server, TEL);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withdrawingPointsChangesTheBalanceTheServerReports() throws Exception {
        MineIntegralActivity activity = Robolectric.buildActivity(MineIntegralActivity.class).setup().get();
        // The user starts with 100 points and an empty red-envelope balance.
        waitFor(() -> "100".equals(text(activity, R.id.tv_current_integral)));
        assertEquals("¥0", text(activity, R.id.tv_red_envelop));

        click(activity, R.id.bt_jifen);
        // 100 points become ¥1: afterwards the points read 0 and the balance reads ¥1, both on
        // screen and on the server.
        waitFor(() -> "0".equals(text(activity, R.id.tv_current_integral)));
        assertEquals("¥1", text(activity, R.id.tv_red_envelop));
        // The dialog is looked up in the platform fragment manager, not the support one.
        BottomDialog dialog = (BottomDialog) activity.getFragmentManager().findFragmentByTag("");
        assertEquals("¥1", ((TextView) dialog.getView().findViewById(R.id.tv_hongbao)).getText().toString());
        // serverUser reads the server's own record, so the change is confirmed beyond the screen.
        assertEquals("1", serverUser(TEL).getAccount());
        assertEquals(0, serverUser(TEL).getPoints());

        // With fewer than 100 points left nothing is asked of the server.
        click(activity, R.id.bt_jifen);
        assertEquals("积分不足100，不能提取红包", lastToast());
        // An unchanged account confirms that the refused tap sent no withdrawal.
        assertEquals("1", serverUser(TEL).getAccount());

        click(activity, R.id.tv_red_envelop_detail);
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The detail screen is built from the intent the points screen started; the title shows it
        // opened on the red-envelope detail.
        MineIntegralDetailActivity detail = Robolectric.buildActivity(MineIntegralDetailActivity.class, open).setup().get();
        assertEquals("红包明细", text(detail, R.id.tv_title));
        RecyclerView list = detail.findViewById(R.id.rc_content);
        waitFor(() -> texts(list, R.id.tv_name).equals(Collections.singletonList("积分提取红包")));
        View row = list.getChildAt(0);
        // The single entry is the withdrawal, credited +1.
        assertEquals("+1", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        TextView month = row.findViewById(R.id.tv_month);
        assertEquals(View.VISIBLE, month.getVisibility());
        // The row's month header must equal the first seven characters of the row's time text.
        assertEquals(((TextView) row.findViewById(R.id.tv_time)).getText().toString().substring(0, 7), month.getText().toString());
    }

    @Test
    public void joinedBargainShowsItsStateAndIsShared() throws Exception {
        JoinActivityRequest join = new JoinActivityRequest();
        join.setUserId(LoginInfoStore.getUserInfo().getId());
        join.setActivityId("301");
        // Joining activity 301 on the server first gives the bargain list one row to show.
        call(ApiClient.getInstance().joinActivity(join));

        MineBWCActivity activity = Robolectric.buildActivity(MineBWCActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rc_content);
        waitFor(() -> texts(list, R.id.tv_title).equals(Collections.singletonList("霸王餐：蜀香双人套餐")));
        View row = list.getChildAt(0);
        // The row shows the bargain's state and its price of ¥98.
        assertEquals("砍价中", ((TextView) row.findViewById(R.id.tv_pump)).getText().toString());
        assertEquals("¥98", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());

        row.findViewById(R.id.cl_content).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        MineBWCDetailActivity detail = Robolectric.buildActivity(MineBWCDetailActivity.class, open).setup().get();
        assertEquals("霸王餐：蜀香双人套餐", text(detail, R.id.tv_food_name));
        assertEquals("砍价中", text(detail, R.id.tv_food_status));
        // The progress bar's maximum of 98 matches the ¥98 price on the row.
        assertEquals(98, ((ProgressBar) detail.findViewById(R.id.pb)).getMax());
        // While the bargain is in progress no coupon is shown, and the confirm button stays
        // enabled.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_coupon).getVisibility());
        assertTrue(detail.findViewById(R.id.bt_confirm).isEnabled());

        click(detail, R.id.bt_confirm);
        BottomDialog share = (BottomDialog) detail.getFragmentManager().findFragmentByTag("");
        // Tapping this icon opens an AlertDialog of platforms; idle lets it come up before it is
        // read.
        share.getView().findViewById(R.id.iv_wx).performClick();
        idle();
        AlertDialog platforms = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(platforms.isShowing());
        assertEquals("微信", platforms.getListView().getAdapter().getItem(0).toString());
    }

    /** The texts of the view id in the list's rows. */
    private static List<String> texts(RecyclerView list, int id) {
        // Unlike the helper in MineCollectionCouponTest, this one expects a non-null list. Rows
        // without the id are skipped.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }
}
