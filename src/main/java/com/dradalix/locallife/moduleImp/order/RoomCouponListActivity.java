/*
 * Shows a paged coupon list with pull-to-refresh and load-more. Refresh and load-more gestures
 * call the presenter, which answers with showCoupons to replace the list or appendCoupons to
 * extend it. Each answer also ends the matching loading indicator. The adapter sits inside an
 * EmptyWrapper that shows a no-data layout, and data changes are announced through that wrapper.
 * The adapter is given the presenter so item taps can reach it, and the presenter marks the chosen
 * coupon through setSelectedCoupon.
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
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCouponListResponse;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.RoomCouponListPresenter;
import unnamed.HotelContract;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadMoreListener;

public class RoomCouponListActivity extends BaseActivityImpl implements HotelContract.CouponListView {

    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Holds the coupon rows; the RecyclerView itself is given the wrapper, not this adapter.
     */
    private RoomCouponListAdapter couponAdapter;
    private EmptyWrapper emptyWrapper;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_counpon_list;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.coupons));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((RoomCouponListPresenter) getPresenter()).loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((RoomCouponListPresenter) getPresenter()).refresh();
            }
        });
        // With auto load disabled, the next page is requested only by an explicit pull at the
        // bottom, not by scrolling to the end.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        couponAdapter = new RoomCouponListAdapter(this, R.layout.item_order_coupon_list, new ArrayList<>());
        emptyWrapper = new EmptyWrapper(couponAdapter);
        emptyWrapper.setEmptyView(R.layout.layout_no_data);
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        rcContent.setAdapter(emptyWrapper);
        // The adapter needs the presenter to report item selection, so it is handed the same
        // instance that the refresh callbacks use.
        couponAdapter.setPresenter((RoomCouponListPresenter) getPresenter());
    }

    @OnClick({R.id.tv_title_right, R.id.iv_back})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                ((RoomCouponListPresenter) getPresenter()).onCouponSelected("", "");
                break;
        }
    }

    public RoomCouponListPresenter newPresenter() {
        return new RoomCouponListPresenter();
    }

    @Override
    public void showCoupons(List<HotelCouponListResponse.ResultBean.CouponListBean.RecordsBean> couponList) {
        // Ends the refresh indicator; a replaced list comes only from a refresh.
        smartRefreshLayout.finishRefresh();
        couponAdapter.setData(couponList);
        // The wrapper is the RecyclerView's adapter, so it is the one notified, letting it switch
        // between the empty view and the rows.
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendCoupons(List<HotelCouponListResponse.ResultBean.CouponListBean.RecordsBean> couponList) {
        // Ends the load-more indicator before the new page is added to the existing rows.
        smartRefreshLayout.finishLoadMore();
        couponAdapter.addData(couponList);
        emptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void setSelectedCoupon(String couponId) {
        // Only the adapter's selected id is updated here; this method triggers no refresh of the
        // list itself.
        couponAdapter.setSelectedCouponId(couponId);
    }
}
