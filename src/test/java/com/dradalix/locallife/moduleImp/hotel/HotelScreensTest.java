/*
 * Drives the hotel screens end to end under Robolectric against a LocalLifeServer that is started
 * on port 0 before each test and stopped after it, with the app's base URL pointed at it. Each
 * test builds an activity, then polls with waitFor until the asynchronous responses have filled
 * its views; lists are laid out first by storeNames and findRow so their rows exist. When a screen
 * starts another one, the test takes the Intent from the shadow and builds the next activity with
 * it, and it returns picked results through receiveResult. Login and the chosen stay are shared
 * state, so they are cleared before each test, and the booking helpers set the stay directly on
 * CalendarSelection.
 */
package com.dradalix.locallife.moduleImp.hotel;

import static com.dradalix.locallife.AppTestSupport.allowClicks;
import static com.dradalix.locallife.AppTestSupport.call;
import static com.dradalix.locallife.AppTestSupport.click;
import static com.dradalix.locallife.AppTestSupport.idle;
import static com.dradalix.locallife.AppTestSupport.lastToast;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static com.dradalix.locallife.moduleImp.hotel.HotelTestSupport.clearStay;
import static com.dradalix.locallife.moduleImp.hotel.HotelTestSupport.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.food.FoodEvaluationListActivity;
import com.dradalix.locallife.moduleImp.login.LoginActivity;
import com.dradalix.locallife.moduleImp.order.HotelOnlineReverseActivity;
import com.dradalix.locallife.moduleImp.order.OrderPayActivity;
import com.dradalix.locallife.moduleImp.order.RoomCouponListActivity;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailReponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelDetailBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelDetailRequest;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ixnovio.mvpframe.base.BaseApplication;
import ixnovio.view.view.calendar.DayTimeEntity;

import localserver.HotelServerPeek;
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
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiClient;
import unnamed.CalendarSelection;
import unnamed.LoginInfoStore;
import unnamed.ServiceProvider;

/**
 * The hotel screens driven against the stand-in server: searching, the list and its filters,
 * choosing the stay, a hotel's detail, and a room's detail and booking it. The seed has two
 * recommended hotels in Shenzhen: 南山海景酒店 (高档型, rooms at 458 and 498) and
 * 福田商务快捷酒店 (经济型); the first has four reviews.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HotelScreensTest {

    /**
     * Indexed by DAY_OF_WEEK - 1, since Calendar counts Sunday as 1.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server, so orders and collections made by one test never reach
        // another.
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
        LoginInfoStore.clearUserInfo();
        // The chosen stay and login persist across activities, so they are reset before each test,
        // which then starts from the default one-night stay.
        clearStay();
        allowClicks();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void searchShowsTheCitysRecommendationsAndOpensTheListOfTheChosenType() throws Exception {
        HotelActivity search = Robolectric.buildActivity(HotelActivity.class, new Intent().putExtra("CITY", "深圳")).setup().get();
        RecyclerView list = search.findViewById(R.id.rc_content);
        // The recommendations arrive asynchronously, so the test polls until both seeded hotels
        // are rows.
        waitFor(() -> storeNames(list).size() == 2);
        assertTrue(storeNames(list).contains("福田商务快捷酒店"));
        assertEquals("深圳", text(search, R.id.hotel_location));
        assertEquals("共1晚", text(search, R.id.tv_time_lenght));

        // The types arrive with their own request; the dialog lists them after "全部".
        Dialog dialog = typeDialog(search);
        TagFlowLayout tags = dialog.findViewById(R.id.tfl);
        // Child 0 is 全部, so child 1 is the first type from the server.
        assertEquals("经济型", ((TextView) tags.getChildAt(1)).getText().toString());
        click(tags.getChildAt(1));
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("经济型", text(search, R.id.tv_hotel_type));

        click(search.findViewById(R.id.bt_search));
        // getNextStartedActivity only returns the Intent; the list screen is not built here.
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(HotelStoreListActivity.class.getName(), opened.getComponent().getClassName());
        // 经济型 is sent as type id 1.
        assertEquals("1", opened.getStringExtra("TYPE_ID"));
        assertEquals("深圳", opened.getStringExtra("CITY"));
    }

    @Test
    public void confirmingTheTypesAgainAfterACancelledPickKeepsTheShownType() throws Exception {
        HotelActivity search = Robolectric.buildActivity(HotelActivity.class, new Intent().putExtra("CITY", "深圳")).setup().get();
        Dialog dialog = typeDialog(search);
        click(((TagFlowLayout) dialog.findViewById(R.id.tfl)).getChildAt(1));
        // Cancelling must discard the pending pick, so confirming the reopened dialog without a
        // new tap still shows 全部.
        click(dialog.findViewById(R.id.tv_cancel));
        dialog = typeDialog(search);
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("全部", text(search, R.id.tv_hotel_type));
    }

    @Test
    public void confirmingTheTypesBeforeTheyArriveKeepsTheType() throws Exception {
        // No server answers, so the types never arrive.
        ServiceProvider.setBaseUrl("http://127.0.0.1:1/");
        HotelActivity search = Robolectric.buildActivity(HotelActivity.class, new Intent().putExtra("CITY", "深圳")).setup().get();
        // The dialog is opened directly, because typeDialog would keep polling for four tags that
        // never arrive.
        click(search.findViewById(R.id.tv_hotel_type));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());
        // Confirming with no types loaded closes the dialog and leaves the type text empty.
        assertEquals("", text(search, R.id.tv_hotel_type));
    }

    @Test
    public void chosenDatesComeBackWithTheirNumberOfNights() throws Exception {
        HotelActivity search = Robolectric.buildActivity(HotelActivity.class, new Intent().putExtra("CITY", "深圳")).setup().get();
        click(search.findViewById(R.id.tv_start_time));
        // The date picker is started for a result, so the request Intent is captured and used to
        // build the picker.
        ShadowActivity.IntentForResult pick = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(HotelDateSelectActivity.class.getName(), pick.intent.getComponent().getClassName());

        Activity dates = Robolectric.buildActivity(HotelDateSelectActivity.class, pick.intent).setup().get();
        // The stay starts two days from today and ends three days later, which is three nights.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, 2);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, 3);
        tapDay(dates, start);
        // After the first tap the picker asks for the check-out day.
        assertEquals("请选择离店日期", text(dates, R.id.tv_toast));
        tapDay(dates, end);
        assertTrue(dates.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dates).getResultCode());

        // Feeding the picker's result back updates the dates, the weekday labels and the night
        // count.
        shadowOf(search).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(dates).getResultIntent());
        assertEquals("共3晚", text(search, R.id.tv_time_lenght));
        assertEquals(date(start), text(search, R.id.tv_start_time));
        assertEquals(WEEK[start.get(Calendar.DAY_OF_WEEK) - 1], text(search, R.id.tv_start_time_des));
        assertEquals(date(end), text(search, R.id.tv_end_time));
        assertEquals(WEEK[end.get(Calendar.DAY_OF_WEEK) - 1], text(search, R.id.tv_end_time_des));
    }

    @Test
    public void typeFilterNarrowsTheHotelList() throws Exception {
        Activity hotels = Robolectric.buildActivity(HotelStoreListActivity.class, new Intent().putExtra("CITY", "深圳")).setup().get();
        RecyclerView list = hotels.findViewById(R.id.rc_content);
        ViewGroup tabs = hotels.findViewById(R.id.ftb_filter);
        // Waits for the three filter tabs and both hotels before filtering.
        waitFor(() -> tabs.getChildCount() == 3 && storeNames(list).size() == 2);
        assertEquals("深圳", text(hotels, R.id.tv_location));

        click(tabs.getChildAt(1));
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Tab 1 opens a popup whose content is a ListView; position 1 is chosen in it.
        types.performItemClick(null, 1, 1);
        waitFor(() -> storeNames(list).size() == 1);
        assertEquals("福田商务快捷酒店", storeNames(list).get(0));
    }

    @Test
    public void aDistrictChosenAfterARadiusListsItsHotelsAtAnyDistance() throws Exception {
        // A position is passed so that the area tab can offer a distance filter.
        Intent intent = new Intent().putExtra("CITY", "深圳").putExtra("LAT", "22.544").putExtra("LON", "114.088");
        Activity hotels = Robolectric.buildActivity(HotelStoreListActivity.class, intent).setup().get();
        RecyclerView list = hotels.findViewById(R.id.rc_content);
        ViewGroup tabs = hotels.findViewById(R.id.ftb_filter);
        waitFor(() -> tabs.getChildCount() == 3 && storeNames(list).size() == 2);

        // Group 0, entry 0 leaves only 福田商务快捷酒店; group 1, entry 0 must then list 南山海景酒店 alone, so
        // the earlier distance limit no longer applies to the district.
        chooseArea(tabs, 0, 0);
        waitFor(() -> storeNames(list).size() == 1);
        assertEquals("福田商务快捷酒店", storeNames(list).get(0));
        chooseArea(tabs, 1, 0);
        waitFor(() -> storeNames(list).contains("南山海景酒店"));
        assertEquals(1, storeNames(list).size());
    }

    @Test
    public void hotelDetailShowsItsRoomsAndReviewsAndIsCollected() throws Exception {
        // Collecting needs a logged-in user.
        logIn(server, "13800001301");
        Activity detail = Robolectric.buildActivity(HotelStoreDetailActivity.class, new Intent().putExtra("STORE_ID", "201")).setup().get();
        LinearLayout rooms = detail.findViewById(R.id.ll_discount_package);
        RecyclerView reviews = detail.findViewById(R.id.rc_evaluation_content);
        // The detail shows 3 reviews in its list, although the hotel has four.
        waitFor(() -> rooms.getChildCount() == 2 && reviews.getAdapter().getItemCount() == 3
                && "南山海景酒店".equals(text(detail, R.id.tv_hotel_store_name)));
        assertEquals("共1晚", text(detail, R.id.tv_days));
        // The default stay begins today.
        assertEquals(WEEK[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], text(detail, R.id.tv_start_week));
        assertTrue(((RecyclerView) detail.findViewById(R.id.rc_hotel_pic)).getAdapter().getItemCount() > 0);

        View collect = detail.findViewById(R.id.iv_sc);
        click(collect);
        // The icon is selected only after the server answers, so the test polls for it.
        waitFor(collect::isSelected);
        // The detail is fetched again straight from the server to prove the collection was stored
        // for this user.
        HotelDetailRequest request = new HotelDetailRequest();
        request.setStoreId("201");
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        HotelDetailBean stored = call(ApiClient.getInstance().getHotelDetail(request));
        assertEquals("1", stored.getResult().getIsCollcet());
    }

    @Test
    public void loggedOutHotelDetailShowsItsRoomsAndCollectingOrSharingAsksForALogin() throws Exception {
        Activity detail = Robolectric.buildActivity(HotelStoreDetailActivity.class, new Intent().putExtra("STORE_ID", "201")).setup().get();
        LinearLayout rooms = detail.findViewById(R.id.ll_discount_package);
        waitFor(() -> rooms.getChildCount() == 2 && "南山海景酒店".equals(text(detail, R.id.tv_hotel_store_name)));
        click(detail.findViewById(R.id.iv_sc));
        // With no login, collecting opens the login screen and the icon stays unselected.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertFalse(detail.findViewById(R.id.iv_sc).isSelected());
        click(detail.findViewById(R.id.iv_share));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreReviewsOfAHotelOpenTheListOfAllItsReviews() throws Exception {
        logIn(server, "13800001303");
        Activity detail = Robolectric.buildActivity(HotelStoreDetailActivity.class, new Intent().putExtra("STORE_ID", "201")).setup().get();
        View more = detail.findViewById(R.id.food_store_detail_evaluation_more);
        // The "more" link becomes visible only once the reviews have loaded.
        waitFor(() -> more.getVisibility() == View.VISIBLE);
        click(more);
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(FoodEvaluationListActivity.class.getName(), opened.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(FoodEvaluationListActivity.class, opened).setup().get();
        RecyclerView records = list.findViewById(R.id.rc_content);
        // The full list holds all four reviews; it is laid out so rows 0 and 3 can be read.
        waitFor(() -> records.getAdapter().getItemCount() == 4);
        layout(records);
        assertEquals("阿May", ((TextView) records.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("旅行者", ((TextView) records.getChildAt(3).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void bookingARoomCreatesTheOrderTheServerPricesAndNeedsEveryGuestName() throws Exception {
        // Fixes a two-night stay starting tomorrow, which the booking form uses to price the room.
        Calendar start = logInForTwoNights("13800001302");

        Intent roomIntent = new Intent().putExtra("ROOM_ID", "2001").putExtra("STORE_NAME", "南山海景酒店");
        Activity room = Robolectric.buildActivity(HotelRoomActivity.class, roomIntent).setup().get();
        waitFor(() -> "¥458".equals(text(room, R.id.tv_total_money)));
        click(room.findViewById(R.id.btn_commit));
        Intent book = shadowOf(room).getNextStartedActivity();

        // Two nights of one room at 458.
        Activity booking = Robolectric.buildActivity(HotelOnlineReverseActivity.class, book).setup().get();
        waitFor(() -> "¥916".equals(text(booking, R.id.tv_total_money)) && "有可用优惠券".equals(text(booking, R.id.tv_coupon)));
        assertEquals("南山海景酒店", text(booking, R.id.tv_food_store_name));

        ((EditText) booking.findViewById(R.id.et_person_phone)).setText("13800001302");
        click(booking.findViewById(R.id.btn_commit));
        // A phone number alone is not enough: an empty guest name is rejected with a toast.
        assertEquals("入住人不能为空", lastToast());
        // The looper is run and the thread sleeps about 200 ms in total so that any request the
        // rejected click might have sent could land before the test checks that no order exists.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(10);
        }
        assertNull(shadowOf(booking).getNextStartedActivity());
        assertEquals(0, HotelServerPeek.orderCount(server));

        pickCoupon(booking, "新人酒店券");
        // The 30 coupon brings 916 down to 886, shown with one decimal place.
        waitFor(() -> "¥886.0".equals(text(booking, R.id.tv_total_money)));
        assertEquals("-¥30", text(booking, R.id.tv_coupon));

        LinearLayout guests = booking.findViewById(R.id.ll_person_name);
        ((EditText) guests.getChildAt(0).findViewById(R.id.et)).setText("张三");
        click(booking.findViewById(R.id.btn_commit));
        // A one-element array holds the Intent because the lambda cannot assign a local variable.
        Intent[] pay = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(booking).getNextStartedActivity();
            // Any other started activity is skipped; polling goes on until the payment screen is
            // opened.
            if (next != null && OrderPayActivity.class.getName().equals(next.getComponent().getClassName())) {
                pay[0] = next;
            }
            return pay[0] != null;
        });
        assertEquals("886", pay[0].getStringExtra("TOTAL_PRICE"));

        // The created order is read back from the server: 916 before the coupon, 886 paid, the
        // guest name, and tomorrow as its start date.
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderId(pay[0].getStringExtra("ORDER_ID"));
        request.setOrderType("2");
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        OrderDetailReponseBean.ResultBean.OrderItemBean order = call(ApiClient.getInstance().getOrderDetail(request)).getResult().getOrderItem();
        assertEquals("916", order.getOrderPrice());
        assertEquals("886", order.getRealPay());
        assertEquals("张三", order.getTenantMan());
        assertEquals(date(start), order.getStartDate());
    }

    @Test
    public void anotherRoomCountDropsTheCouponFromThePriceAndItsLabel() throws Exception {
        Activity booking = bookingForm("13800001304");
        pickCoupon(booking, "新人酒店券");
        waitFor(() -> "¥886.0".equals(text(booking, R.id.tv_total_money)));

        // Child 1 of the count dialog is the second option, two rooms.
        click(booking.findViewById(R.id.tv_room_count));
        RecyclerView counts = ShadowDialog.getLatestDialog().findViewById(R.id.rc_content);
        layout(counts);
        click(counts.getChildAt(1).findViewById(R.id.cl_content));
        // Waits until the price moves off the coupon price before reading the new total.
        waitFor(() -> !"¥886.0".equals(text(booking, R.id.tv_total_money)));
        // Two rooms for two nights at 458, without the coupon.
        assertEquals("¥1832.0", text(booking, R.id.tv_total_money));
        // Changing the room count drops the coupon, so the label offers coupons again.
        assertEquals("有可用优惠券", text(booking, R.id.tv_coupon));
    }

    @Test
    public void confirmingTheArrivalTimeAfterACancelledPickKeepsTheShownTime() throws Exception {
        Activity booking = bookingForm("13800001305");
        click(booking.findViewById(R.id.tv_arrival_time));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The fourth arrival-time tag is picked and then cancelled, so confirming the reopened
        // dialog must keep the default time.
        click(((TagFlowLayout) dialog.findViewById(R.id.tfl)).getChildAt(3));
        click(dialog.findViewById(R.id.tv_cancel));
        click(booking.findViewById(R.id.tv_arrival_time));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("12:00前到店", text(booking, R.id.tv_arrival_time));
    }

    /** Logs tel in and chooses a stay of two nights from tomorrow; answers its first day. */
    private Calendar logInForTwoNights(String tel) throws Exception {
        logIn(server, tel);
        Calendar start = Calendar.getInstance();
        // Tomorrow plus two days gives two nights.
        start.add(Calendar.DATE, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, 2);
        CalendarSelection.getInstance().setStartDay(day(start));
        CalendarSelection.getInstance().setEndDay(day(end));
        return start;
    }

    /** Logs tel in and opens the booking form of one 海景大床房 for two nights from tomorrow. */
    private Activity bookingForm(String tel) throws Exception {
        logInForTwoNights(tel);
        Intent intent = new Intent().putExtra("ROOM_ID", "2001").putExtra("STORE_NAME", "南山海景酒店");
        Activity booking = Robolectric.buildActivity(HotelOnlineReverseActivity.class, intent).setup().get();
        // The form is ready once it shows two nights at 458.
        waitFor(() -> "¥916".equals(text(booking, R.id.tv_total_money)));
        return booking;
    }

    /** Picks the coupon of that title on the coupon list that the booking form opens. */
    private static void pickCoupon(Activity booking, String title) throws Exception {
        click(booking.findViewById(R.id.tv_coupon));
        // The booking form starts the coupon list for a result, so its request Intent is captured
        // and used to build that list.
        ShadowActivity.IntentForResult pick = shadowOf(booking).getNextStartedActivityForResult();
        Activity coupons = Robolectric.buildActivity(RoomCouponListActivity.class, pick.intent).setup().get();
        RecyclerView couponList = coupons.findViewById(R.id.rc_content);
        waitFor(() -> findRow(couponList, title) != null);
        click(findRow(couponList, title));
        // Tapping a coupon finishes the list at once, leaving its result Intent to pass back.
        assertTrue(coupons.isFinishing());
        shadowOf(booking).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
    }

    /** Opens the type dialog of the hotel search once the types have arrived. */
    private static Dialog typeDialog(HotelActivity search) throws Exception {
        // Each poll reopens the dialog and dismisses it again if the types have not yet arrived,
        // so dialogs don't stack up; four tags means 全部 plus three types.
        waitFor(() -> {
            click(search.findViewById(R.id.tv_hotel_type));
            Dialog dialog = ShadowDialog.getLatestDialog();
            TagFlowLayout tags = dialog.findViewById(R.id.tfl);
            if (tags.getChildCount() == 4) {
                return true;
            }
            dialog.dismiss();
            return false;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Chooses an entry of a group in the list's area tab. */
    private static void chooseArea(ViewGroup tabs, int group, int entry) {
        click(tabs.getChildAt(0));
        // The area popup holds two ListViews, one for the group and one for the entry in it, and
        // they are tapped in that order.
        ViewGroup content = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) content.getChildAt(0)).performItemClick(null, group, group);
        ((ListView) content.getChildAt(1)).performItemClick(null, entry, entry);
    }

    /** Taps a day of the date picker, which starts at the current month. */
    private static void tapDay(Activity dates, Calendar day) {
        Calendar now = Calendar.getInstance();
        // Months from the current month; for example, today in December 2024 and a day in January
        // 2025 gives 12 + 0 - 11 = 1.
        int month = (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The grid starts on Sunday, so the blanks are the first day's DAY_OF_WEEK minus 1; for 10
        // April 2025 that is 3 - 1 + 10 - 1 = 11.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        idle();
        // The decor view is laid out so the month rows and their day grids exist before they are
        // looked up.
        layout(dates.getWindow().getDecorView());
        RecyclerView months = dates.findViewById(R.id.plan_time_calender);
        RecyclerView days = months.findViewHolderForAdapterPosition(month).itemView.findViewById(R.id.plan_time_recycler_content);
        click(days.getChildAt(cell).findViewById(R.id.select_ly_day));
    }

    /** The store names of a list's rows, after laying it out. */
    private static List<String> storeNames(RecyclerView list) {
        // Only rows that have a store name are counted, so other rows are skipped.
        layout(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_store_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /**
     * Returns the clickable content of the coupon row with that title, or null, which waitFor
     * treats as not there yet.
     */
    private static View findRow(RecyclerView list, String title) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_coupon_title);
            if (name != null && title.equals(name.getText().toString())) {
                return list.getChildAt(i).findViewById(R.id.cl_content);
            }
        }
        return null;
    }

    private static DayTimeEntity day(Calendar calendar) {
        DayTimeEntity day = new DayTimeEntity();
        day.setYear(calendar.get(Calendar.YEAR));
        // Calendar months start at 0, while DayTimeEntity is given months starting at 1.
        day.setMonth(calendar.get(Calendar.MONTH) + 1);
        day.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    private static String date(Calendar calendar) {
        // Pads the date to the yyyy-MM-dd form, for example 2025-04-09, which is compared with
        // both the screens and the server's order.
        return String.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }
}
