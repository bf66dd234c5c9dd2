/*
 * Shows one list of favourites in a pull-to-refresh RecyclerView, switching between store
 * favourites and hotel favourites. Each kind has its own data adapter wrapped in an EmptyWrapper
 * with the no-data layout, and showFoodStoreList picks which wrapper the RecyclerView uses. Pull
 * gestures call the presenter's refresh or loadMore. The presenter answers through the show and
 * append methods, which end the matching refresh or load-more animation, replace or add rows, and
 * notify the wrapper.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.wrapper.EmptyWrapper;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionBean;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseFragmentImpl;

import unnamed.BasePresenter;
import unnamed.CollectionListPresenter;
import unnamed.MineContract;
import unnamed.RefreshLoadMoreListener;
import unnamed.RefreshLayout;

public class MineCollectionListFragment extends BaseFragmentImpl implements MineContract.FavoritesView {

    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    /**
     * Both adapters and both wrappers are built in initView, and every show and append method
     * touches them, so initView must have run first.
     */
    private MineMSCollectionFragmentAdapter msAdapter;
    private MineJDCollectionFragmentAdapter jdAdapter;
    private EmptyWrapper msEmptyWrapper;
    private EmptyWrapper jdEmptyWrapper;


    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_collection;
    }

    @Override
    public void initView() {
        // Each adapter starts with an empty list and its own row layout: stores use the
        // home-recommend item, hotels the hotel-recommend item.
        msAdapter = new MineMSCollectionFragmentAdapter(getActivity(), R.layout.item_home_recommend, new ArrayList<>());
        // The RecyclerView is given this wrapper, not msAdapter, so data changes below are
        // announced through the wrapper.
        msEmptyWrapper = new EmptyWrapper(msAdapter);
        msEmptyWrapper.setEmptyView(R.layout.layout_no_data);
        jdAdapter = new MineJDCollectionFragmentAdapter(getActivity(), R.layout.item_hotel_recommend, new ArrayList<>());
        jdEmptyWrapper = new EmptyWrapper(jdAdapter);
        jdEmptyWrapper.setEmptyView(R.layout.layout_no_data);

        // No adapter is set here; the list stays blank until showFoodStoreList picks one.
        rcContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            // The cast assumes getPresenter returns the CollectionListPresenter made by
            // createPresenter; any other presenter type throws ClassCastException.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((CollectionListPresenter) MineCollectionListFragment.this.getPresenter()).loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((CollectionListPresenter) MineCollectionListFragment.this.getPresenter()).refresh();

            }
        });
        // With auto load-more off, loadMore fires only when the user pulls up past the end of the
        // list, not merely on scrolling to the bottom.
        smartRefreshLayout.setEnableAutoLoadMore(false);
    }

    public CollectionListPresenter createPresenter() {
        return new CollectionListPresenter();
    }

    /**
     * Refresh results replace the store rows, so this pairs with finishRefresh; the append methods
     * pair with finishLoadMore instead.
     */
    @Override
    public void showFavoriteStores(List<MineCollectionBean.ResultBean.FstoreListBean> datas) {
        smartRefreshLayout.finishRefresh();
        msAdapter.setData(datas);
        msEmptyWrapper.notifyDataSetChanged();
    }

    /**
     * Updates the hotel rows even while the store wrapper is shown; they appear once
     * showFoodStoreList(false) attaches this wrapper.
     */
    @Override
    public void showHotelFavorites(List<MineCollectionBean.ResultBean.HstoreListBean> datas) {
        smartRefreshLayout.finishRefresh();
        jdAdapter.setData(datas);
        jdEmptyWrapper.notifyDataSetChanged();
    }

    /**
     * addData places the new page after the existing rows; an empty page still ends the load-more
     * animation.
     */
    @Override
    public void appendFavoriteStores(List<MineCollectionBean.ResultBean.FstoreListBean> datas) {
        smartRefreshLayout.finishLoadMore();
        msAdapter.addData(datas);
        msEmptyWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendHotelFavorites(List<MineCollectionBean.ResultBean.HstoreListBean> datas) {
        smartRefreshLayout.finishLoadMore();
        jdAdapter.addData(datas);
        jdEmptyWrapper.notifyDataSetChanged();
    }
    @Override
    public void autoRefresh() {
        // Starts the refresh animation, which also calls onRefresh and so the presenter's refresh.
        smartRefreshLayout.autoRefresh();
    }
    @Override
    public void showFoodStoreList(boolean foodStores) {
        // true shows store favorites, false shows hotel favorites.
        rcContent.setAdapter(foodStores ? msEmptyWrapper : jdEmptyWrapper);
    }
}
