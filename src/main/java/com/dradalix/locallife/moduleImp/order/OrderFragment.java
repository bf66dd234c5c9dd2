/*
 * Hosts the order tabs in a ViewPager and shows a not-logged-in panel, with both driven by
 * OrderPagePresenter. Each time the fragment resumes it asks the presenter to load the pages. The
 * presenter answers through showNotLoggedIn and setPages. Pausing resets the application's
 * orders-changed flag.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.dradalix.locallife.R;

import java.util.List;

import ixnovio.mvpframe.base.BaseApplication;
import ixnovio.mvpframe.base.BaseFragmentImpl;
import ixnovio.support.design.widget.copy.TabLayout;
import ixnovio.support.v4.app.FragmentPagerWrapAdapterImp;
import ixnovio.support.v7.widget.CustomToolbar;

import unnamed.BasePresenter;
import unnamed.OrderContract;
import unnamed.OrderPagePresenter;
import unnamed.ScreenUtils;
import unnamed.StatusBarUtil;

public class OrderFragment extends BaseFragmentImpl implements OrderContract.OrderPagesView {
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    @BindView(R.id.tb)
    TabLayout tbLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.cl_un_login)
    ConstraintLayout clUnLogin;
    private FragmentPagerWrapAdapterImp pagerAdapter;

    @Override
    public BasePresenter createPresenter() {
        return createOrderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
        toolbar.applyStatusBarPadding();
        StatusBarUtil.setDarkMode(getActivity(), true);

    }


    @Override
    public void onInit() {

    }

    @Override
    public void onResume() {
        // Pages are requested on every resume, not only on first display, so returning to this
        // screen rebuilds the tabs.
        super.onResume();
        ((OrderPagePresenter) getPresenter()).loadPages();


    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the application's ordersChanged flag on every pause.
        BaseApplication.getInstance().setOrdersChanged(false);

    }

    public OrderPagePresenter createOrderPresenter() {
        return new OrderPagePresenter();
    }

    @Override
    public void showNotLoggedIn(boolean visible) {
        clUnLogin.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPages(List<Fragment> pages, List<String> tabTitles) {
        // A new adapter is built on every call, so repeated page loads replace the previous set of
        // tab fragments instead of adding to it.
        pagerAdapter = new FragmentPagerWrapAdapterImp(getChildFragmentManager(), getActivity());
        // Removes the page views left by the previous adapter before the new one is attached.
        viewPager.removeAllViews();
        pagerAdapter.notifyDataSetChanged();
        pagerAdapter.setTitles(tabTitles);
        pagerAdapter.setFragments(pages);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to 10 pages on each side of the current one alive, so switching between tabs
        // does not recreate their fragments.
        viewPager.setOffscreenPageLimit(10);
        tbLayout.setNeedSwitchAnimation(true);
        // The indicator width is given as 20 dp and converted to pixels for the tab layout.
        tbLayout.setSelectedTabIndicatorWidth(ScreenUtils.dpToPx(20.0F));
        // This runs after setAdapter, so the tabs are built from the adapter's pages and titles.
        tbLayout.setupWithViewPager(viewPager);
    }
}
