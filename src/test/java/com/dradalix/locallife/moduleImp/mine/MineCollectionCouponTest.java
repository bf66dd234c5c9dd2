/*
 * Checks the favourites and coupon screens against records held by a LocalLifeServer. Two tests
 * log in, change the server state through ApiClient calls or MineAccountPeek, then build the
 * screen and poll its pager pages until the rows match. page, title and texts read a ViewPager's
 * fragment lists directly. The third test binds the two favourites adapters with no server at all,
 * to check that a reused row clears its tags.
 */
package com.dradalix.locallife.moduleImp.mine;

import static com.dradalix.locallife.AppTestSupport.call;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.food.FoodStoreDetailActivity;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCollectionRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCouponListRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCouponListResponseBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodOrderConfirmRequest;
import com.dradalix.locallife.moduleImp.hotel.HotelStoreDetailActivity;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCollectionRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import localserver.LocalLifeServer;
import localserver.MineAccountPeek;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiClient;
import unnamed.LoginInfoStore;
import unnamed.ServiceProvider;

/**
 * The user's favourites and coupons, shown from the stand-in server's records.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCollectionCouponTest {

    /**
     * The phone logged in before each test; the coupon test also passes it to MineAccountPeek to
     * expire a coupon for this user.
     */
    private static final String TEL = "13900139001";

    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
        // Logged in before any screen is built, since the tests read the stored user's id.
        logIn(server, TEL);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void collectedStoreAndHotelShowAndOpen() throws Exception {
        // The stored user's id ties the collect requests to the logged-in account.
        String userId = LoginInfoStore.getUserInfo().getId();
        FoodCollectionRequest store = new FoodCollectionRequest();
        store.setUserId(userId);
        store.setStoreId("101");
        // Action "1" must add the favourite, since the list below is expected to show the store.
        store.setCollcetAction("1");
        // Done through the API before the screen opens, so the screen's first load already sees
        // both favourites.
        call(ApiClient.getInstance().collectFood(store));
        HotelCollectionRequest hotel = new HotelCollectionRequest();
        hotel.setUserId(userId);
        hotel.setStoreId("201");
        hotel.setCollcetAction("1");
        call(ApiClient.getInstance().collectHotel(hotel));
        // Granted before the activity is set up, so any location check it makes finds the
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        MineCollectionListActivity activity = Robolectric.buildActivity(MineCollectionListActivity.class).setup().get();
        // Page 0 lists food stores and page 1 hotels; each must show exactly one row. The check is
        // polled because the pages fill only after the server replies.
        waitFor(() -> texts(page(activity, 0), R.id.tv_store_name).equals(Collections.singletonList("蜀香川菜馆"))
                && texts(page(activity, 1), R.id.tv_store_name).equals(Collections.singletonList("南山海景酒店")));

        page(activity, 0).getChildAt(0).findViewById(R.id.cl_content).performClick();
        // Only the first opening is polled for; the second read below expects the click to start
        // the activity at once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent, so the next read returns the hotel's.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodStoreDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra("STORE_ID"));

        page(activity, 1).getChildAt(0).findViewById(R.id.cl_content).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelStoreDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("201", opened.getStringExtra("STORE_ID"));
    }

    @Test
    public void couponsShowUnderTheirState() throws Exception {
        // An order takes the general coupon, and the hotel coupon runs out.
        String userId = LoginInfoStore.getUserInfo().getId();
        // Asks for goods 1004's usable coupons only to find the general coupon's id by name. If no
        // name matches, couponId stays null.
        FoodCouponListRequest usable = new FoodCouponListRequest();
        usable.setUserId(userId);
        usable.setGoodsId("1004");
        usable.setGoodsNum("1");
        usable.setPageNo("1");
        usable.setPageSize("10");
        String couponId = null;
        for (FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean coupon
                : call(ApiClient.getInstance().getFoodCouponList(usable)).getResult().getCouponList().getRecords()) {
            if ("通用满减券".equals(coupon.getCouponName())) {
                couponId = coupon.getId();
            }
        }
        FoodOrderConfirmRequest order = new FoodOrderConfirmRequest();
        order.setUserId(userId);
        order.setGoodsId("1004");
        order.setGoodsNum("1");
        order.setCouponId(couponId);
        order.setIsUseAccout("0");
        // Confirming the order with that coupon is what moves it to the used page.
        call(ApiClient.getInstance().confirmFoodOrder(order));
        MineAccountPeek.expireCoupon(server, TEL, "新人酒店券");

        MineCouponsListActivity activity = Robolectric.buildActivity(MineCouponsListActivity.class).setup().get();
        // Tab order is fixed at not used, used, expired, and the pages 0 to 2 checked below follow
        // it.
        assertEquals(Arrays.asList("未使用", "已使用", "已过期"), Arrays.asList(title(activity, 0), title(activity, 1), title(activity, 2)));
        // After the order and the expiry, each page holds exactly one coupon: the food coupon is
        // still unused, the general one is used and the hotel one is expired.
        waitFor(() -> texts(page(activity, 0), R.id.tv_coupon_title).equals(Collections.singletonList("新人美食券"))
                && texts(page(activity, 1), R.id.tv_coupon_title).equals(Collections.singletonList("通用满减券"))
                && texts(page(activity, 2), R.id.tv_coupon_title).equals(Collections.singletonList("新人酒店券")));
        View unused = page(activity, 0).getChildAt(0);
        // Unused rows show their spend limit and no mark; used and expired rows show the mark.
        assertEquals("满50可用", ((TextView) unused.findViewById(R.id.tv_coupon_limit)).getText().toString());
        assertEquals(View.GONE, unused.findViewById(R.id.iv_mark).getVisibility());
        assertEquals(View.VISIBLE, page(activity, 1).getChildAt(0).findViewById(R.id.iv_mark).getVisibility());
        assertEquals(View.VISIBLE, page(activity, 2).getChildAt(0).findViewById(R.id.iv_mark).getVisibility());
    }

    /**
     * Binds each favourites adapter directly, with no server, to show that a recycled row drops
     * the previous row's tags.
     */
    @Test
    public void recycledFavouriteRowWithNoLabelShowsNoTags() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineCollectionBean.ResultBean.FstoreListBean store = new MineCollectionBean.ResultBean.FstoreListBean();
        store.setStoreLabel("川菜,聚餐");
        // Row 0 carries two comma-separated labels, and row 1 is a bean with no label set.
        MineMSCollectionFragmentAdapter stores = new MineMSCollectionFragmentAdapter(activity, R.layout.item_home_recommend,
                Arrays.asList(store, new MineCollectionBean.ResultBean.FstoreListBean()));
        MineCollectionBean.ResultBean.HstoreListBean hotel = new MineCollectionBean.ResultBean.HstoreListBean();
        hotel.setStoreLabel("海景,早餐");
        MineJDCollectionFragmentAdapter hotels = new MineJDCollectionFragmentAdapter(activity, R.layout.item_hotel_recommend,
                Arrays.asList(hotel, new MineCollectionBean.ResultBean.HstoreListBean()));
        for (CommonAdapter<?> adapter : Arrays.<CommonAdapter<?>>asList(stores, hotels)) {
            // One holder is bound to position 0 and then to 1, the way a recycled row would be.
            ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(row, 0);
            // Two labels give two tag views in the flow layout.
            assertEquals(2, ((ViewGroup) row.getView(R.id.flowlayout)).getChildCount());
            adapter.onBindViewHolder(row, 1);
            // Rebinding to the label-less bean must leave the layout empty. The message names the
            // adapter that failed.
            assertEquals(adapter.getClass().getSimpleName(), 0, ((ViewGroup) row.getView(R.id.flowlayout)).getChildCount());
        }
    }

    /** The list of the pager's page at position. */
    private static RecyclerView page(Activity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The cast reaches getItem. A fragment whose view isn't created yet gives null here, and
        // texts reads that as an empty list, so waitFor keeps polling.
        View view = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
        return view == null ? null : (RecyclerView) view.findViewById(R.id.rc_content);
    }

    /**
     * Reads the page title from the pager's adapter, not from the tab views.
     */
    private static String title(Activity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        return pager.getAdapter().getPageTitle(position).toString();
    }

    /** The texts of the view id in the list's rows. */
    private static List<String> texts(RecyclerView list, int id) {
        // Only rows attached as the RecyclerView's children are read, and rows without that id are
        // skipped. A null list gives an empty result.
        List<String> texts = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }
}
