/*
 * Loads one tab of the user's coupons, whose status comes from the TYPE argument. onResume stores
 * the type and user id, then asks the view to refresh and to show that status. refresh and
 * loadMore share loadCoupons, which keeps the page number and replaces or appends the view's list
 * with the returned records.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCouponsListBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCouponsListRequest;

import java.util.List;

public class CouponsListPresenter extends BasePresenterImpl  {

    private String couponType;
    private String userId;
    private int pageNo;

    public CouponsListPresenter() {
        pageNo = 1;
    }

    @Override
    public void onResume() {


        // getArguments is dereferenced directly, so the fragment must be created with arguments,
        // as CouponsTabPresenter does.
        couponType = getView().getArguments().getString("TYPE");

        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();
        // couponType and userId are stored before autoRefresh, because every load reads both
        // fields.
        userId = userInfo.getId();

        final MineContract.MineCouponsView view = getView();
        view.autoRefresh();
        view.setCouponStatus(couponType);

    }

    public void refresh() {
        loadCoupons(false);
    }

    public void loadMore() {
        loadCoupons(true);
    }

    /**
     * A refresh returns to page 1 and replaces the list. Load-more increments the page before
     * requesting, rolls it back if the request fails, and appends the results. Pages hold 5 items.
     */
    private void loadCoupons(final boolean loadMore) {
        // Example: on page 2, loadMore requests page 3; if that fails, onError returns pageNo to 2
        // so the next attempt asks for page 3 again.
        if (loadMore) {
            pageNo ++;
        } else {
            pageNo = 1;
        }

        MineCouponsListRequest request = new MineCouponsListRequest();
        request.setCouponType(couponType);
        request.setUserId(userId);
        request.setPageNo(String.valueOf(pageNo));
        request.setPageSize("5");
        MineCouponsListTask task = new MineCouponsListTask();
        task.toObservable(request).subscribe(new BaseApiObserver<MineCouponsListBean>(getView().getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadMore) {
                    pageNo--;
                }
            }

            @Override
            protected void handleResult(MineCouponsListBean mineCouponsListBean) {
                // The records sit under result.couponList; the same list is used whether it
                // replaces or extends the view's list.
                List<MineCouponsListBean.ResultBean.CouponListBean.RecordsBean> coupons = mineCouponsListBean.getResult().getCouponList().getRecords();
                final MineContract.MineCouponsView view = getView();
                if (loadMore) {
                    view.appendCoupons(coupons);
                } else {
                    view.showCoupons(coupons);
                }
            }
        });
    }

}
