/*
 * Shows a refreshable list of meal activity records under a header image, and lets the presenter
 * fill it. The presenter comes from initPresenter and the layout from getLayoutId. initView uses
 * the bound views, so it must run after binding. Pull-to-refresh and pull-up both call into
 * HomeActivityListPresenter. The presenter answers through showActivities, which ends the refresh
 * and replaces the list, or appendActivities, which ends the load-more and adds to it. It also
 * calls showHeaderImage to load the header picture.
 */
package com.dradalix.locallife.moduleImp.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCResponse;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.HomeActivityListPresenter;
import unnamed.HomeContract;
import unnamed.ImageLoader;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadMoreListener;

public class HomeBWCActivity extends BaseActivityImpl implements HomeContract.ActivityListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.sfl)
    SmartRefreshLayout sfl;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;

    private HomeBWCAdapter adapter;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_bwc;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.overlord_meal));
        // The adapter starts with an empty list, so rows appear only after the presenter calls
        // showActivities or appendActivities.
        adapter = new HomeBWCAdapter(this, R.layout.item_home_bwc, new ArrayList<HomeBWCResponse.ResultBean.ActivityBean.RecordsBean>());
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(adapter);

        // With auto load-more off, loadMore runs only when the user pulls up at the end of the
        // list, not merely on scrolling to it.
        sfl.setEnableAutoLoadMore(false);
        // The casts in both callbacks assume getPresenter() returns a
        // HomeActivityListPresenter; any other type throws ClassCastException.
        sfl.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((HomeActivityListPresenter) getPresenter()).loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((HomeActivityListPresenter) getPresenter()).refresh();
            }
        });
    }

    /**
     * initPresenter also returns this, so the type that the refresh callbacks cast to is decided
     * here.
     */
    public HomeActivityListPresenter createPresenter() {
        return new HomeActivityListPresenter();
    }

    @Override
    public void showHeaderImage(String url) {
        ImageLoader.load(HomeBWCActivity.this, url, ivHead);
    }

    @Override
    public void showActivities(List<HomeBWCResponse.ResultBean.ActivityBean.RecordsBean> activities) {
        // finishRefresh ends the refresh state that onRefresh started. setData then replaces every
        // row, and notifyDataSetChanged redraws the whole list.
        sfl.finishRefresh();
        adapter.setData(activities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendActivities(List<HomeBWCResponse.ResultBean.ActivityBean.RecordsBean> activities) {
        // This ends only the load-more state. addData keeps the existing rows and puts the new
        // page after them.
        sfl.finishLoadMore();
        adapter.addData(activities);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only iv_back is wired to this method, so bound clicks never reach the default branch.
     */
    @OnClick({R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
