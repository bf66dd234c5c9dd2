/*
 * Hosts the coupon pages as tabs over a ViewPager beneath a white toolbar titled with the coupons
 * string. The presenter made by createPresenter reaches the base class through initPresenter and
 * supplies setTabs with fragments and matching titles. setTabs loads them into a fresh adapter
 * before the tab strip is linked. Tapping the back icon finishes the activity.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;
import ixnovio.support.design.widget.copy.TabLayout;
import ixnovio.support.v4.app.FragmentPagerWrapAdapterImp;
import ixnovio.support.v7.widget.CustomToolbar;

import unnamed.BasePresenter;
import unnamed.CouponsTabPresenter;
import unnamed.MineContract;
import unnamed.ScreenUtils;

public class MineCouponsListActivity extends BaseActivityImpl implements MineContract.TabsView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout_mall)
    TabLayout tabLayout;
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;
    private FragmentPagerWrapAdapterImp pagerAdapter;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_coupons_list;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.coupons));
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.white));
    }

    @OnClick({R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    public CouponsTabPresenter createPresenter() {
        return new CouponsTabPresenter();
    }

    @Override
    public void setTabs(List<Fragment> fragments, List<String> titles) {
        // Each setTabs call builds a new adapter on the support fragment manager and replaces the
        // pager's previous one.
        pagerAdapter = new FragmentPagerWrapAdapterImp(getSupportFragmentManager(), this);
        viewPager.removeAllViews();
        pagerAdapter.notifyDataSetChanged();
        // Titles and fragments are expected in the same order, so tab i labels page i.
        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // Retains ten pages on either side of the current one, so with up to 21 coupon tabs none
        // are recreated when switching.
        viewPager.setOffscreenPageLimit(10);
        tabLayout.setNeedSwitchAnimation(true);
        tabLayout.setSelectedTabIndicatorWidth(ScreenUtils.dpToPx(20.0F));
        // Linked last, after the adapter is set, so the tabs reflect the loaded titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
