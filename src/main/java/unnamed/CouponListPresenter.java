/*
 * Loads the logged-in user's coupon records five per page and hands them to the view, either
 * replacing the list or appending to it. onResume and refresh start again from page 1, while
 * loadMore asks for the next page. pageNo is the state shared between calls. The append flag
 * captured by the observer decides whether a failure undoes the page step and which view method
 * receives the records.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MineBWCBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineBWCRequest;

import java.util.List;

public class CouponListPresenter extends BasePresenterImpl {
    private String userId;
    private int pageNo = 1;

    @Override
    public void onResume() {
        // The user id is read again on every resume, so a changed login is picked up before the
        // first page loads.
        userId = LoginInfoStore.getUserInfo().getId();
        loadCoupons(false);
    }

    private void loadCoupons(final boolean appendCoupons) {
        if (appendCoupons) {
            // The page advances before the request and is rolled back if it fails, so a failed
            // load asks for that page again.
            pageNo ++;
        } else {
            pageNo = 1;
        }

        MineBWCRequest request = new MineBWCRequest();
        request.setPageNo(String.valueOf(pageNo));
        request.setUserId(userId);
        request.setPageSize("5");
        new MineBWCTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MineBWCBean>(getView().getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (appendCoupons) {
                            pageNo--;
                        }
                    }

                    @Override
                    protected void handleResult(MineBWCBean mineBWCBean) {
                        List<MineBWCBean.ResultBean.CouponListBean.RecordsBean> recordsBeans = mineBWCBean.getResult().getCouponList().getRecords();
                        MineContract.BwcCouponsView view = getView();
                        if (appendCoupons) {
                            view.appendCoupons(recordsBeans);
                        } else {
                            view.showCoupons(recordsBeans);
                        }
                    }
                });
    }

    public void refresh() {
        loadCoupons(false);
    }

    public void loadMore() {
        loadCoupons(true);
    }
}
