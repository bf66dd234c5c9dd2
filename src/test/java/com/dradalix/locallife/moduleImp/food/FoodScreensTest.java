/*
 * Drives the food activities through Robolectric against a LocalLifeServer that is started fresh
 * before each test and stopped after it, then checks the texts, started intents and server records
 * they produce. Each test builds an activity from an intent and waits with waitFor until
 * asynchronous loads reach its views. It then taps, drags or types, and either reads the next
 * started intent or asks the server through ApiClient to confirm a write. Several tests chain
 * screens by building the next activity from the intent the previous one started. Tests that read
 * or write per-user data call logIn first, because setup leaves every test logged out.
 */
package com.dradalix.locallife.moduleImp.food;

import static com.dradalix.locallife.AppTestSupport.call;
import static com.dradalix.locallife.AppTestSupport.click;
import static com.dradalix.locallife.AppTestSupport.idle;
import static com.dradalix.locallife.AppTestSupport.lastToast;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static com.dradalix.locallife.moduleImp.food.FoodTestSupport.drag;
import static com.dradalix.locallife.moduleImp.food.FoodTestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreDetailBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodStoreDetailRequest;
import com.dradalix.locallife.moduleImp.home.EnvironmentPicAcitivity;
import com.dradalix.locallife.moduleImp.order.FoodOrderDetailActivity;
import com.dradalix.locallife.moduleImp.order.OrderPayActivity;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailReponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailRequest;

import java.util.Arrays;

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

import unnamed.ApiClient;
import unnamed.LoginInfoStore;
import unnamed.ServiceProvider;

/**
 * The food screens driven against the stand-in server. The seed has five food stores in Shenzhen
 * and one in Guangzhou; 蜀香川菜馆 (101, discount 0.9) has four packages and four reviews.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FoodScreensTest {

    /**
     * A new server is started for every test and stopped after it, so tests must not rely on
     * anything a previous test did to it.
     */
    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        // The base URL is read from the started server and handed to ServiceProvider before any
        // activity is built, so the screens' requests go to this server.
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
        // Clearing the stored login makes each test start logged out unless it calls logIn itself.
        LoginInfoStore.clearUserInfo();
    }

    @After
    public void stopServer() {
        // Runs after every test, including a failing one, because JUnit always calls @After
        // methods.
        server.stop();
    }

    @Test
    public void listPagesRefreshesAndItsFiltersNarrowItToTheMatchingStores() throws Exception {
        // Opened from home before the city is known: every store, five a page.
        Intent intent = new Intent().putExtra("LAT", "22.54").putExtra("LON", "114.05");
        // setup() takes the activity through create, start and resume, so its first list request
        // has already been sent when the waits below begin.
        Activity food = Robolectric.buildActivity(FoodActivity.class, intent).setup().get();
        RecyclerView list = food.findViewById(R.id.rc_content);
        ViewGroup tabs = food.findViewById(R.id.ftb_filter);
        // The wait holds until the filter strip has its three tabs and the first page shows five
        // store names, which is one page.
        waitFor(() -> tabs.getChildCount() == 3 && rowTexts(list, R.id.tv_store_name).size() == 5);

        // The drag on the inner refresh layout goes from y=600 up to y=100, a pull at the end of
        // the list that loads page two; six stores in all gives 5 + 1 = 6 rows.
        drag(food.findViewById(R.id.srf_inner), 600, 100);
        waitFor(() -> rowTexts(list, R.id.tv_store_name).size() == 6);
        assertTrue(rowTexts(list, R.id.tv_store_name).contains("石牌烧腊"));

        // Tab 1 opens a popup whose content is a single ListView, and item 1 of it is a store type
        // that leaves two stores.
        click(tabs.getChildAt(1));
        // getLatestPopupWindow returns the popup shown most recently in the application, so it has
        // to be read right after the click that opened it.
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(null, 1, 1);
        waitFor(() -> rowTexts(list, R.id.tv_store_name).size() == 2);
        assertEquals(Arrays.asList("老码头火锅", "香蜜湖涮锅"), rowTexts(list, R.id.tv_store_name));

        // A radius of 1km leaves none; a district chosen after it filters at any distance.
        click(tabs.getChildAt(0));
        // Tab 0's popup content is a ViewGroup holding two ListViews, and position 0 is clicked in
        // each, the first list before the second.
        ViewGroup near = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) near.getChildAt(0)).performItemClick(null, 0, 0);
        ((ListView) near.getChildAt(1)).performItemClick(null, 0, 0);
        // The empty list is awaited rather than asserted, because the filtered reload finishes
        // asynchronously.
        waitFor(() -> rowTexts(list, R.id.tv_store_name).isEmpty());

        click(tabs.getChildAt(0));
        // The popup is fetched again after the new click, because the earlier reference is to the
        // popup of the previous opening.
        ViewGroup area = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView districts = (ListView) area.getChildAt(0);
        // Checking that position 2 reads 福田区 before clicking it makes a change in the district
        // order fail here, instead of filtering by the wrong district.
        assertEquals("福田区", districts.getItemAtPosition(2));
        districts.performItemClick(null, 2, 2);
        ((ListView) area.getChildAt(1)).performItemClick(null, 0, 0);
        // Only 香蜜湖涮锅 is both of the type chosen on tab 1 and in 福田区, so one row shows that the
        // type choice is still applied.
        waitFor(() -> rowTexts(list, R.id.tv_store_name).size() == 1);
        assertEquals("香蜜湖涮锅", rowTexts(list, R.id.tv_store_name).get(0));

        // A pull on the outer layout reloads the first page with the same filters.
        drag(food.findViewById(R.id.srf), 100, 600);
        // Here y grows from 100 to 600 on the outer layout, a downward pull, unlike the upward
        // drag on srf_inner that loaded the next page.
        waitFor(() -> rowTexts(list, R.id.tv_store_name).size() == 1);
        assertEquals("香蜜湖涮锅", rowTexts(list, R.id.tv_store_name).get(0));
    }

    @Test
    public void storeDetailShowsItsGoodsAndReviewsAndCollectingItIsRecorded() throws Exception {
        // The login gives the collect request a user id, and the server read below reuses that id.
        logIn(server, "13800001201");
        Activity detail = Robolectric.buildActivity(FoodStoreDetailActivity.class, new Intent().putExtra("STORE_ID", "101")).setup().get();
        LinearLayout goods = detail.findViewById(R.id.ll_discount_package);
        RecyclerView reviews = detail.findViewById(R.id.rc_evaluation_content);
        // The screen's review adapter holds three rows while the header reports the store's total
        // of four, so both numbers are checked separately.
        waitFor(() -> goods.getChildCount() == 4 && reviews.getAdapter().getItemCount() == 3
                && "蜀香川菜馆".equals(text(detail, R.id.tv_food_store_name)));
        assertEquals("双人套餐", text(goods.getChildAt(0), R.id.tv_tc_name));
        // On this screen prices carry a 元 suffix, unlike the ¥ prefix on the offer detail screen.
        assertEquals("98元", text(goods.getChildAt(0), R.id.tv_real_price));
        assertEquals("深圳市南山区科技南路18号", text(detail, R.id.tv_location));
        assertEquals("10:00-22:00", text(detail, R.id.tv_food_store_time));
        assertEquals("评论(4)", text(detail, R.id.tv_evaluation_count));

        View collect = detail.findViewById(R.id.iv_sc);
        click(collect);
        // Waiting until the icon is selected makes the server read below run after the screen's
        // collect request.
        waitFor(collect::isSelected);
        FoodStoreDetailRequest request = new FoodStoreDetailRequest();
        request.setStoreId("101");
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        // The detail is read back with the same user id, so getIsCollcet describes that user's
        // collection; "1" marks the store as collected.
        FoodStoreDetailBean stored = call(ApiClient.getInstance().getFoodStoreDetail(request));
        assertEquals("1", stored.getResult().getIsCollcet());

        // Row 1 is the second package, and its intent carries that package's id, 1002, under the
        // STORE_ID key.
        click(goods.getChildAt(1));
        // getNextStartedActivity removes the intent it returns, so the check after the buy click
        // sees only the intent that bt_buy started.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(FoodOfferDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1002", opened.getStringExtra("STORE_ID"));
        click(detail.findViewById(R.id.bt_buy));
        opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(FoodOfferToPayActivity.class.getName(), opened.getComponent().getClassName());
        // The pay screen receives the store name in this extra; the discount-bill test below
        // builds the same intent by hand.
        assertEquals("蜀香川菜馆", opened.getStringExtra("STORE_NAME"));
    }

    @Test
    public void packageFromTheFullListOpensWithTheStoresName() throws Exception {
        logIn(server, "13800001204");
        Activity detail = Robolectric.buildActivity(FoodStoreDetailActivity.class, new Intent().putExtra("STORE_ID", "101")).setup().get();
        LinearLayout goods = detail.findViewById(R.id.ll_discount_package);
        waitFor(() -> goods.getChildCount() == 4 && "蜀香川菜馆".equals(text(detail, R.id.tv_food_store_name)));
        // Clicking row 3 starts the package list screen, which is then built from that very
        // intent, as the app would start it.
        click(goods.getChildAt(3));
        Activity packages = Robolectric.buildActivity(FoodOrHotelListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = packages.findViewById(R.id.rc_content);
        waitFor(() -> rowTexts(list, R.id.tv_tc_name).size() == 4);
        // Row 2 in the package list order is 单人工作餐, and the offer screen must show the store name
        // passed from the detail through the list.
        click(list.getChildAt(2).findViewById(R.id.cl_content));
        Activity offer = Robolectric.buildActivity(FoodOfferDetailActivity.class, shadowOf(packages).getNextStartedActivity()).setup().get();
        waitFor(() -> "单人工作餐".equals(text(offer, R.id.tv_food_name)));
        assertEquals("蜀香川菜馆", text(offer, R.id.tv_food_store_name));
    }

    @Test
    public void locationTappedWhenTheStoreDetailFailedOpensNoMap() throws Exception {
        logIn(server, "13800001206");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Stopping the server before the activity is built makes the detail load fail, so the
        // screen shows the connection error toast and has no store data.
        server.stop();
        Activity detail = Robolectric.buildActivity(FoodStoreDetailActivity.class, new Intent().putExtra("STORE_ID", "101")).setup().get();
        waitFor(() -> "连接异常，请检查网络！".equals(lastToast()));
        click(detail.findViewById(R.id.tv_location));
        // A null intent means the tap started no activity at all.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void recycledPackageRowShowsNoPictureOfTheLastPackage() throws Exception {
        // A plain Activity is only the adapter's context; no food screen is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordsBean pictured = new RecordsBean();
        // The picture URL points at the running server, so the image loader fetches a real file
        // and the wait below can end.
        pictured.setGoodsPics(server.baseUrl() + "files/goods/1001.png");
        RecordsBean bare = new RecordsBean();
        bare.setGoodsPics("");
        // One view holder is bound to position 0 and then rebound to position 1, as a RecyclerView
        // does when it reuses a row while scrolling.
        OfferListAdapter offers = new OfferListAdapter(activity, R.layout.item_food_store_discount_package, Arrays.asList(pictured, bare), "蜀香川菜馆");
        ViewHolder offerRow = offers.onCreateViewHolder(new FrameLayout(activity), 0);
        offers.onBindViewHolder(offerRow, 0);
        ImageView picture = offerRow.getView(R.id.iv_food);
        // The picture loads asynchronously, so its drawable is awaited before the row is reused.
        waitFor(() -> picture.getDrawable() != null);
        offers.onBindViewHolder(offerRow, 1);
        // An empty goodsPics must clear the ImageView rather than leave the previous package's
        // picture in it.
        assertNull(picture.getDrawable());
    }

    @Test
    public void albumTabKeepsItsPicturesAfterPagingAwayAndBack() throws Exception {
        logIn(server, "13800001205");
        Activity detail = Robolectric.buildActivity(FoodStoreDetailActivity.class, new Intent().putExtra("STORE_ID", "101")).setup().get();
        waitFor(() -> "蜀香川菜馆".equals(text(detail, R.id.tv_food_store_name)));
        // The more-pictures icon starts the album screen, and its intent builds the album.
        click(detail.findViewById(R.id.iv_food_store_pic_more));
        EnvironmentPicAcitivity album = Robolectric.buildActivity(EnvironmentPicAcitivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewPager pages = album.findViewById(R.id.vp_pics);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pages.getAdapter();
        // With four tabs, jumping to tab 3 and back to tab 0, with idle() after each move, lets
        // the FragmentPagerAdapter detach tab 0 and rebuild its view when it comes back.
        assertEquals(4, tabs.getCount());
        pages.setCurrentItem(3, false);
        idle();
        pages.setCurrentItem(0, false);
        idle();
        // The grid is read from the view of the fragment that getItem(0) returns, which must be
        // the one shown in the pager; one picture means the rebuilt view got its data back.
        RecyclerView grid = tabs.getItem(0).getView().findViewById(R.id.rv_pictures);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void allReviewsOfAStoreComeNewestFirstWithTheStoresReply() throws Exception {
        // No login is needed, so reviews can be read by a logged-out user.
        Activity reviews = Robolectric.buildActivity(FoodEvaluationListActivity.class, new Intent().putExtra("STORE_ID", "101")).setup().get();
        RecyclerView list = reviews.findViewById(R.id.rc_content);
        waitFor(() -> rowTexts(list, R.id.tv_name).size() == 4);
        // The names come back newest first, and the store's reply is attached to the fourth,
        // oldest review.
        assertEquals(Arrays.asList("小林", "美食家", "阿杰", "小王"), rowTexts(list, R.id.tv_name));
        assertEquals("【店主回复】：感谢光临！", rowTexts(list, R.id.tv_store_reply).get(3));
    }

    @Test
    public void goodsItemShowsItsPricesAndIsOrderedThroughTheOrderConfirmation() throws Exception {
        logIn(server, "13800001202");
        // STORE_ID carries a goods id here, 1001, the same key the store detail fills with a
        // package id.
        Intent intent = new Intent().putExtra("STORE_ID", "1001").putExtra("STORE_NAME", "蜀香川菜馆");
        Activity goods = Robolectric.buildActivity(FoodOfferDetailActivity.class, intent).setup().get();
        waitFor(() -> "双人套餐".equals(text(goods, R.id.tv_food_name)));
        // Prices use a ¥ prefix here: 128 is the original price and 98 the real price of the
        // package shown as 98元 on the store detail.
        assertEquals("¥98", text(goods, R.id.tv_real_price));
        assertEquals("¥128", text(goods, R.id.tv_origin_price));
        assertEquals("水煮鱼、回锅肉、米饭两份", text(goods, R.id.tv_package_detail));
        assertEquals("蜀香川菜馆", text(goods, R.id.tv_food_store_name));

        click(goods.findViewById(R.id.btn_commit));
        Intent opened = shadowOf(goods).getNextStartedActivity();
        assertEquals(FoodOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The goods id is passed on to the order confirmation under GOODS_ID.
        assertEquals("1001", opened.getStringExtra("GOODS_ID"));
    }

    @Test
    public void discountBillCreatesTheOrderTheServerPricesAndNeedsAnAmount() throws Exception {
        logIn(server, "13800001203");
        Intent intent = new Intent().putExtra("STORE_ID", "101").putExtra("STORE_NAME", "蜀香川菜馆");
        Activity pay = Robolectric.buildActivity(FoodOfferToPayActivity.class, intent).setup().get();
        // A new user has no balance to use.
        waitFor(() -> "暂无可用红包".equals(text(pay, R.id.tv_balance)));
        assertEquals("蜀香川菜馆", text(pay, R.id.tv_title));

        // Committing with no amount only shows a toast, and the null intent confirms that no
        // payment screen was opened.
        click(pay.findViewById(R.id.btn_commit));
        assertEquals("请输入消费金额", lastToast());
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Typed amounts keep two decimals at most.
        EditText amount = pay.findViewById(R.id.et_order_amount);
        // Appending through getText() edits the field's live Editable one key at a time; the final
        // 9 would be a third decimal, so it is refused and 100.00 remains.
        for (String key : new String[]{"1", "0", "0", ".", "0", "0", "9"}) {
            amount.getText().append(key);
        }
        assertEquals("100.00", amount.getText().toString());
        ((EditText) pay.findViewById(R.id.et_no_discount_amount)).setText("20");
        click(pay.findViewById(R.id.btn_commit));
        // The order is created by a server call, so the intent is awaited with
        // peekNextStartedActivity, which leaves it in place for getNextStartedActivity.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent opened = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("TYPE_ID"));
        // (100 - 20) at 0.9, plus the 20 that takes no discount.
        assertEquals("92", opened.getStringExtra("TOTAL_PRICE"));

        // The order is read back by the ORDER_ID in the pay intent; a realPay of 92 shows that the
        // server priced it as the screen did: 80 × 0.9 = 72, plus 20.
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderId(opened.getStringExtra("ORDER_ID"));
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        OrderDetailReponseBean order = call(ApiClient.getInstance().getOrderDetail(request));
        assertEquals("92", order.getResult().getOrderItem().getRealPay());
    }

    @Test
    public void storesPackageListAndHotelsRoomListShowEveryItem() throws Exception {
        // One activity serves both lists: STORE_TYPE 1 gives the package list titled 套餐列表, and 2
        // gives the room list titled 房间列表.
        Intent packages = new Intent().putExtra("STORE_ID", "101").putExtra("STORE_NAME", "蜀香川菜馆").putExtra("STORE_TYPE", "1");
        Activity goods = Robolectric.buildActivity(FoodOrHotelListActivity.class, packages).setup().get();
        RecyclerView goodsList = goods.findViewById(R.id.rc_content);
        waitFor(() -> rowTexts(goodsList, R.id.tv_tc_name).size() == 4);
        assertEquals("套餐列表", text(goods, R.id.tv_title));
        assertEquals(Arrays.asList("双人套餐", "四人套餐", "单人工作餐", "六人聚餐套餐"), rowTexts(goodsList, R.id.tv_tc_name));

        Intent rooms = new Intent().putExtra("STORE_ID", "201").putExtra("STORE_NAME", "南山海景酒店").putExtra("STORE_TYPE", "2");
        Activity hotel = Robolectric.buildActivity(FoodOrHotelListActivity.class, rooms).setup().get();
        RecyclerView roomList = hotel.findViewById(R.id.rc_content);
        // Hotel 201 has two rooms in the seeded data, and 海景大床房 comes first.
        waitFor(() -> rowTexts(roomList, R.id.tv_tc_name).size() == 2);
        assertEquals("房间列表", text(hotel, R.id.tv_title));
        assertEquals("海景大床房", rowTexts(roomList, R.id.tv_tc_name).get(0));
    }
}
