/*
 * Checks four CommonAdapter subclasses by binding seven orders, with statuses "1" to "7", into one
 * ViewHolder per adapter. Because the holder is reused, each bind has to reset the visibility and
 * text that the previous status left behind. ROWS holds what each status should show. The first
 * test checks every adapter against ROWS, and the second clicks the pay button and reads the
 * Intent the activity started. Both tests use the Robolectric AppCompatActivity built in the field
 * as the adapters' context and as the activity that starts screens.
 */
package com.dradalix.locallife.moduleImp.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.mine.StoreEvaluationActivity;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListResponseBean.ResultBean.OrderListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixnovio.mvpframe.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * How the four order-list adapters map an order's status to its label and its buttons, on one
 * recycled row, and where the pay button leads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderAdaptersTest {

    /**
     * Per status "1".."7": label, the pay button's text (null: hidden), the delete button's text.
     */
    private static final String[][] ROWS = {
            {"待付款", "立即支付", "取消订单"},
            {"待使用", null, "删除订单"},
            {"待评价", "评价", "删除订单"},
            {"已取消", null, "删除订单"},
            {"已完成", null, "删除订单"},
            {"退款中", null, "删除订单"},
            {"待退房", null, "删除订单"},
    };

    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own
     * activity, and shadowOf(activity) holds only the intents that test started.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void eachStatusGetsItsLabelAndButtons() {
        List<OrderListBean> orders = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            // String.valueOf(i) for i from 1 to 7 gives orders.get(i) the status i + 1, which is
            // the status ROWS[i] describes.
            orders.add(order(String.valueOf(i)));
        }
        List<CommonAdapter<OrderListBean>> adapters = Arrays.asList(
                new OrderFragmentAdapter(activity, R.layout.item_order_fragment_list, orders),
                new OrderAllFragmentAdapter(activity, R.layout.item_order_fragment_list, orders),
                new OrderUnpayFragmentAdapter(activity, R.layout.item_order_fragment_list, orders),
                new OrderUnEvalutionFragmentAdapter(activity, R.layout.item_order_fragment_list, orders));
        for (CommonAdapter<OrderListBean> adapter : adapters) {
            // One holder serves all seven binds. For example, status "2" hides tv_pay and status
            // "3" must show it again with its text, so an adapter that only ever hides views fails
            // here.
            ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            for (int i = 0; i < 7; i++) {
                adapter.onBindViewHolder(row, i);
                String[] expected = ROWS[i];
                // Only OrderFragmentAdapter labels status "7" differently from ROWS. Every other
                // adapter and status uses ROWS[i][0].
                String label = i == 6 && adapter instanceof OrderFragmentAdapter ? "已退款" : expected[0];
                String where = adapter.getClass().getSimpleName() + " status " + (i + 1);
                assertEquals(where, label, text(row, R.id.tv_type_name));
                // The pay button and the cl_other container are always shown or hidden together,
                // and a null pay text in ROWS means both are GONE.
                assertEquals(where, expected[1] == null ? View.GONE : View.VISIBLE, row.getView(R.id.tv_pay).getVisibility());
                assertEquals(where, expected[1] == null ? View.GONE : View.VISIBLE, row.getView(R.id.cl_other).getVisibility());
                // The pay text is compared only when the button is shown, because a hidden view
                // can keep text from an earlier bind.
                if (expected[1] != null) {
                    assertEquals(where, expected[1], text(row, R.id.tv_pay));
                }
                // The delete button is visible for every status. Only its text changes, between
                // the first ROWS entry and the rest.
                assertEquals(where, View.VISIBLE, row.getView(R.id.tv_del).getVisibility());
                assertEquals(where, expected[2], text(row, R.id.tv_del));
                // The price is "¥" followed by the order's orderPrice "98", the same on every row.
                assertEquals(where, "¥98", text(row, R.id.tv_price));
            }
        }
    }

    @Test
    public void payButtonPaysAnUnpaidOrderAndReviewsAUsedOne() {
        // Statuses "1" and "3" are the only two in ROWS whose pay button is shown, and their
        // clicks lead to different screens.
        List<OrderListBean> orders = Arrays.asList(order("1"), order("3"));
        OrderFragmentAdapter adapter = new OrderFragmentAdapter(activity, R.layout.item_order_fragment_list, orders);
        ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(row, 0);
        row.getView(R.id.tv_pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("o1", pay.getStringExtra("ORDER_ID"));
        assertEquals("98", pay.getStringExtra("TOTAL_PRICE"));

        adapter.onBindViewHolder(row, 1);
        row.getView(R.id.tv_pay).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreEvaluationActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("o3", review.getStringExtra("ORDER_ID"));
        // ORDER_TYPE is "1" because order() gives each order the type "1".
        assertEquals("1", review.getStringExtra("ORDER_TYPE"));
    }

    /**
     * The id is "o" plus the status, so an intent's ORDER_ID shows which row was clicked. For
     * example, status "3" gives "o3".
     */
    private static OrderListBean order(String status) {
        OrderListBean order = new OrderListBean();
        order.setOrderId("o" + status);
        order.setOrderType("1");
        order.setOrderStatus(status);
        order.setStoreName("蜀香川菜馆");
        order.setOrderName("双人套餐");
        order.setOrderNum(1);
        order.setOrderPrice("98");
        return order;
    }

    private static String text(ViewHolder row, int id) {
        return ((TextView) row.getView(id)).getText().toString();
    }
}
