package unnamed;

import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCRequest;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCResponse;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;

import java.util.List;

/**
 * Loads one banner image and a paged list of activities for the activity list screen. onResume,
 * refresh and loadMore all go through loadActivities, which keeps a shared page counter in pageNo
 * and asks for five records per page.
 */
public class HomeActivityListPresenter extends BasePresenterImpl {
    /**
     * The page last requested, starting at 1; a failed load-more moves it back so the same page is
     * asked for again.
     */
    private int pageNo = 1;

    @Override
    public void onResume() {
        loadBanner();
        loadActivities(false);
    }

    public void refresh() {
        loadActivities(false);
    }

    /**
     * Ad position "5"; only the first ad's picture is used, and an empty or null list leaves the
     * header unchanged.
     */
    private void loadBanner() {
        HomeContract.ActivityListView view = getView();
        BannerLoader.loadBanners(getView().getContext(), "5", new BannerLoader.BannerCallback() {
            @Override
            public void onBannersLoaded(List<HomeBannerBean.ResultBean.AdsListBean> ads) {
                if (ads != null && ads.size() > 0) {
                    String adsPicurl = ads.get(0).getAdsPicurl();
                    view.showHeaderImage(adsPicurl);
                }
            }
        });
    }

    public void loadMore() {
        loadActivities(true);
    }

    /**
     * Example: after pages 1 and 2, loadMore asks for page 3; if it fails pageNo returns to 2 and
     * the next loadMore asks for 3 again.
     */
    private void loadActivities(boolean loadMore) {
        // A load-more request advances the page; anything else restarts at page 1. The page is
        // rolled back if a request fails.
        if(loadMore){
            pageNo++;
        }else{
            pageNo=1;
        }
        HomeBWCRequest request = new HomeBWCRequest();
        request.setPageNo(String.valueOf(pageNo));
        request.setPageSize("5");
        new HomeBWCListUseCase().toObservable(request).subscribe(new BaseApiObserver<HomeBWCResponse>(getView().getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed refresh keeps pageNo at 1, so only load-more needs undoing.
                if (loadMore) {
                    pageNo--;
                }
            }

            @Override
            protected void handleResult(HomeBWCResponse response) {
                HomeBWCResponse.ResultBean.ActivityBean activity = response.getResult().getActivity();
                List<HomeBWCResponse.ResultBean.ActivityBean.RecordsBean> records = activity.getRecords();
                HomeContract.ActivityListView view = getView();
                // Load-more appends the page's records to what is shown; any other load replaces
                // the list.
                if (loadMore) {
                    view.appendActivities(records);
                } else {
                    view.showActivities(records);
                }
            }
        });
    }
}
