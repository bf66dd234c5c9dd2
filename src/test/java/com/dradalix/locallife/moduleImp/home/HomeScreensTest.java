/*
 * Drives the home tab, the city picker, the bargain activity detail, the bargain result and the
 * photo viewer through Robolectric against a LocalLifeServer started before each test. Setup
 * points the app's base URL at the server, sets the amap.location system properties for latitude,
 * longitude, province and city, and grants location permissions. Teardown stops the server and
 * clears all five amap.location properties. The home tab runs inside HomeHost, a minimal activity
 * that adds HomeFragment, and HomeServerPeek changes server data during a test. pullUp plays a
 * finger's pull, findText searches a view tree for a text, and joinedTitle asks the server
 * directly whether a sign-up was stored.
 */
package com.dradalix.locallife.moduleImp.home;

import static com.dradalix.locallife.AppTestSupport.call;
import static com.dradalix.locallife.AppTestSupport.idle;
import static com.dradalix.locallife.AppTestSupport.lastToast;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.greendao.CitySQLBean;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.food.FoodListAdapter;
import com.dradalix.locallife.moduleImp.food.usecase.FoodListBean.ResultBean.StoreListBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCDetailRequest;
import com.dradalix.locallife.moduleImp.home.usecase.HomeRecommendBean.ResultBean.RecommendListBean;
import com.dradalix.locallife.moduleImp.login.LoginActivity;
import com.dradalix.locallife.moduleImp.mine.MineBWCDetailActivity;
import com.dradalix.locallife.moduleImp.mine.usecase.MineBWCBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineBWCRequest;

import java.util.Arrays;
import java.util.List;

import ixnovio.mvpframe.base.BaseApplication;

import localserver.HomeServerPeek;
import localserver.LocalLifeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.ApiClient;
import unnamed.BaseView;
import unnamed.CityDaoMaster;
import unnamed.CityPickerDialog;
import unnamed.LoginInfoStore;
import unnamed.ServiceProvider;

/**
 * The home module's screens driven against the stand-in server: the home tab, choosing a city,
 * bargain activities and the photo viewer. The location stand-in reports a place in Shenzhen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeScreensTest {

    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
        // These properties set the position and city that the location lookup reports; the tests
        // expect 深圳 on the home tab because of them.
        System.setProperty("amap.location.latitude", "22.54");
        System.setProperty("amap.location.longitude", "113.93");
        System.setProperty("amap.location.province", "广东省");
        System.setProperty("amap.location.city", "深圳");
        // Both location permissions are granted up front, so the home tab and the picker can ask
        // for the location without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
        // district is cleared as well, because one test sets it; so are province and city, which
        // that test overrides, so nothing carries into the next test.
        for (String key : new String[]{"latitude", "longitude", "province", "city", "district"}) {
            System.clearProperty("amap.location." + key);
        }
    }

    @Test
    public void homeTabListsTheRecommendationsAndLoadsTheNextPage() throws Exception {
        // Six recommended stores in the city: a page of five, then one more.
        HomeServerPeek.addRecommendedCopies(server, "101", 3);
        // HomeHost adds HomeFragment with commitNow in onCreate, so the fragment's views exist by
        // the time setup() returns.
        HomeHost host = Robolectric.buildActivity(HomeHost.class).setup().get();
        RecyclerView list = host.findViewById(R.id.rc_content);
        // Five is one page; the adapter count is checked, not the child count, because rows that
        // are not laid out are not children.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("深圳", text(host, R.id.tv_location));

        // Scrolling to the last loaded row puts the list at its end, where a pull up loads the
        // next page.
        list.scrollToPosition(4);
        idle();
        pullUp(host.findViewById(R.id.srl));
        waitFor(() -> list.getAdapter().getItemCount() == 6);

        // An empty third page ends the paging; Guangzhou, chosen then, pages again from its first.
        HomeServerPeek.addRecommendedCopies(server, "106", 5);
        // The copies are of store 106, the store the Guangzhou list starts with. After the city
        // switch Guangzhou therefore has six rows to page: five, then one after the later pull.
        list.scrollToPosition(5);
        idle();
        pullUp(host.findViewById(R.id.srl));
        // The loading text disappearing marks the end of the attempt to load page three.
        waitFor(() -> findText(host.findViewById(R.id.srl), "正在加载...") == null);
        host.findViewById(R.id.tv_location).performClick();
        idle();
        // idle() lets the picker's fragment transaction run first; the picker is then found by its
        // tag, CityPicker.
        CityPickerDialog picker = (CityPickerDialog) host.getSupportFragmentManager().findFragmentByTag("CityPicker");
        // Tapping a hot city restarts paging, so the count drops from six back to a first page of
        // five instead of growing.
        findText(picker.getView().findViewById(R.id.ll_hot_cities), "广州").performClick();
        // The first row's name is checked as well, because a count of five alone could still be
        // Shenzhen's rows.
        waitFor(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0
                && text(list.getChildAt(0), R.id.tv_store_name).startsWith("石牌烧腊"));
        list.scrollToPosition(4);
        idle();
        pullUp(host.findViewById(R.id.srl));
        waitFor(() -> list.getAdapter().getItemCount() == 6);
    }

    @Test
    public void recycledStoreRowsOfHomeAndTheFoodListShowNoTagsOfTheLastStore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecommendListBean recommended = new RecommendListBean();
        // The same two-label string goes on both bean types, and the second bean in each list has
        // no labels.
        recommended.setStoreLabel("川菜,聚餐");
        StoreListBean listed = new StoreListBean();
        listed.setStoreLabel("川菜,聚餐");
        // Both adapters are given item_home_recommend, so the same flowlayout id is looked up in
        // each row.
        List<CommonAdapter<?>> adapters = Arrays.asList(
                new HomeRecommendAdapter(activity, R.layout.item_home_recommend, Arrays.asList(recommended, new RecommendListBean())),
                new FoodListAdapter(activity, R.layout.item_home_recommend, Arrays.asList(listed, new StoreListBean())));
        for (CommonAdapter<?> adapter : adapters) {
            ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(row, 0);
            ViewGroup tags = row.getView(R.id.flowlayout);
            // Two tags, one for each comma-separated label.
            assertEquals(2, tags.getChildCount());
            adapter.onBindViewHolder(row, 1);
            // The adapter's class name is the assertion message, so a failure names the adapter
            // that kept the old tags.
            assertEquals(adapter.getClass().getSimpleName(), 0, tags.getChildCount());
        }
    }

    @Test
    public void inAMunicipalityTheDistrictIsShownAndACancelledResultKeepsIt() throws Exception {
        // Province and city are both 北京市, a municipality, so the label shows the district 朝阳区;
        // @After clears the district again.
        System.setProperty("amap.location.province", "北京市");
        System.setProperty("amap.location.city", "北京市");
        System.setProperty("amap.location.district", "朝阳区");
        HomeHost host = Robolectric.buildActivity(HomeHost.class).setup().get();
        waitFor(() -> "朝阳区".equals(text(host, R.id.tv_location)));
        // A cancelled result with request code 1 and no data is delivered straight to
        // HomeFragment, the first fragment in the host; the label must stay on the district.
        host.getSupportFragmentManager().getFragments().get(0).onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals("朝阳区", text(host, R.id.tv_location));
    }

    @Test
    public void chosenCityIsShownAndKeptInTheCityDatabase() throws Exception {
        HomeHost host = Robolectric.buildActivity(HomeHost.class).setup().get();
        waitFor(() -> "深圳".equals(text(host, R.id.tv_location)));
        host.findViewById(R.id.tv_location).performClick();
        idle();
        CityPickerDialog picker = (CityPickerDialog) host.getSupportFragmentManager().findFragmentByTag("CityPicker");
        // The picker asks for the location and shows it.
        waitFor(() -> "深圳".equals(((TextView) picker.getView().findViewById(R.id.tv_located_city)).getText().toString()));

        // Choosing 广州 stores it in the city database, which is read back below.
        findText(picker.getView().findViewById(R.id.ll_hot_cities), "广州").performClick();
        idle();
        assertEquals("广州", text(host, R.id.tv_location));
        RecyclerView list = host.findViewById(R.id.rc_content);
        // A single 石牌烧腊 row is what the seeded data shows for Guangzhou.
        waitFor(() -> list.getChildCount() == 1 && findText(list, "石牌烧腊") != null);
        // The database is opened under the picker's own DATABASE_NAME with the host as context,
        // and it is closed once read.
        CityDaoMaster.DevOpenHelper helper = new CityDaoMaster.DevOpenHelper(host, CityPickerDialog.DATABASE_NAME);
        List<CitySQLBean> kept = new CityDaoMaster(helper.getReadableDb()).createSession().getCityDao().loadAll();
        helper.close();
        // Exactly one kept entry means the located 深圳 was not stored, only the chosen 广州.
        assertEquals(1, kept.size());
        assertEquals("广州", kept.get(0).getName());
    }

    @Test
    public void joiningWhileLoggedOutOpensTheLoginScreenAndSendsNothing() throws Exception {
        // Login is cleared here because this class's setup, unlike the food tests' setup, does not
        // clear it.
        LoginInfoStore.clearUserInfo();
        HomeBWCDetailActivity detail = Robolectric.buildActivity(HomeBWCDetailActivity.class,
                new Intent().putExtra("ACTIVITY_ID", "301")).setup().get();
        // Waiting for the applicant count makes sure the detail has loaded before the tap.
        waitFor(() -> "12人已报名".equals(text(detail, R.id.tv_apply_count)));
        detail.findViewById(R.id.btn_commit).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        HomeBWCDetailRequest request = new HomeBWCDetailRequest();
        request.setActivityId("301");
        // The server still counts 12 applicants, so the logged-out tap sent no sign-up.
        assertEquals(12, call(ApiClient.getInstance().getHomeBwcDetail(request)).getResult().getActivityItem().getJoinNum());
    }

    @Test
    public void activityDetailShowsAndJoiningIsRecordedOnce() throws Exception {
        logIn(server, "13800138011");
        Intent intent = new Intent().putExtra("ACTIVITY_ID", "301");
        HomeBWCDetailActivity detail = Robolectric.buildActivity(HomeBWCDetailActivity.class, intent).setup().get();
        waitFor(() -> "霸王餐：蜀香双人套餐".equals(text(detail, R.id.tv_name)));
        assertEquals("蜀香川菜馆", text(detail, R.id.tv_store_name));
        assertEquals("12人已报名", text(detail, R.id.tv_apply_count));

        detail.findViewById(R.id.btn_commit).performClick();
        // joinedTitle is polled until a record appears, because the sign-up request completes
        // asynchronously.
        waitFor(() -> joinedTitle() != null);
        assertEquals("霸王餐：蜀香双人套餐", joinedTitle());

        // A second sign-up is refused by the server, and the screen says why.
        detail.findViewById(R.id.btn_commit).performClick();
        // The server's refusal text is the toast shown for the second tap.
        waitFor(() -> "您已参加过该活动".equals(lastToast()));
    }

    @Test
    public void endedActivityDetailClosesWithoutACountdown() throws Exception {
        // Ending the activity on the server before the screen opens means the detail arrives
        // already ended.
        HomeServerPeek.endActivity(server, "301");
        ActivityController<HomeBWCDetailActivity> detail = Robolectric.buildActivity(HomeBWCDetailActivity.class,
                new Intent().putExtra("ACTIVITY_ID", "301")).setup();
        waitFor(() -> "活动结束".equals(text(detail.get(), R.id.tv_time)));
        // The controller is kept so the screen can be destroyed at the end, which takes it through
        // onDestroy.
        detail.destroy();
    }

    @Test
    public void bargainResultShowsTheAmountCutAsMoney() {
        Intent open = new Intent().putExtra("STATUS", "1").putExtra("AC_AMT", "9.8").putExtra("LEFT_AMT", "3.5");
        MineBWCDetailActivity result = Robolectric.buildActivity(MineBWCDetailActivity.class, open).setup().get();
        // The amount cut is AC_AMT minus LEFT_AMT: 9.8 − 3.5 = 6.3.
        assertEquals("已砍掉6.3元，分享次数越多，砍价成功率越高", text(result, R.id.tv_bwc_des));
    }

    @Test
    public void photoViewerOpensOnTheTappedPicture() throws Exception {
        // OPEN_BY_TYPE 1, three comma-separated URLs in ENVS and empty FOODS, KITS and TOIS fill
        // one grid with three pictures.
        Intent intent = new Intent().putExtra("OPEN_BY_TYPE", 1)
                .putExtra("ENVS", server.baseUrl() + "a.png," + server.baseUrl() + "b.png," + server.baseUrl() + "c.png")
                .putExtra("FOODS", "").putExtra("KITS", "").putExtra("TOIS", "");
        EnvironmentPicAcitivity album = Robolectric.buildActivity(EnvironmentPicAcitivity.class, intent).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv_pictures);
        waitFor(() -> grid.getChildCount() == 3);
        grid.getChildAt(1).findViewById(R.id.iv_image).performClick();

        Intent opened = shadowOf(album).getNextStartedActivity();
        PhotoViewAcitivty viewer = Robolectric.buildActivity(PhotoViewAcitivty.class, opened).setup().get();
        idle();
        // The viewer opens on index 1 and labels it one-based over the total: 1 + 1 = 2 of 3, so
        // "2/3".
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.vp_photo)).getCurrentItem());
        assertEquals("2/3", text(viewer, R.id.tv_index));
    }

    /** A pull up at the end of the list, as a finger would do it. */
    private static void pullUp(View view) {
        // Every event shares the same down time, and each follows the previous one by 20 ms.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The finger starts 10 px above the bottom edge; for a height of 1000 the y values are
        // 990, 970, 610 and 610, lifted where the last move ended.
        float y = view.getHeight() - 10;
        float[] ys = {y, y - 20, y - 380, y - 380};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(time, time + i * 20, actions[i], x, ys[i], 0);
            view.dispatchTouchEvent(event);
            // Each event is recycled after dispatch, returning it to the pool MotionEvent.obtain
            // takes from.
            event.recycle();
        }
        idle();
    }

    /** The view under root that shows the text, or null. */
    private static View findText(View root, String text) {
        // The search is depth-first: the root is checked before its children, and the first match
        // in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The title of the user's latest bargain as the server lists it, or null before any. */
    private String joinedTitle() throws Exception {
        // Asks for the first page of ten records of the logged-in user's bargains, so a user must
        // be logged in before this is called.
        MineBWCRequest request = new MineBWCRequest();
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        request.setPageNo("1");
        request.setPageSize("10");
        MineBWCBean reply = call(ApiClient.getInstance().getMineBwc(request));
        // An empty record list gives null, which keeps waitFor polling.
        return reply.getResult().getCouponList().getRecords().isEmpty() ? null
                : reply.getResult().getCouponList().getRecords().get(0).getAcTitle();
    }

    /** An activity holding the home tab, as the main screen does. */
    public static class HomeHost extends AppCompatActivity implements BaseView {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // A generated id gives the container an id that a fragment transaction can add into;
            // commitNow adds HomeFragment before onCreate returns.
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
            getSupportFragmentManager().beginTransaction().add(container.getId(), new HomeFragment()).commitNow();
        }

        @Override
        public int getLayoutId() {
            // The BaseView methods return neutral values, no layout id and no arguments, because
            // the content is the container set in onCreate.
            return 0;
        }

        @Override
        public Bundle getArguments() {
            return null;
        }

        @Override
        public Context getContext() {
            return this;
        }

        @Override
        public void onFirstResume() {
        }

        @Override
        public void setLoading(boolean visible) {
        }
    }
}
