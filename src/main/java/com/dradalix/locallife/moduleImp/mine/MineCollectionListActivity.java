/*
 * Hosts a tabbed pager of collection pages under a white toolbar titled with the collection
 * string. The presenter from createPresenter reaches the base class through initPresenter and
 * calls setPages with the fragments and their titles. setPages builds the adapter, fills it and
 * links the tab strip to the pager. Tapping the back icon closes the activity.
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
import unnamed.CollectionTabPresenter;
import unnamed.MineContract;
import unnamed.ScreenUtils;

public class MineCollectionListActivity extends BaseActivityImpl implements MineContract.PagesView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolBar)
    CustomToolbar toolbar;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout_mall)
    TabLayout tabLayout;
    private FragmentPagerWrapAdapterImp pagerAdapter;



    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_collection;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.collection));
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

    /**
     * Returns a new presenter on each call, so a second call yields a separate instance rather
     * than the one initPresenter handed out.
     */
    public CollectionTabPresenter createPresenter() {
        return new CollectionTabPresenter();
    }

    @Override
    public void setPages(List<Fragment> fragments, List<String> titles) {
        // A new adapter is made on every setPages call, replacing any earlier one rather than
        // updating it.
        pagerAdapter = new FragmentPagerWrapAdapterImp(getSupportFragmentManager(), this);
        // Clears the pager's existing child views before the new adapter is attached.
        viewPager.removeAllViews();
        pagerAdapter.notifyDataSetChanged();
        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to ten pages on each side of the current one alive, so with up to 21 pages no
        // fragment is recreated when switching tabs.
        viewPager.setOffscreenPageLimit(10);
        tabLayout.setNeedSwitchAnimation(true);
        tabLayout.setSelectedTabIndicatorWidth(ScreenUtils.dpToPx(20.0F));
        // Runs after setAdapter so the tabs are built from an adapter that already holds the
        // titles and fragments.
        tabLayout.setupWithViewPager(viewPager);
    }
}
