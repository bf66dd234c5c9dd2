/*
 * Lists the orders for one tab with pull-to-refresh and load-more, backed by an
 * OrderTypeListPresenter that feeds it through showOrders, appendOrders and autoRefresh. The same
 * presenter is given to the adapter so that its cancel and delete dialogs reach it. Each resume
 * also asks the presenter to reload if the orders have changed.
 */
package com.dradalix.locallife.moduleImp.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.wrapper.EmptyWrapper;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListResponseBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseFragmentImpl;

import unnamed.BasePresenter;
import unnamed.RefreshLoadMoreListener;
import unnamed.OrderContract;
import unnamed.OrderTypeListPresenter;
import unnamed.RefreshLayout;

public class OrderListFragment extends BaseFragmentImpl implements OrderContract.OrderListView{
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private OrderFragmentAdapter adapter;
    private EmptyWrapper wrapper;

    @Override
    public BasePresenter createPresenter() {
        return createOrderPresenter();
    }

    /**
     * Keeps the tab type in the arguments bundle under "TYPE", so it survives the fragment being
     * recreated by the system.
     */
    public static OrderListFragment newInstance(String type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OrderTypeListPresenter) getPresenter()).reloadIfOrdersChanged();
    }

    @Override
    public void initView() {
        adapter = new OrderFragmentAdapter(getActivity(), R.layout.item_order_fragment_list, new ArrayList<OrderListResponseBean.ResultBean.OrderListBean>());
        rcContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        wrapper = new EmptyWrapper(adapter);
        wrapper.setEmptyView(R.layout.layout_no_data);
        // The RecyclerView holds the empty-view wrapper, so the wrapper is the adapter notified
        // after each data change.
        rcContent.setAdapter(wrapper);
        srl.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((OrderTypeListPresenter) getPresenter()).loadMoreOrders();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((OrderTypeListPresenter) getPresenter()).refreshOrders();
            }
        });
        // Load-more waits for an explicit pull-up instead of firing when the end is reached.
        srl.setEnableAutoLoadMore(false);
        // Without this call the adapter's presenter stays null, and confirming a cancel or delete
        // does nothing.
        adapter.setPresenter((OrderTypeListPresenter) getPresenter());
    }

    public OrderTypeListPresenter createOrderPresenter() {
        return new OrderTypeListPresenter();
    }
    @Override
    public void showOrders(List<OrderListResponseBean.ResultBean.OrderListBean> list) {
        // Stops the refresh indicator, then replaces all rows with the new list.
        srl.finishRefresh();
        adapter.setData(list);
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void appendOrders(List<OrderListResponseBean.ResultBean.OrderListBean> list) {
        // Stops the load-more indicator, then appends the page after the current rows.
        srl.finishLoadMore();
        adapter.addData(list);
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void autoRefresh() {
        srl.autoRefresh();
    }
}
