package com.dradalix.locallife.moduleImp.main;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.dradalix.locallife.R;

import java.util.List;

import ixnovio.mvpframe.base.BaseFragmentImpl;
import ixnovio.support.v4.app.FragmentPagerAdapterImpl;
import ixnovio.support.v4.view.CustomViewPager;

import unnamed.CountContract;
import unnamed.HomeTabsPresenter;

/**
 * Main screen: the home, order and mine pages, one at a time, chosen by the tabs below them.
 */
public class MainFragment extends BaseFragmentImpl<HomeTabsPresenter> implements CountContract.CountProvider {
    /**
     * 首页、订单、我的
     */
    private static final int TAB_COUNT = 3;

    @BindView(R.id.vp_main)
    CustomViewPager viewPager;
    @BindView(R.id.tl_main)
    TabLayout tabLayout;

    @Override
    public HomeTabsPresenter initPresenter() {
        return new HomeTabsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initView() {
        FragmentPagerAdapterImpl pagerAdapter = new FragmentPagerAdapterImpl(getChildFragmentManager(), getContext());
        pagerAdapter.setFragments(getPresenter().createFragments());
        pagerAdapter.setTitleResIds(getPresenter().getTabTitles());
        viewPager.setAdapter(pagerAdapter);
        // Every page stays alive, so switching tabs keeps each page's state.
        viewPager.setOffscreenPageLimit(TAB_COUNT - 1);
        // This builds the tabs from the adapter's titles, so the icons can only be set after it
        // runs.
        tabLayout.setupWithViewPager(viewPager);
        List<Drawable> icons = getPresenter().getTabIcons();
        // Every icon needs a tab at its index, because getTabAt returns null past the last tab.
        // There must not be more icons than titles.
        for (int i = 0; i < icons.size(); i++) {
            tabLayout.getTabAt(i).setIcon(icons.get(i));
        }
    }

    @Override
    public int getCount() {
        // A fixed 3, not the number of fragments the presenter creates. The two must agree.
        return TAB_COUNT;
    }

    /**
     * Shows the page of the tab at the index: 0 home, 1 order, 2 mine.
     */
    public void setCurrentPage(int page) {
        // false switches pages without the smooth-scroll animation. The index has to be below
        // TAB_COUNT.
        viewPager.setCurrentItem(page, false);
    }
}
