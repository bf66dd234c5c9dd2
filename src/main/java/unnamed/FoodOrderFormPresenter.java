/*
 * Drives the food order form: it reads the goods and store from the screen arguments, loads the
 * initial order, and keeps quantity, coupon and red-envelope choices in fields that every later
 * request reads. The initial order request always asks for one unit. Each later change to
 * quantity, coupon or red envelope goes through loadPreOrder, which reprices on the server and
 * updates the shown prices. confirmOrder sends the current choices and opens the payment screen.
 * The food-order agreement text is loaded on every resume, separately from the order.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.food.usecase.FoodOrderConfirmRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodOrderConfirmResponseBean;
import com.dradalix.locallife.moduleImp.food.usecase.InitFoodOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.InitFoodOrderResponseBean;
import com.dradalix.locallife.moduleImp.food.usecase.PreFoodOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.PreFoodOrderResponseBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformFoodOrHotelResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;
import com.dradalix.locallife.moduleImp.order.OrderCounponListActivity;
import com.dradalix.locallife.moduleImp.order.OrderPayActivity;

/**
 * 功能:美食填写订单
 * 描述:美食填写订单
 */

public class FoodOrderFormPresenter extends BasePresenterImpl {

    /**
     * Changes only inside a successful pre-order response, so a failed repricing keeps the old
     * count.
     */
    private int quantity = 1; // 份数默认为1
    /**
     * Set only by the initial order response, and true only when its maxReduce parses to a
     * non-zero number; toggleRedEnvelope does nothing while it is false.
     */
    private boolean hasRedEnvelope;
    /**
     * Starts from the initial order's total and is then replaced by each pre-order's current
     * price; it is handed to the coupon list screen.
     */
    private float totalPrice;
    /**
     * Server flag for this goods: "1" shows the available-coupons text, and "2" stops
     * openCouponList from opening the list.
     */
    private String hasCoupon;
    /**
     * Stays null until the coupon list returns a choice, and becomes "" when a pre-order fails
     * with code 401.
     */
    private String couponId;
    private String goodsId;
    private int couponRequestCode = 101;
    /**
     * "1" marks the red envelope as in use and "2" as not, matching setRedEnvelopeUsed; it is sent
     * as the use-account flag in both pre-order and confirm requests.
     */
    private String useAccountFlag;

    @Override
    public void onResume() {
        Bundle bundle = getView().getArguments();
        // Without arguments no order is loaded, but the agreement below is still requested.
        if (bundle != null) {
            goodsId = bundle.getString("GOODS_ID");
            // The store name is shown as the title now and by setName once the order is loaded.
            String storeName = bundle.getString("STORE_NAME");
            loadOrderInfo(goodsId, storeName);
            ((OrderContract.FormView) getView()).showTitle(storeName);
        }
        loadFoodOrderAgreement();
    }

    private void loadFoodOrderAgreement() {
        MinePlatformInfoRequest request = new MinePlatformInfoRequest();
        // Info type "3" selects the food-order agreement text that is handed to showCancelRule.
        request.setInfoType("3");
        new MinePlatformFoodOrHotelTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MinePlatformFoodOrHotelResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(MinePlatformFoodOrHotelResponse response) {
                        ((OrderContract.FormView) getView()).showCancelRule(response.getResult().getFoodorderAgreement());
                    }
                });
    }

    private void loadOrderInfo(String goodsId, String storeName) {
        String userId = LoginInfoStore.getUserInfo().getId();

        InitFoodOrderRequest request = new InitFoodOrderRequest();
        request.setGoodsId(goodsId);
        request.setUserId(userId);
        // Matches the default quantity of 1; other counts are priced only through loadPreOrder.
        request.setGoodsNum("1");

        new InitFoodOrderTask().toObservable(request)
                .subscribe(new BaseApiObserver<InitFoodOrderResponseBean>(getView().getContext()) {
                    @Override
                    protected void handleResult(InitFoodOrderResponseBean responseBean) {
                        OrderContract.FormView view = getView();

                        InitFoodOrderResponseBean.ResultBean result = responseBean.getResult();
                        String maxReduce = result.getMaxReduce();
                        view.showUnitPrice(result.getUnitPrice());

                        try {
                            // For example, "0" gives no red envelope and flag "2", while "5" sets
                            // flag "1" and shows the currency mark followed by 5.0. A value that
                            // does not parse is swallowed, leaving both fields as they were.
                            float maxAmount = Float.parseFloat(maxReduce);
                            if (maxAmount == 0) {
                                hasRedEnvelope = false;
                                view.showRedEnvelope(getView().getContext().getString(R.string.no_red_envelope_available));
                                view.showRedEnvelopeIcon(false);
                                useAccountFlag = "2";
                            } else {
                                hasRedEnvelope = true;
                                useAccountFlag = "1";
                                view.showRedEnvelopeIcon(true);
                                view.showRedEnvelope(getView().getContext().getString(R.string.rmb_mark) + maxAmount);
                                // Reprices at once because the red envelope has just been switched
                                // on with flag "1".
                                loadPreOrder(quantity);
                            }
                        } catch (Exception ignored) {
                        }

                        view.setName(storeName);
                        view.showFoodName(result.getGoodsName());

                        // The initial total becomes both the stored price and the shown amount to
                        // pay.
                        totalPrice = Float.parseFloat(result.getTotalPrice());
                        showPrices(result.getTotalPrice(), result.getGoodsPrice());

                        view.showFoodPic(result.getGoodsPic());

                        hasCoupon = result.getHasCoupon();
                        if ("1".equals(hasCoupon)) {
                            view.showCouponText(getView().getContext().getString(R.string.available_coupons));
                        } else {
                            view.showCouponText(getView().getContext().getString(R.string.no_coupons_available));
                        }

                        // Shows the starting count of 1 in both the quantity field and the "x1"
                        // label.
                        refreshQuantityView();
                    }
                });
    }

    /**
     * The goods number, the coupon and the account flag reflect the current choices.
     */
    public void confirmOrder() {
        // Uses the committed quantity, so a repricing still in flight does not change what is
        // ordered.
        String userId = LoginInfoStore.getUserInfo().getId();

        FoodOrderConfirmRequest request = new FoodOrderConfirmRequest();
        request.setGoodsId(goodsId);
        request.setUserId(userId);
        request.setCouponId(couponId);
        request.setGoodsNum(String.valueOf(quantity));
        request.setIsUseAccout(useAccountFlag);

        new FoodOrderConfirmTask().toObservable(request)
                .subscribe(new BaseApiObserver<FoodOrderConfirmResponseBean>(getView().getContext(),
                        new BaseApiObserver.ApiErrorListener() {
                            @Override
                            public boolean handleApiError(ApiException ex) {
                                // Returning true reports the error as handled after the toast is
                                // shown.
                                ToastUtils.showCenteredToast(getView().getContext(), ex.getMessage());
                                return true;
                            }
                        }) {
                    @Override
                    protected void handleResult(FoodOrderConfirmResponseBean responseBean) {
                        FoodOrderConfirmResponseBean.ResultBean result = responseBean.getResult();
                        String orderId = result.getOrderId();
                        Bundle bundle = new Bundle();
                        bundle.putString("ORDER_ID", orderId);
                        // "1" is the type sent for food orders; the hotel detail screen sends "2"
                        // for its payments.
                        bundle.putString("TYPE_ID", "1");
                        bundle.putString("TOTAL_PRICE", result.getTotalPrice());
                        Navigator.startActivity(getView().getContext(), OrderPayActivity.class, bundle);
                    }
                });
    }

    public void increaseQuantity() {
        // Asks for the next count, for example from 2 to 3, and the field becomes 3 only when the
        // server prices it.
        loadPreOrder(quantity + 1);
    }

    public void decreaseQuantity() {
        // The count never goes below 1; at 1 the user gets a toast and no request is sent.
        if (quantity > 1) {
            loadPreOrder(quantity - 1);
        } else {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.choose_at_least_one_set_meal));
        }
    }

    public void openCouponList() {
        // Any value other than "2", including null before the initial order arrives, opens the
        // list.
        if (!"2".equals(hasCoupon)) {
            Bundle bundle = new Bundle();
            bundle.putString("GOODS_ID", goodsId);
            bundle.putString("GOODS_NUM", String.valueOf(quantity));
            bundle.putString("COUPON_ID", couponId);
            bundle.putFloat("TOTAL_PRICE", totalPrice);
            // Passes the current goods, count, coupon and total so the list can judge which
            // coupons apply.
            Navigator.startActivityForResult(getView().getContext(), OrderCounponListActivity.class, bundle, true, couponRequestCode);
        }
    }

    public void toggleRedEnvelope() {
        if (hasRedEnvelope) {
            // Flips between "1" and "2", updates the view's used state, and then reprices with the
            // new flag.
            if ("1".equals(useAccountFlag)) {
                useAccountFlag = "2";
            } else {
                useAccountFlag = "1";
            }
            ((OrderContract.FormView) getView()).setRedEnvelopeUsed("1".equals(useAccountFlag));
            loadPreOrder(quantity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as a coupon choice, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            couponId = data.getStringExtra("COUPON_ID");
            // Reprices with the chosen coupon at the current quantity.
            loadPreOrder(quantity);

            String money = data.getStringExtra("MONEY");
            OrderContract.FormView view = getView();
            // An empty amount shows the no-coupons text; for example, "10" shows "-" followed by
            // the currency mark and 10.
            view.showCouponText(TextUtils.isEmpty(money) ? getView().getContext().getString(R.string.no_coupons)
                    : ("-" + getView().getContext().getResources().getString(R.string.rmb_mark) + money));
        }
    }

    /**
     * Prices a candidate quantity with the current coupon and red-envelope flag. The quantity and
     * total fields are written only on success, so callers pass the count they want rather than
     * changing the field first.
     */
    private void loadPreOrder(final int newQuantity) {
        final OrderContract.FormView view = getView();

        String userId = LoginInfoStore.getUserInfo().getId();

        PreFoodOrderRequest request = new PreFoodOrderRequest();
        request.setCouponId(couponId);
        request.setGoodsId(goodsId);
        request.setGoodsNum(String.valueOf(newQuantity));
        request.setIsUseAccout(useAccountFlag);
        request.setUserId(userId);

        new PreFoodOrderTask().toObservable(request)
                .subscribe(new BaseApiObserver<PreFoodOrderResponseBean>(getView().getContext(),
                        new BaseApiObserver.ApiErrorListener() {
                            @Override
                            public boolean handleApiError(ApiException ex) {
                                // Code 401 drops the coupon, restores the coupon text from
                                // hasCoupon and retries at the same quantity without the coupon.
                                // Other errors only show a toast.
                                if ("401".equals(ex.getCode())) {
                                    couponId = "";
                                    if ("1".equals(hasCoupon)) {//该商户是否有优惠券
                                        view.showCouponText(getView().getContext().getString(R.string.available_coupons));
                                    } else {
                                        view.showCouponText(getView().getContext().getString(R.string.no_coupons_available));
                                    }
                                    loadPreOrder(newQuantity);
                                } else {
                                    ToastUtils.showCenteredToast(getView().getContext(), ex.getMessage());
                                }
                                return true;
                            }
                        }) {
                    @Override
                    protected void handleResult(PreFoodOrderResponseBean responseBean) {
                        PreFoodOrderResponseBean.ResultBean result = responseBean.getResult();

                        // Commits the candidate count only after the server has priced it.
                        quantity = newQuantity;
                        // The stored total comes from the current price, while the shown amount to
                        // pay uses the response's total price.
                        totalPrice = (float) result.getCurrPrice();
                        refreshQuantityView();

                        view.showUnitPrice(result.getUnitPrice());
                        showPrices(String.valueOf(result.getTotalPrice()), result.getGoodsPrice());
                    }
                });
    }

    /**
     * Keeps the quantity field and the "x" count label, such as "x2", in step.
     */
    private void refreshQuantityView() {
        OrderContract.FormView view = getView();
        view.showQuantity(String.valueOf(quantity));
        view.showFoodCount("x" + String.valueOf(quantity));
    }

    /**
     * Both amounts are shown with the currency mark in front; realPay fills the total-money field.
     */
    private void showPrices(String realPay, String goodsPrice) {
        OrderContract.FormView view = getView();
        view.showGoodsPrice("" + getView().getContext().getResources().getString(R.string.rmb_mark) + goodsPrice);
        view.showTotalMoney("" + getView().getContext().getResources().getString(R.string.rmb_mark) + realPay);
    }
}
