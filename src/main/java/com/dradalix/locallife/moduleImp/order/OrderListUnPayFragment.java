/*
 * Shows a list of orders with pull-to-refresh and load-more, backed by an UnPayPresenter. The
 * presenter sends a fresh list through showOrders, later pages through appendOrders, and can start
 * a refresh through autoRefresh. initView must build the adapter and wrapper before those
 * callbacks arrive. The adapter is given the same presenter as its listener.
 */
package com.dradalix.locallife.moduleImp.order;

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
import unnamed.RefreshLayout;
import unnamed.UnPayPresenter;

public class OrderListUnPayFragment extends BaseFragmentImpl implements OrderContract.OrderListView{
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private OrderUnpayFragmentAdapter adapter;
    private EmptyWrapper wrapper;

    @Override
    public BasePresenter createPresenter() {
        // The casts to UnPayPresenter below hold because this is the presenter type created here.
        return createUnPayPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        adapter = new OrderUnpayFragmentAdapter(getActivity(), R.layout.item_order_fragment_list, new ArrayList<OrderListResponseBean.ResultBean.OrderListBean>());
        rcContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is wrapped so an empty list can show the no-data layout. The wrapper is what
        // the RecyclerView holds, so it is the one notified.
        wrapper = new EmptyWrapper(adapter);
        wrapper.setEmptyView(R.layout.layout_no_data);
        rcContent.setAdapter(wrapper);
        srl.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((UnPayPresenter) getPresenter()).loadMoreOrders();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((UnPayPresenter) getPresenter()).refreshOrders();
            }
        });
        // Loading more starts only on an explicit pull-up at the end of the list.
        srl.setEnableAutoLoadMore(false);
        // Hands the adapter's row actions to the presenter.
        adapter.setListener((UnPayPresenter) getPresenter());
    }

    public UnPayPresenter createUnPayPresenter() {
        return new UnPayPresenter();
    }
    @Override
    public void showOrders(List<OrderListResponseBean.ResultBean.OrderListBean> list) {
        // Stops the refresh indicator, then replaces the rows with the new list.
        srl.finishRefresh();
        adapter.setData(list);
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void appendOrders(List<OrderListResponseBean.ResultBean.OrderListBean> list) {
        // Stops the load-more indicator, then adds the page after the existing rows.
        srl.finishLoadMore();
        adapter.addData(list);
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void autoRefresh() {
        srl.autoRefresh();
    }
}
