/*
 * Shows one paged list, either packages or rooms, in a single RecyclerView, with a
 * SmartRefreshLayout for the pull gestures. initView builds both adapters empty, with the store
 * name from the arguments, and the presenter picks the one on screen by calling showPackageTab or
 * showRoomTab. Pulling down asks the presenter for a reload and pulling up asks for a further
 * page. The results come back through the show and append methods, which end the matching spinner
 * and then replace or extend that adapter's data. The adapter that is not on screen keeps whatever
 * it last held.
 */
package com.dradalix.locallife.moduleImp.food;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListBean;
import com.dradalix.locallife.moduleImp.hotel.HotelRoomActivity;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListBean;
import com.dradalix.locallife.moduleImp.order.HotelOnlineReverseActivity;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.GoodsRoomListPresenter;
import unnamed.ImageLoader;
import unnamed.Navigator;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadMoreListener;
import unnamed.StoreContract;

/**
 * All packages of a food store (STORE_TYPE "1") or all rooms of a hotel (STORE_TYPE "2"), five a
 * page: pull down to reload, pull up for the next page.
 */
public class FoodOrHotelListActivity extends BaseActivityImpl<GoodsRoomListPresenter> implements StoreContract.GoodsRoomListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;

    /**
     * Built once in initView; showPackageTab puts it in the list, and showGoodsList and
     * appendGoodsList change its data even while the room adapter is shown.
     */
    private OfferListAdapter offerAdapter;

    /**
     * The room counterpart, used by showRoomTab, showRoomList and appendRoomList.
     */
    private RoomListAdapter roomAdapter;

    @Override
    public GoodsRoomListPresenter initPresenter() {
        return new GoodsRoomListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_or_hotel_list;
    }

    @Override
    public void initView() {
        // The arguments may be absent; storeName is then null and is passed on as is to both
        // adapters and into each room's bundle.
        String storeName = getArguments() == null ? null : getArguments().getString("STORE_NAME");
        // Starts with an empty list, so nothing shows until a page is delivered.
        offerAdapter = new OfferListAdapter(this, R.layout.item_food_store_discount_package, new ArrayList<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean>(), storeName);
        roomAdapter = new RoomListAdapter(this, storeName);
        // A vertical list; the adapter is set later, by the tab choice.
        rcContent.setLayoutManager(new LinearLayoutManager(this));
        srl.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // false asks for a reload; in this class the refresh spinner is ended only by
                // showGoodsList or showRoomList.
                getPresenter().loadList(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // true asks for the next page; in this class the load-more spinner is ended only
                // by appendGoodsList or appendRoomList.
                getPresenter().loadList(true);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void showTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * The presenter turns this on for a fresh list and off when a page comes back empty: it tells
     * whether pulling up may load another page.
     */
    @Override
    public void setHasMore(boolean hasMore) {
        srl.setEnableLoadMore(hasMore);
    }

    @Override
    public void showRoomTab() {
        // Swapping adapters keeps each list's data, so switching back shows the old items without
        // a reload.
        rcContent.setAdapter(roomAdapter);
    }

    @Override
    public void showPackageTab() {
        rcContent.setAdapter(offerAdapter);
    }

    @Override
    public void showGoodsList(List<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> records) {
        // Ends the pull-down spinner before the page replaces the list; setData drops earlier
        // pages, and the whole list is redrawn because every row may have changed.
        srl.finishRefresh();
        offerAdapter.setData(records);
        offerAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendGoodsList(List<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> records) {
        // Ends the pull-up spinner; addData keeps the rows already shown and adds this page after
        // them.
        srl.finishLoadMore();
        offerAdapter.addData(records);
        offerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRoomList(List<HotelRoomListBean.ResultBean.RoomListBean> roomList) {
        // Works like showGoodsList, but for rooms.
        srl.finishRefresh();
        roomAdapter.setData(roomList);
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void appendRoomList(List<HotelRoomListBean.ResultBean.RoomListBean> roomList) {
        // Works like appendGoodsList, but for rooms.
        srl.finishLoadMore();
        roomAdapter.addData(roomList);
        roomAdapter.notifyDataSetChanged();
    }

    /**
     * A hotel's rooms, as the hotel's detail lists them: tapping a room opens it, its button books
     * it.
     */
    static class RoomListAdapter extends CommonAdapter<HotelRoomListBean.ResultBean.RoomListBean> {

        /**
         * Passed to each room screen in the bundle; it may be null.
         */
        private final String storeName;

        RoomListAdapter(Context context, String storeName) {
            // Reuses the room row of the hotel's detail screen and starts with no rooms.
            super(context, R.layout.item_hotel_store_detail_room, new ArrayList<HotelRoomListBean.ResultBean.RoomListBean>());
            this.storeName = storeName;
        }

        @Override
        protected void convert(ViewHolder holder, final HotelRoomListBean.ResultBean.RoomListBean room, int position) {
            // Example: "a.jpg,b.jpg" loads a.jpg; a null or empty value skips the load.
            String pics = room.getRoomPics();
            // The first of the comma-separated pictures is the thumbnail.
            if (!TextUtils.isEmpty(pics)) {
                ImageLoader.load(mContext, pics.split(",")[0], (ImageView) holder.getView(R.id.iv_food));
            }
            holder.setText(R.id.tv_tc_name, room.getRoomName());
            // Area, bed type and breakfast are joined with single spaces into one line.
            holder.setText(R.id.tv_time, room.getRoomArea() + " " + room.getBedType() + " " + room.getRoomBreakfast());
            // The sell price is followed by the yuan string, while the original price below gets
            // the currency mark in front instead.
            holder.setText(R.id.tv_real_price, room.getSellPrice() + mContext.getString(R.string.yuan));
            TextView tvLastPrice = holder.getView(R.id.tv_last_price);
            tvLastPrice.setText(mContext.getString(R.string.rmb_mark) + room.getOriginPrice());
            // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
            // strike-through that marks the old price.
            tvLastPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            // Tapping the row opens the room's own screen.
            holder.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.startActivity(mContext, HotelRoomActivity.class, roomArgs(room), true);
                }
            });
            // The booking button opens the booking screen with the same two arguments.
            holder.getView(R.id.bt_yd).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.startActivity(mContext, HotelOnlineReverseActivity.class, roomArgs(room), true);
                }
            });
        }

        /**
         * Builds a new Bundle on each tap, holding the room id and the store name under the keys
         * that both target screens receive.
         */
        private Bundle roomArgs(HotelRoomListBean.ResultBean.RoomListBean room) {
            Bundle bundle = new Bundle();
            bundle.putString("ROOM_ID", room.getId());
            bundle.putString("STORE_NAME", storeName);
            return bundle;
        }
    }
}
