/*
 * Shows the user's coupon records as a paged list with pull-to-refresh and load-more. initView
 * builds an empty adapter and wires the refresh layout's two callbacks to the presenter's refresh
 * and loadMore. The presenter answers through showCoupons, which replaces every row, or
 * appendCoupons, which adds rows after the existing ones. Each answer also ends the matching
 * refresh or load-more indicator on sfl, so a presenter that never answers leaves that indicator
 * running.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.mine.usecase.MineBWCBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.CouponListPresenter;
import unnamed.MineContract;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadMoreListener;

public class MineBWCActivity extends BaseActivityImpl implements MineContract.BwcCouponsView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sfl)
    SmartRefreshLayout sfl;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    private MineBWCAdapter adapter;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_bwc;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.my_king_meal));
        // The adapter starts with an empty list, and rows appear only when the presenter calls
        // showCoupons or appendCoupons.
        adapter = new MineBWCAdapter(this, R.layout.item_mine_bwc, new ArrayList<>());
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(adapter);
        // With auto load-more off, onLoadMore fires only when the user pulls up at the end of the
        // list, not merely on scrolling to it.
        sfl.setEnableAutoLoadMore(false);
        // Both callbacks cast the presenter to CouponListPresenter, so createPresenter must keep
        // returning that type.
        sfl.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((CouponListPresenter) getPresenter()).refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((CouponListPresenter) getPresenter()).loadMore();
            }
        });

    }

    public CouponListPresenter createPresenter() {
        return new CouponListPresenter();
    }

    @OnClick({R.id.iv_back})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back icon closes the screen, and any other id falls to the default branch
                // and is ignored.
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void showCoupons(List<MineBWCBean.ResultBean.CouponListBean.RecordsBean> records) {
        // Ends the pull-down indicator, then setData replaces the whole list, so a refresh
        // discards every row loaded by earlier load-more calls.
        sfl.finishRefresh();
        adapter.setData(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendCoupons(List<MineBWCBean.ResultBean.CouponListBean.RecordsBean> records) {
        // Ends the load-more indicator, then addData appends the new page after the current rows,
        // and the full notify redraws the list.
        sfl.finishLoadMore();
        adapter.addData(records);
        adapter.notifyDataSetChanged();
    }
}
