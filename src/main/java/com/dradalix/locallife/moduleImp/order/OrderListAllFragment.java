/*
 * Shows a list of orders with pull-to-refresh and load-more, driven by a FoodOrderListPresenter.
 * The presenter pushes a fresh list through showOrders, later pages through appendOrders, and can
 * start a refresh through autoRefresh. initView must build the adapter and wrapper before any of
 * these callbacks arrive, because all of them use both.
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
import unnamed.FoodOrderListPresenter;
import unnamed.RefreshLoadMoreListener;
import unnamed.OrderContract;
import unnamed.RefreshLayout;

public class OrderListAllFragment extends BaseFragmentImpl implements OrderContract.OrderListView{
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    private OrderAllFragmentAdapter adapter;
    private EmptyWrapper wrapper;

    @Override
    public BasePresenter createPresenter() {
        // The casts to FoodOrderListPresenter below hold because this is the presenter type
        // created here.
        return createAllOrderPresenter();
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
        adapter = new OrderAllFragmentAdapter(getActivity(), R.layout.item_order_fragment_list, new ArrayList<OrderListResponseBean.ResultBean.OrderListBean>());
        rcContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is wrapped so that an empty list can show the no-data layout. The
        // RecyclerView holds the wrapper, so the wrapper is the one notified when data changes.
        wrapper = new EmptyWrapper(adapter);
        wrapper.setEmptyView(R.layout.layout_no_data);
        rcContent.setAdapter(wrapper);
        srl.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((FoodOrderListPresenter) getPresenter()).loadMoreOrders();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((FoodOrderListPresenter) getPresenter()).refreshOrders();
            }
        });
        // Loading more starts only when the user pulls up at the end of the list, not
        // automatically on reaching it.
        srl.setEnableAutoLoadMore(false);
        // Hands the adapter's row actions to the presenter.
        adapter.setActionListener((FoodOrderListPresenter) getPresenter());
    }

    public FoodOrderListPresenter createAllOrderPresenter() {
        return new FoodOrderListPresenter();
    }
    @Override
    public void showOrders(List<OrderListResponseBean.ResultBean.OrderListBean> list) {
        // Stops the refresh indicator, then replaces every row with the new list.
        srl.finishRefresh();
        adapter.setData(list);
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void appendOrders(List<OrderListResponseBean.ResultBean.OrderListBean> list) {
        // Load-more counterpart: stops its own indicator and adds the page after the existing
        // rows.
        srl.finishLoadMore();
        adapter.addData(list);
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void autoRefresh() {
        srl.autoRefresh();
    }
}
