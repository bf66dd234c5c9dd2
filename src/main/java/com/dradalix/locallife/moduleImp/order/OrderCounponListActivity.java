/*
 * Coupon picker screen for an order, backed by FoodCouponListPresenter. initView builds the list
 * and connects pull-to-refresh and load-more to the presenter. The presenter reports back through
 * showCoupons, which replaces the list, and appendCoupons, which adds a page. It also sends the
 * order amount and the selected coupon id. A row tap and the title's right action both end in the
 * presenter's returnSelectedCoupon.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.wrapper.EmptyWrapper;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCouponListResponseBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.OrderContract;
import unnamed.FoodCouponListPresenter;
import unnamed.BasePresenter;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadMoreListener;

public class OrderCounponListActivity extends BaseActivityImpl implements OrderContract.FoodCouponListView {
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    private OrderCouponListAdapter adapter;
    private EmptyWrapper emptyWrapper;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BasePresenter createPresenter() {
        // The instance returned here is what getPresenter later returns, and it is cast back to
        // FoodCouponListPresenter throughout this class.
        return createCouponPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_counpon_list;
    }

    @OnClick({R.id.tv_title_right, R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                ((FoodCouponListPresenter) getPresenter()).returnSelectedCoupon("","");
                break;
        }
    }


    public FoodCouponListPresenter createCouponPresenter() {
        return new FoodCouponListPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.coupons));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((FoodCouponListPresenter) getPresenter()).loadMoreCoupons();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((FoodCouponListPresenter) getPresenter()).refreshCoupons();

            }
        });
        // With auto load turned off, the next page is requested only when the user pulls up, not
        // on reaching the end of the list.
        smartRefreshLayout.setEnableAutoLoadMore(false);

        adapter = new OrderCouponListAdapter(this, R.layout.item_order_coupon_list, new ArrayList<>());
        // The RecyclerView holds the wrapper rather than the adapter, so an empty list shows the
        // no-data layout.
        emptyWrapper= new EmptyWrapper(adapter);

        emptyWrapper.setEmptyView(R.layout.layout_no_data);
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(emptyWrapper);
        // Row taps call the presenter directly, so it must be set here before any row can be
        // tapped.
        adapter.setPresenter((FoodCouponListPresenter) getPresenter());

    }

    @Override
    public void showCoupons(List<FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean> list) {
        // Ends the refresh indicator before the data is replaced, so the spinner stops even when
        // an empty list arrives.
        smartRefreshLayout.finishRefresh();
        adapter.setData(list);
        // The notify call goes to the wrapper because it decides between the empty view and the
        // rows. The inner adapter is not attached to the RecyclerView.
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendCoupons(List<FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean> list) {
        smartRefreshLayout.finishLoadMore();
        adapter.addData(list);
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void setOrderAmount(float orderAmount) {
        // Guards against an amount arriving before initView creates the adapter.
        if (adapter!=null) {
            adapter.setOrderAmount(orderAmount);
        }
    }

    @Override
    public void setSelectedCouponId(String couponId) {
        // The id's mark appears only once rows are bound again.
        adapter.setSelectedCouponId(couponId);
    }
}
