/*
 * Runs the first-launch guide: it inflates one page per entry in layoutIds into a ViewPager and
 * lights the matching dot in the bottom indicator row. Page-change events go to updateIndicator,
 * which moves the enabled dot and shows the enter button only on the last page. Tapping enter asks
 * the host to close the guide and stores "firstlaunch" as false, so SplashActivity shows the
 * advert on later launches.
 */
package com.dradalix.locallife.moduleImp.splash;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseFragmentImpl;

import unnamed.ActivityHelper;
import unnamed.PreferenceStore;
import unnamed.SplashContract;

public class NavigationFragment extends BaseFragmentImpl {
    // 引导页界面资源List
    private static final int[] layoutIds = new int[]{R.layout.guid_view1, R.layout.guid_view2};
    // 引导页界面View的List
    private List<View> guideViewList;
    // 进入按钮
    @BindView(R.id.btn_enter) Button startBtn;
    // 底部导航
    @BindView(R.id.ll) LinearLayout llBottom;
    // 引导界面的ViewPager
    @BindView(R.id.vp_guide) ViewPager vp;

    /**
     * Index i holds the i-th child of llBottom; it is filled in initIndicators and read by
     * updateIndicator.
     */
    private View[] indicators;
    // 引导界面ViewPager适配器
    private GuideViewPagerAdapter pagerAdapter;

    // 当前页索引
    private int currentPosition;

    /**
     * Non-static inner class, so it can call updateIndicator on the owning fragment; only
     * onPageSelected does any work.
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateIndicator(position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_navigation;
    }

    @Override
    public void initView() {
        // 初始化引导页视图列表
        guideViewList = new ArrayList<>();
        // 添加引导页视图
        for (int layoutId : layoutIds) {
            // 初始化引导页视图列表
            View view = LayoutInflater.from(getActivity()).inflate(layoutId, null);
            // The views are built once here and reused by the adapter for the fragment's whole
            // life.
            guideViewList.add(view);
        }
        pagerAdapter = new GuideViewPagerAdapter(guideViewList);
        // 设置ViewPager的适配器和监听
        vp.setAdapter(pagerAdapter);
        vp.setOnPageChangeListener(new PageChangeListener());
        // 初始化底部指示器
        initIndicators();
        // Runs after the pager and indicators are set up and applies to the host window.
        ActivityHelper.setup(getActivity(),0,null);
    }

    // 初始化指示器
    private void initIndicators() {
        // 获取底部指示器，并设置第一个选项卡为选中状态
        indicators = new View[layoutIds.length];
        // llBottom needs at least layoutIds.length children; with fewer, getChildAt returns null
        // and setEnabled throws NullPointerException.
        for (int i = 0; i < layoutIds.length; i++) {
            indicators[i] = llBottom.getChildAt(i);
            indicators[i].setEnabled(false);
            indicators[i].setTag(i);
        }
        // The pager starts on page 0, so the first dot starts enabled; the enter button keeps its
        // visibility from the layout until the first page change.
        currentPosition = 0;
        indicators[currentPosition].setEnabled(true);
    }

    // 更新指示器
    private void updateIndicator(int pos) {
        // Repeat selections of the current page are ignored. An index equal to layoutIds.length
        // passes this check and would overflow indicators.
        if (pos < 0 || pos > layoutIds.length || currentPosition == pos) {
            return;
        }
        // The new dot is enabled before the old one is disabled; for a move from 0 to 1, dot 1
        // turns on, then dot 0 turns off, and currentPosition becomes 1.
        indicators[pos].setEnabled(true);
        indicators[currentPosition].setEnabled(false);
        currentPosition = pos;
        // 设置进入按钮的可视性
        startBtn.setVisibility(pos == layoutIds.length - 1 ? View.VISIBLE : View.GONE);
    }



    @OnClick(R.id.btn_enter)
    public void onClick() {
        ((SplashContract.CloseCallback) getHostView()).closeGuide();
        PreferenceStore.getInstance().put("firstlaunch",false);
    }
}
