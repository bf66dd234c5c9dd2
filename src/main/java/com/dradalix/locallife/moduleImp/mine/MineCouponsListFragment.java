/*
 * Shows one page of coupons in a pull-to-refresh RecyclerView whose single adapter is wrapped in
 * an EmptyWrapper with the no-data layout. Pull gestures call the presenter's refresh or loadMore.
 * The presenter replies through showCoupons, which ends the refresh and replaces the rows, or
 * appendCoupons, which ends the load-more and adds them.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.wrapper.EmptyWrapper;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCouponsListBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseFragmentImpl;

import unnamed.BasePresenter;
import unnamed.CouponsListPresenter;
import unnamed.MineContract;
import unnamed.RefreshLoadMoreListener;
import unnamed.RefreshLayout;

/**
 * One page of the coupon list; the page's status comes from the presenter via setCouponStatus.
 */
public class MineCouponsListFragment extends BaseFragmentImpl implements MineContract.MineCouponsView {


    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    private MineCouponsListFragmentAdapter adapter;

    /**
     * The RecyclerView holds this wrapper, so data changes are announced through it rather than
     * through adapter.
     */
    private EmptyWrapper wrapper;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_coupon_list;
    }

    @Override
    public void initView() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            // The cast holds only while getPresenter returns the CouponsListPresenter made by
            // createPresenter.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
               ((CouponsListPresenter) MineCouponsListFragment.this.getPresenter()).loadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((CouponsListPresenter) MineCouponsListFragment.this.getPresenter()).refresh();
            }
        });
        // Load-more runs only on an explicit pull-up past the end of the list, not automatically
        // on reaching the bottom.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        adapter = new MineCouponsListFragmentAdapter(getActivity(), R.layout.item_mine_coupons_list_fragment, new ArrayList<>());
        wrapper=new EmptyWrapper(adapter);
        wrapper.setEmptyView(R.layout.layout_no_data);
        rcContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcContent.setAdapter(wrapper);
    }

    public CouponsListPresenter createPresenter() {
        return new CouponsListPresenter();
    }

    /**
     * Used for a refresh: the old rows are replaced, so pulling down again does not duplicate
     * coupons.
     */
    @Override
    public void showCoupons(List<MineCouponsListBean.ResultBean.CouponListBean.RecordsBean> datas) {
        smartRefreshLayout.finishRefresh();
        adapter.setData(datas);
        wrapper.notifyDataSetChanged();
    }

    /**
     * Adds the page after the current rows and ends only the load-more animation, leaving any
     * refresh state alone.
     */
    @Override
    public void appendCoupons(List<MineCouponsListBean.ResultBean.CouponListBean.RecordsBean> datas) {
        smartRefreshLayout.finishLoadMore();
        adapter.addData(datas);
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void autoRefresh() {
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Only stores the status on the adapter; rows bound before this call keep the previous styling
     * until they are bound again.
     */
    @Override
    public void setCouponStatus(String couponStatus) {
        adapter.setCouponStatus(couponStatus);

    }
}
