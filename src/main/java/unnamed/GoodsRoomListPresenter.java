/*
 * Lists either a store's packages or its rooms, five per page, depending on the STORE_TYPE
 * argument. onResume reads the store id, type and name, sets the title and tab for type "1" or
 * "2", then loads the first page. loadList sends type "1" to the goods request and every other
 * type to the room request. Both loaders share pageNo: loadList moves it before the request, and
 * each loader's error handler steps it back after a failed load-more.
 */
package unnamed;

import android.os.Bundle;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListBean;
import com.dradalix.locallife.moduleImp.food.usecase.FoodGoodsListRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListRequest;

import java.util.List;

public class GoodsRoomListPresenter extends BasePresenterImpl {

    private int pageNo=1;
    /**
     * Only "1" selects the package list. "2" and any other value, null included, load rooms.
     */
    private String storeType;
    private String storeId;
    private String storeName;

    @Override
    public void onResume() {
        StoreContract.GoodsRoomListView view= getView();
        Bundle args = getView().getArguments();
        // Without arguments, nothing is shown or loaded.
        if (args!=null) {
            storeId = args.getString("STORE_ID");
            storeType = args.getString("STORE_TYPE");
            storeName = args.getString("STORE_NAME");
            // A type other than "1" or "2" sets neither title nor tab but still loads the room
            // list.
            if ("1".equals(storeType)) {
                view.showTitle(getView().getContext().getString(R.string.the_package_list));
                view.showPackageTab();
            } else if ("2".equals(storeType)) {
                view.showTitle(getView().getContext().getString(R.string.the_room_list));
                view.showRoomTab();
            }
            loadList(false);
        }
    }

    public void loadList(final boolean isLoadMore){
        StoreContract.GoodsRoomListView view= getView();
        // A refresh resets to page 1 and turns load-more back on. A load-more advances first, so
        // page 3 follows page 2.
        if (isLoadMore) {
            pageNo++;
        } else {
            pageNo = 1;
            view.setHasMore(true);
        }
        if ("1".equals(storeType)) {//套餐
           loadGoods(isLoadMore);

        } else {//房间列表
           loadRooms(isLoadMore);
        }
    }

    private void loadRooms(final boolean isLoadMore) {
        HotelRoomListTask task=new HotelRoomListTask();
        HotelRoomListRequest request=new HotelRoomListRequest();
        request.setPageNo(String.valueOf(pageNo));
        request.setPageSize("5");
        request.setStoreId(storeId);
        task.toObservable(request).subscribe(new BaseApiObserver<HotelRoomListBean>(getView().getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more puts the page back, e.g. from 3 to 2, so the same page is
                // requested next time. A failed refresh stays on page 1.
                if (isLoadMore) {
                    pageNo--;
                }
            }

            @Override
            protected void handleResult(HotelRoomListBean result) {
                List<HotelRoomListBean.ResultBean.RoomListBean> roomList = result
                        .getResult().getRoomList();
                StoreContract.GoodsRoomListView view= (StoreContract.GoodsRoomListView) GoodsRoomListPresenter.this.getView();
                // Load-more is switched off only when a page comes back empty. Turning it off after
                // a non-empty page is left to the view.
                if (roomList.size() == 0) {
                    view.setHasMore(false);
                }
                if (isLoadMore) {
                    view.appendRoomList(roomList);
                } else {
                    view.showRoomList(roomList);
                }
            }
        });
    }

    private void loadGoods(final boolean isLoadMore) {
        FoodGoodsListRequest req = new FoodGoodsListRequest();
        req.setPageNo(String.valueOf(pageNo));
        req.setStoreId(storeId);
        req.setPageSize("5");
        FoodGoodsListTask task = new FoodGoodsListTask();
        task.toObservable(req).subscribe(new BaseApiObserver<FoodGoodsListBean>(getView().getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isLoadMore) {
                    pageNo--;
                }
            }

            @Override
            protected void handleResult(FoodGoodsListBean result) {
                StoreContract.GoodsRoomListView view= (StoreContract.GoodsRoomListView) GoodsRoomListPresenter.this.getView();
                List<FoodGoodsListBean.ResultBean.GoodsListBean.RecordsBean> records = result
                        .getResult().getGoodsList().getRecords();
                // Unlike the comment list, an empty page here switches load-more off on a refresh
                // as well as on a load-more.
                if (records.size() == 0) {
                    view.setHasMore(false);
                }
                if (isLoadMore) {
                    view.appendGoodsList(records);
                } else {
                    view.showGoodsList(records);
                }
            }
        });
    }

}
