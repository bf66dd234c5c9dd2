/*
 * Loads one tab of the user's favorites, chosen by the TYPE argument: "1" selects the food-store
 * list and any other value the hotel list. onResume reads the type, sets the view's layout and
 * calls autoRefresh. refresh and loadMore both go through loadCollections, which keeps the page
 * number and either replaces or appends the view's list.
 */
package unnamed;

import android.os.Bundle;

import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionRequest;

public class CollectionListPresenter extends BasePresenterImpl  {

    /**
     * Last page requested; starts at 1 and is changed only by loadCollections.
     */
    private int pageNo;
    /**
     * Stays null when no arguments are given; null takes the hotel branch everywhere and is sent
     * as the request type.
     */
    private String type;

    public CollectionListPresenter() {
        pageNo = 1;
    }

    @Override
    public void onResume() {

        Bundle bundle = getView().getArguments();

        if (bundle != null) {
            type = bundle.getString("TYPE");
        }

        MineContract.FavoritesView favoritesView = getView();

        // Only the food list gets showFoodStoreList(true).
        if ("1".equals(type)) {
            favoritesView.showFoodStoreList(true);
        } else {
            favoritesView.showFoodStoreList(false);
        }
        // Called after type is set, since every load sends and branches on it.
        favoritesView.autoRefresh();

    }

    public void refresh() {
        loadCollections(false);
    }

    public void loadMore() {
        loadCollections(true);
    }

    /**
     * A refresh resets to page 1 and replaces the list. Load-more increments the page first,
     * rolls it back if the request fails, and appends, using 5 items per page.
     */
    private void loadCollections(final boolean loadMore) {

        // Example: with pages 1 and 2 loaded, loadMore asks for page 3; if that fails, onError
        // brings pageNo back to 2, so the next loadMore asks for page 3 again.
        if (loadMore) {
            pageNo++;
        } else {
            pageNo = 1;
        }

        final MineContract.FavoritesView favoritesView = getView();

        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();
        MineCollectionRequest request = new MineCollectionRequest();
        request.setPageNo(String.valueOf(pageNo));
        request.setPageSize("5");
        // The user id is read fresh from LoginInfoStore on every load.
        request.setUserId(userInfo.getId());
        request.setType(type);
        MineCollectionTask task = new MineCollectionTask();
        task.toObservable(request).subscribe(new BaseApiObserver<MineCollectionBean>(getView().getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadMore) {
                    pageNo--;
                }
            }

            @Override
            protected void handleResult(MineCollectionBean mineCollectionBean) {
                // The result carries both a food list and a hotel list; only the one matching type
                // reaches the view.
                MineCollectionBean.ResultBean result = mineCollectionBean.getResult();
                if (loadMore) {
                    if ("1".equals(type)) {
                        favoritesView.appendFavoriteStores(result.getFstoreList());
                    } else {
                        favoritesView.appendHotelFavorites(result.getHstoreList());
                    }
                } else {
                    if ("1".equals(type)) {
                        favoritesView.showFavoriteStores(result.getFstoreList());
                    } else {
                        favoritesView.showHotelFavorites(result.getHstoreList());
                    }
                }
            }
        });
    }

}
