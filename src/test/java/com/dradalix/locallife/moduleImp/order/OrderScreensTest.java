/*
 * Drives the order activities against a LocalLifeServer, with ServiceProvider pointed at it and a
 * user logged in before each test. Each screen is built with Robolectric. The intents a screen
 * starts are read from its shadow and passed to the next screen's builder, so flows such as
 * confirm then pay, or the coupon list and back, are linked by hand. Server answers arrive
 * asynchronously, so the test waits for loaded content with waitFor. Afterwards it checks server
 * state with OrderTestSupport.status or with direct ApiClient calls. The MarkRatingBar tests touch
 * the bar at computed x positions and count the bitmaps it draws.
 */
package com.dradalix.locallife.moduleImp.order;

import static com.dradalix.locallife.AppTestSupport.call;
import static com.dradalix.locallife.AppTestSupport.click;
import static com.dradalix.locallife.AppTestSupport.fill;
import static com.dradalix.locallife.AppTestSupport.idle;
import static com.dradalix.locallife.AppTestSupport.lastToast;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static com.dradalix.locallife.moduleImp.order.OrderTestSupport.listed;
import static com.dradalix.locallife.moduleImp.order.OrderTestSupport.placeFoodOrder;
import static com.dradalix.locallife.moduleImp.order.OrderTestSupport.placeRoomOrder;
import static com.dradalix.locallife.moduleImp.order.OrderTestSupport.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListRequest;
import com.dradalix.locallife.moduleImp.mine.StoreEvaluationActivity;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailReponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailRequest;
import com.dradalix.locallife.thirdView.MarkRatingBar;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ixnovio.mvpframe.base.BaseApplication;
import localserver.LocalLifeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ApiClient;
import unnamed.LoginInfoStore;
import unnamed.ServiceProvider;

/**
 * The order screens against the stand-in server: confirming and paying set meals, an order's
 * detail, a refund and a review with its rating bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderScreensTest {

    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        // ServiceProvider is pointed at the started server's own baseUrl before logIn, so the
        // login request also reaches this server.
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
        logIn(server, "13900000014");
    }

    @After
    public void stopServer() {
        // Each test starts its own server in startServer, and this stops it when the test ends.
        server.stop();
    }

    @Test
    public void confirmedOrderIsUnpaidAndPayingLeavesItUnpaid() throws Exception {
        Intent open = new Intent().putExtra("GOODS_ID", "1001").putExtra("STORE_NAME", "蜀香川菜馆");
        FoodOrderDetailActivity confirm = Robolectric.buildActivity(FoodOrderDetailActivity.class, open).setup().get();
        // The goods detail loads asynchronously, so the set-meal name appearing is the sign that
        // the form has its data.
        waitFor(() -> "双人套餐".equals(text(confirm, R.id.tv_food_name)));
        assertEquals("¥98", text(confirm, R.id.tv_total_money));

        click(confirm, R.id.btn_commit);
        // Commit starts the pay screen only after the order call returns, so the test waits for an
        // intent. peekNextStartedActivity leaves the intent in place for getNextStartedActivity to
        // take on the next line.
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(confirm).getNextStartedActivity();
        String orderId = payIntent.getStringExtra("ORDER_ID");
        // listed("1") returns the user's orders in status "1", and the new order must already be
        // among them.
        assertTrue(listed("1").contains(orderId));

        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, payIntent).setup().get();
        assertEquals("¥98", text(pay, R.id.tv_price));
        // The pay screen opens with the tv_ali_pay option already selected.
        assertTrue(pay.findViewById(R.id.tv_ali_pay).isSelected());
        click(pay, R.id.bt_confirm);
        waitFor(() -> "支付未完成，订单仍待付款".equals(lastToast()));
        // After the toast, the order is still in status "1", and the pay screen has not finished.
        assertEquals("1", status(orderId, "1"));
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void chosenSetsAndCouponReachTheOrderAndThePayScreen() throws Exception {
        Intent open = new Intent().putExtra("GOODS_ID", "1001").putExtra("STORE_NAME", "蜀香川菜馆");
        FoodOrderDetailActivity form = Robolectric.buildActivity(FoodOrderDetailActivity.class, open).setup().get();
        // Each iv_add click adds one more set at 98, so the total goes from 98 to 196 to 294.
        waitFor(() -> "¥98".equals(text(form, R.id.tv_total_money)));
        click(form, R.id.iv_add);
        waitFor(() -> "¥196".equals(text(form, R.id.tv_total_money)));
        click(form, R.id.iv_add);
        waitFor(() -> "¥294".equals(text(form, R.id.tv_total_money)));

        click(form, R.id.tv_coupon);
        // pick keeps the request so the coupon result can be delivered back to form later. The
        // same launch is then taken from the started-activity queue to build the coupon list.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        OrderCounponListActivity coupons = Robolectric.buildActivity(OrderCounponListActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rc_content);
        View[] food = new View[1];
        waitFor(() -> {
            // The list is measured and laid out on every poll because RecyclerView creates its row
            // views only during layout, and the rows exist only once the coupons have loaded.
            list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 900, 3000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.tv_coupon_title);
                if (title != null && "新人美食券".equals(title.getText().toString())) {
                    // cl_content inside the row whose title matches is the view whose click
                    // chooses that coupon.
                    food[0] = list.getChildAt(i).findViewById(R.id.cl_content);
                }
            }
            return food[0] != null;
        });
        food[0].performClick();
        // Choosing a coupon finishes the coupon screen and leaves a result on it.
        assertTrue(coupons.isFinishing());
        // The two activities were built separately, so the result code and data the coupon screen
        // set are passed to form by hand, along with the original request.
        shadowOf(form).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The coupon takes 10 off the total for three sets: 294 − 10 = 284.
        waitFor(() -> "¥284".equals(text(form, R.id.tv_total_money)));

        click(form, R.id.btn_commit);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(form).getNextStartedActivity();
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, payIntent).setup().get();
        assertEquals("¥284", text(pay, R.id.tv_price));
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderId(payIntent.getStringExtra("ORDER_ID"));
        request.setOrderType("1");
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        // The server's copy of the order must match the screen, with three sets and a real pay of
        // 284.
        OrderDetailReponseBean.ResultBean.OrderItemBean order = call(ApiClient.getInstance().getOrderDetail(request)).getResult().getOrderItem();
        assertEquals(3, order.getOrderNum());
        assertEquals("284", order.getRealPay());
    }

    @Test
    public void detailsShowTheStateOfFoodAndRoomOrders() throws Exception {
        String food = placeFoodOrder();
        // markOrderPaid moves the order to status "2", as the refund test checks, and the detail
        // screen shows that state.
        server.markOrderPaid(food);
        FoodObligationActivity foodDetail = Robolectric.buildActivity(FoodObligationActivity.class,
                new Intent().putExtra("ORDER_ID", food)).setup().get();
        waitFor(() -> "待使用".equals(text(foodDetail, R.id.tv_food_type)));
        assertEquals("蜀香川菜馆", text(foodDetail, R.id.tv_food_store_name));
        assertTrue(text(foodDetail, R.id.tv_pay_price).matches("\\d{8}"));
        // A paid food order shows the refund button and hides tv_confirm.
        assertEquals(View.VISIBLE, foodDetail.findViewById(R.id.bt_refund).getVisibility());
        assertEquals(View.GONE, foodDetail.findViewById(R.id.tv_confirm).getVisibility());

        String room = placeRoomOrder();
        HotelObligationActivity roomDetail = Robolectric.buildActivity(HotelObligationActivity.class,
                new Intent().putExtra("ORDER_ID", room)).setup().get();
        // The room order is left unpaid, so the screen hides the payment-info block and shows the
        // pay button.
        waitFor(() -> "待付款".equals(text(roomDetail, R.id.tv_hotel_check_in_type)));
        assertEquals("海景大床房", text(roomDetail, R.id.tv_room_name));
        assertEquals("张三", text(roomDetail, R.id.tv_check_in_person));
        assertEquals(View.GONE, roomDetail.findViewById(R.id.cl_pay_info).getVisibility());
        assertEquals(View.VISIBLE, roomDetail.findViewById(R.id.btn_pay).getVisibility());
    }

    @Test
    public void refundAsksForAReasonThenReachesTheServer() throws Exception {
        String food = placeFoodOrder();
        server.markOrderPaid(food);
        FoodObligationActivity detail = Robolectric.buildActivity(FoodObligationActivity.class,
                new Intent().putExtra("ORDER_ID", food)).setup().get();
        waitFor(() -> detail.findViewById(R.id.bt_refund).getVisibility() == View.VISIBLE);
        click(detail, R.id.bt_refund);
        OrderDrawBackActivity refund = Robolectric.buildActivity(OrderDrawBackActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("双人套餐", text(refund, R.id.tv_drawback_goods));
        assertEquals("¥98", text(refund, R.id.tv_drawback_price));

        click(refund, R.id.tv_drawback);
        // With no reason entered, the screen shows this toast and the order stays in status "2" on
        // the server.
        assertEquals("请输入退款原因", lastToast());
        assertEquals("2", status(food, "1"));

        fill(refund, R.id.et_reason, "临时有事去不了");
        click(refund, R.id.tv_drawback);
        waitFor(() -> refund.findViewById(R.id.cl_drawback_success).getVisibility() == View.VISIBLE);
        // With a reason, the server moves the order to status "6", and BaseApplication's
        // isOrdersChanged is set.
        assertEquals("6", status(food, "1"));
        assertTrue(BaseApplication.getInstance().isOrdersChanged());
    }

    @Test
    public void reviewWithStarsTextAndPictureReachesTheServer() throws Exception {
        String food = placeFoodOrder();
        server.markOrderPaid(food);
        // The order is marked paid and then used, which puts it in a state that can be reviewed.
        server.markOrderUsed(food);
        StoreEvaluationActivity review = Robolectric.buildActivity(StoreEvaluationActivity.class,
                new Intent().putExtra("ORDER_ID", food).putExtra("ORDER_TYPE", "1")).setup().get();

        MarkRatingBar stars = review.findViewById(R.id.mb_score);
        // A touch 3.5 star-widths along lands inside the fourth star, and this bar reports a whole
        // 4 for it.
        float x = stars.getWidth() * 3.5f / 5;
        long now = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        assertEquals(4f, stars.getSelectNum(), 0f);
        fill(review, R.id.et_content, "环境不错，菜很好吃");

        RecyclerView pictures = review.findViewById(R.id.rc_content);
        // The height is left unspecified so every cell of the picture grid is laid out. The first
        // cell's click starts a picker for a result.
        pictures.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        pictures.layout(0, 0, 900, pictures.getMeasuredHeight());
        pictures.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(review).getNextStartedActivityForResult();
        File picture = File.createTempFile("review", ".png");
        // The temp file gets a few bytes so that there is something to upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        // The file's Uri is delivered as a RESULT_OK answer to the picker request recorded in
        // pick.
        shadowOf(review).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        click(review, R.id.bt_confirm);
        waitFor(review::isFinishing);
        assertEquals("评价已提交，积分+10", lastToast());
        // Submitting finishes the screen, and the server moves the order to status "5".
        assertEquals("5", status(food, "1"));
        FoodCommentListRequest request = new FoodCommentListRequest();
        // The test reads the first five comments of store 101. The first record must be the review
        // just submitted, with its text, score "4" and an uploaded picture.
        request.setStoreId("101");
        request.setPageNo("1");
        request.setPageSize("5");
        FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean newest =
                call(ApiClient.getInstance().getFoodCommentList(request)).getResult().getEvaluateList().getRecords().get(0);
        assertEquals("环境不错，菜很好吃", newest.getComment());
        assertEquals("4", newest.getScore());
        // The picture was uploaded, so its stored URL begins with the server's baseUrl followed by
        // "files/upload/". The message shows the actual value if the check fails.
        assertTrue(newest.getPics(), newest.getPics().startsWith(server.baseUrl() + "files/upload/"));
        idle();
    }

    @Test
    public void aWholeRatingDrawsWholeStarsWhenHalfStarsAreAllowed() {
        // The bar is built from attributes: three star images, half stars allowed because
        // starFullOnly is "false", and 3 stars selected.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.starNormal, "@drawable/ms_xingj_hui")
                .addAttribute(R.attr.starSelected, "@drawable/ms_xingj_quan")
                .addAttribute(R.attr.starHalf, "@drawable/ms_xingj_ban")
                .addAttribute(R.attr.starFullOnly, "false")
                .addAttribute(R.attr.starSelectedNumber, "3")
                .build();
        MarkRatingBar stars = new MarkRatingBar(RuntimeEnvironment.getApplication(), attrs);
        // Before any layout, the bar draws three stars with the first star's full image.
        assertEquals(3, fullStars(stars));

        stars.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        stars.layout(0, 0, stars.getMeasuredWidth(), stars.getMeasuredHeight());
        long now = SystemClock.uptimeMillis();
        // A touch 1.2 star-widths along, with half stars allowed, gives a selection of 1.5.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() * 1.2f / 5, 1, 0));
        assertEquals(1.5f, stars.getSelectNum(), 0f);
        stars.setSelectedNumber(4);
        // A whole value of 4 set in code draws four full stars and no half star.
        assertEquals(4, fullStars(stars));
    }

    /** How many stars the bar draws with the picture of its first star, a full one. */
    private static int fullStars(MarkRatingBar stars) {
        // Every bitmap the bar draws is recorded in order. The count only means full stars when
        // the first star drawn is a full one, and drawn.get(0) throws if nothing was drawn.
        List<Bitmap> drawn = new ArrayList<>();
        stars.draw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn.add(bitmap);
            }
        });
        return Collections.frequency(drawn, drawn.get(0));
    }
}
