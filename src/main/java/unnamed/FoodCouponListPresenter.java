/*
 * Drives a coupon picker for a food order. onResume reads the goods, quantity, preselected coupon
 * and order total from the view's arguments, passes the total and coupon to the view, then loads
 * the first page. Pages of five coupons come from FoodCouponListTask: a refresh replaces the shown
 * list and a load-more appends to it, with pageNo shared between the two paths. When the user
 * picks a coupon, returnSelectedCoupon returns its id and amount to the calling screen as an
 * activity result and closes this screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dradalix.locallife.moduleImp.food.usecase.FoodCouponListRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCouponListResponseBean;
import com.dradalix.locallife.moduleImp.order.OrderCounponListActivity;

import java.util.List;

public class FoodCouponListPresenter extends BasePresenterImpl {

    /**
     * One-based page number; it is reset on refresh, incremented before each load-more request and
     * decremented when that request fails.
     */
    private int pageNo = 1;
    /**
     * Filled from the arguments in onResume. goodsId and goodsNum go into every coupon request,
     * while couponId and totalPrice are only passed on to the view.
     */
    private String goodsId;
    private String goodsNum;
    private String couponId;
    private float totalPrice;

    @Override
    public void onResume() {
        Bundle arguments = getView().getArguments();
        // Without arguments no field is set and no load starts, so the list stays empty.
        if (arguments != null) {
            OrderContract.FoodCouponListView view = getView();

            goodsId = arguments.getString("GOODS_ID");
            goodsNum = arguments.getString("GOODS_NUM");
            couponId = arguments.getString("COUPON_ID");
            totalPrice = arguments.getFloat("TOTAL_PRICE");

            view.setOrderAmount(totalPrice);
            view.setSelectedCouponId(couponId);

            refreshCoupons();
        }
    }

    public void refreshCoupons() {
        requestCoupons(false);
    }

    public void loadMoreCoupons() {
        requestCoupons(true);
    }

    /**
     * The extras "COUPON_ID" and "MONEY" are the keys FoodOrderFormPresenter.onActivityResult
     * reads; an empty MONEY shows the no-coupon label there.
     */
    public void returnSelectedCoupon(String couponId, String amount) {
        // The result is set before finish so the caller receives these extras. The view's context
        // must be an OrderCounponListActivity because it is cast to one.
        Intent intent = new Intent();
        intent.putExtra("COUPON_ID", couponId);
        intent.putExtra("MONEY", amount);

        ((OrderCounponListActivity) getView().getContext()).setResult(Activity.RESULT_OK, intent);
        ((OrderCounponListActivity) getView().getContext()).finish();
    }

    private void requestCoupons(final boolean loadMore) {
        if (loadMore) {
            // The page is advanced before the request, and a failed load-more rolls it back, so
            // the next load-more asks for the same page.
            pageNo++;
        } else {
            pageNo = 1;
        }
        String userId = LoginInfoStore.getUserInfo().getId();

        FoodCouponListRequest req = new FoodCouponListRequest();
        req.setGoodsId(goodsId);
        req.setGoodsNum(goodsNum);
        req.setPageNo(String.valueOf(pageNo));
        // Refresh and load-more both use a fixed page size of five, so with pageNo 3 the request
        // carries "3" and "5".
        req.setPageSize("5");
        req.setUserId(userId);

        new FoodCouponListTask()
                .toObservable(req)
                .subscribe(new BaseApiObserver<FoodCouponListResponseBean>(getView().getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadMore) {
                            pageNo--;
                        }
                    }

                    @Override
                    protected void handleResult(FoodCouponListResponseBean bean) {
                        // The records sit under result.couponList. loadMore is captured when the
                        // request is made, so it decides between append and replace even though
                        // the reply arrives later.
                        List<FoodCouponListResponseBean.ResultBean.CouponListBean.RecordsBean> info = bean.getResult().getCouponList().getRecords();
                        OrderContract.FoodCouponListView view = getView();
                        if (loadMore) {
                            view.appendCoupons(info);
                        } else {
                            view.showCoupons(info);
                        }
                    }
                });
    }
}
