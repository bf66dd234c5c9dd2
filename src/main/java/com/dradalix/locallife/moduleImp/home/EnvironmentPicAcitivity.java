/*
 * Shows a set of pages as tabs over a swipeable pager. initView finds the tab strip and the pager.
 * setPages, the PagesView callback, receives a list of fragments and a list of titles. It installs
 * a FragmentPagerAdapter that serves both lists by position, then binds the tab strip to the pager
 * so each tab takes its label from getPageTitle.
 */
package com.dradalix.locallife.moduleImp.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dradalix.locallife.R;

import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.EnvironmentTabsPresenter;
import unnamed.HomeContract;

/**
 * A store's photos, one tab per kind (environment, ingredients, kitchen, toilet for a food store;
 * environment, rooms, toilet for a hotel), as "OPEN_BY_TYPE" 1 or 2 says.
 */
public class EnvironmentPicAcitivity extends BaseActivityImpl implements HomeContract.PagesView {
    TabLayout tabLayout;
    ViewPager vpPics;

    @Override
    public BasePresenter initPresenter() {
        return new EnvironmentTabsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_environment_pic;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.store_album);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        vpPics = (ViewPager) findViewById(R.id.vp_pics);
        // Keeps up to ten pages on each side of the current one alive, so switching among a few
        // tabs does not destroy and rebuild their fragments.
        vpPics.setOffscreenPageLimit(10);
    }

    @Override
    public void setPages(final List<Fragment> fragments, final List<String> titles) {
        // The adapter reads the two lists passed in, not copies of them. titles needs at least as
        // many entries as fragments, because getPageTitle indexes titles with positions bounded by
        // fragments.size().
        vpPics.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Runs after setAdapter, so the tabs are built from this adapter's titles straight away.
        tabLayout.setupWithViewPager(vpPics);
    }
}
