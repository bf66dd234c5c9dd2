/*
 * Opens SplashActivity and uses find to walk its fragment tree to OrderFragment and to each page's
 * fragment. It reads a page's RecyclerView by laying it out and collecting the tv_type_name labels
 * of its rows. Before the screen opens, orders are placed and moved to their states on a
 * LocalLifeServer, and the tests wait for each page's asynchronous load with waitFor. Cancel and
 * delete go through dialogs found in the activity's fragment manager. A failed load-more is caused
 * by switching ServiceProvider to another base URL and then restoring it.
 */
package com.dradalix.locallife.moduleImp.order;

import static com.dradalix.locallife.AppTestSupport.idle;
import static com.dradalix.locallife.AppTestSupport.lastToast;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static com.dradalix.locallife.moduleImp.order.OrderTestSupport.listed;
import static com.dradalix.locallife.moduleImp.order.OrderTestSupport.placeFoodOrder;
import static com.dradalix.locallife.moduleImp.order.OrderTestSupport.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.order.view.CancelDialog;
import com.dradalix.locallife.moduleImp.order.view.DelOrderDialog;
import com.dradalix.locallife.moduleImp.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseApplication;
import localserver.LocalLifeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.FoodOrderListPresenter;
import unnamed.LoginInfoStore;
import unnamed.OrderTypeListPresenter;
import unnamed.ServiceProvider;

/**
 * The order tab in the main screen: its pages by state, loading more of them, and cancelling and
 * deleting an order from them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderTabTest {

    private LocalLifeServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withoutLoginTheTabShowsTheOverlay() {
        // Clears any stored user so the tab opens logged out and shows the clUnLogin overlay.
        LoginInfoStore.clearUserInfo();
        OrderFragment tab = find(Robolectric.buildActivity(SplashActivity.class).setup().get().getSupportFragmentManager(), OrderFragment.class);
        assertEquals(View.VISIBLE, tab.clUnLogin.getVisibility());
    }

    @Test
    public void cancelAndDeleteChangeTheLists() throws Exception {
        logIn(server, "13900000015");
        // One order is left unpaid and one is marked paid, so each can be found on a different
        // page.
        String unpaid = placeFoodOrder();
        String paid = placeFoodOrder();
        server.markOrderPaid(paid);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OrderFragment tab = find(splash.getSupportFragmentManager(), OrderFragment.class);
        assertEquals(View.GONE, tab.clUnLogin.getVisibility());
        // The tab has five pages, and page 1 holds the unpaid orders.
        assertEquals(5, tab.viewPager.getAdapter().getCount());
        assertEquals("待付款", tab.viewPager.getAdapter().getPageTitle(1).toString());
        OrderListUnPayFragment unpaidPage = find(tab.getChildFragmentManager(), OrderListUnPayFragment.class);
        OrderListAllFragment allPage = find(tab.getChildFragmentManager(), OrderListAllFragment.class);
        // Waits until both pages have loaded: one row on the unpaid page and two on the all page.
        waitFor(() -> labels(unpaidPage.rcContent).size() == 1 && labels(allPage.rcContent).size() == 2);
        assertEquals("[待付款]", labels(unpaidPage.rcContent).toString());
        assertEquals("[待使用, 待付款]", labels(allPage.rcContent).toString());

        // On an unpaid row, tv_del opens CancelDialog, as ROWS in OrderAdaptersTest shows. idle
        // lets the dialog attach before find looks for it.
        row(unpaidPage.rcContent, 0).findViewById(R.id.tv_del).performClick();
        idle();
        find(splash.getSupportFragmentManager(), CancelDialog.class).getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> labels(unpaidPage.rcContent).isEmpty());
        assertEquals("订单已取消", lastToast());
        // Confirming empties the unpaid page and leaves the order in status "4" on the server.
        assertEquals("4", status(unpaid, "1"));

        // The all page is reloaded with a pull-down so that it shows the order as cancelled.
        pullDown(allPage.srl);
        waitFor(() -> labels(allPage.rcContent).toString().equals("[待使用, 已取消]"));
        // Row 1 is now the cancelled order, and its tv_del opens DelOrderDialog.
        row(allPage.rcContent, 1).findViewById(R.id.tv_del).performClick();
        idle();
        find(splash.getSupportFragmentManager(), DelOrderDialog.class).getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> labels(allPage.rcContent).toString().equals("[待使用]"));
        assertFalse(listed("0").contains(unpaid));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgainByTheNext() throws Exception {
        logIn(server, "13900000016");
        // Places six paid orders. The pages show five at first, so one is left for load-more.
        for (int i = 0; i < 6; i++) {
            server.markOrderPaid(placeFoodOrder());
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        OrderFragment tab = find(splash.getSupportFragmentManager(), OrderFragment.class);
        // Selects page 2 so OrderListFragment is created and loads, and idle runs that work.
        tab.viewPager.setCurrentItem(2);
        idle();
        OrderListAllFragment allPage = find(tab.getChildFragmentManager(), OrderListAllFragment.class);
        OrderListFragment unusedPage = find(tab.getChildFragmentManager(), OrderListFragment.class);
        waitFor(() -> labels(allPage.rcContent).size() == 5 && labels(unusedPage.rcContent).size() == 5);

        String baseUrl = ServiceProvider.getBaseUrl();
        ServiceProvider.setBaseUrl("http://127.0.0.1:1/");
        // The toast count taken now lets each failed load-more be seen as exactly one new toast.
        int toasts = ShadowToast.shownToastCount();
        ((FoodOrderListPresenter) allPage.getPresenter()).loadMoreOrders();
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
        ((OrderTypeListPresenter) unusedPage.getPresenter()).loadMoreOrders();
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("连接异常，请检查网络！", lastToast());

        ServiceProvider.setBaseUrl(baseUrl);
        ((FoodOrderListPresenter) allPage.getPresenter()).loadMoreOrders();
        ((OrderTypeListPresenter) unusedPage.getPresenter()).loadMoreOrders();
        // With the URL restored, each presenter must ask again for the page that failed, so each
        // list grows from 5 to 6.
        waitFor(() -> labels(allPage.rcContent).size() == 6 && labels(unusedPage.rcContent).size() == 6);
    }

    /** The first fragment of this type under fm, searching child fragments too. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Searches depth-first, and returns null if no fragment of the type exists anywhere under
        // fm.
        for (Fragment fragment : fm.getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
            // Only fragments with a host are descended into, because getChildFragmentManager on a
            // fragment with no host throws IllegalStateException.
            T found = fragment.getHost() == null ? null : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The state labels of the list's order rows, top to bottom, after laying the list out. */
    private static List<String> labels(RecyclerView list) {
        // An exact 720 by 4000 layout makes RecyclerView create rows for the current data. Only
        // rows placed within those 4000 px are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tv_type_name);
            // Children without a tv_type_name view are left out of the labels.
            if (label != null) {
                labels.add(label.getText().toString());
            }
        }
        return labels;
    }

    private static View row(RecyclerView list, int index) {
        // The list is laid out first so that getChildAt sees the rows for the current data.
        labels(list);
        return list.getChildAt(index);
    }

    /** A finger pulling the list down from its top and letting go. */
    private static void pullDown(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        // The gesture presses near the top, drags down to y = 400 and then y = 600, and releases
        // at 600.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 600, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 600, 0));
    }
}
