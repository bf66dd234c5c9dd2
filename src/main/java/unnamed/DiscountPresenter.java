/*
 * Drives a discount order screen. onResume reads the store id and name from the arguments, then
 * asks the server for the user's largest reduction. That answer sets hasDiscount and
 * useBalanceFlag, which toggleBalance and submitOrder later read. submitOrder sends the entered
 * amounts with the current flag and, on success, opens the payment screen with the returned order
 * id and total. Until the first answer arrives, useBalanceFlag is null and hasDiscount is false,
 * so an early submit sends a null flag.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.food.usecase.FoodSubmitDiscountRequest;
import com.dradalix.locallife.moduleImp.food.usecase.FoodSubmitDiscountResponse;
import com.dradalix.locallife.moduleImp.food.usecase.PreDiscountOrderRequest;
import com.dradalix.locallife.moduleImp.food.usecase.PreDiscountOrderResponse;
import com.dradalix.locallife.moduleImp.order.OrderPayActivity;

public class DiscountPresenter extends BasePresenterImpl {

    /**
     * Holds "1" or "2" once the max-reduce answer is in, and is sent as the request's use flag.
     * "1" means the discount is ticked.
     */
    private String useBalanceFlag;
    /**
     * True only when the last max-reduce answer parsed to a non-zero value; toggleBalance does
     * nothing while it is false.
     */
    private boolean hasDiscount;
    private String storeId;

    @Override
    public void onResume() {
        StoreContract.DiscountView view= getView();
        Bundle args = getView().getArguments();
        // The arguments must be present, because a missing bundle throws here.
        storeId = args.getString("STORE_ID");
        String storeName = args.getString("STORE_NAME");
        view.setTitle(storeName);
        loadMaxReduce();
    }

    private void loadMaxReduce() {
        String userId= LoginInfoStore.getUserInfo().getId();
        PreDiscountOrderTask task= new PreDiscountOrderTask();
        PreDiscountOrderRequest req=new PreDiscountOrderRequest();
        req.setUserId(userId);
        task.toObservable(req).subscribe(new BaseApiObserver<PreDiscountOrderResponse>(getView().getContext()) {
            @Override
            protected void handleResult(PreDiscountOrderResponse result) {
                StoreContract.DiscountView view= (StoreContract.DiscountView) DiscountPresenter.this.getView();
                String amout=result.getResult().getMaxReduce();
                try {
                    // A parse failure is swallowed by the catch below, leaving both fields and the
                    // view as they were. For example, "0" or "0.00" parse to 0 and disable the
                    // discount, while "5.5" shows the currency mark followed by 5.5.
                    float amountFloat = Float.parseFloat(amout);
                    if (amountFloat==0f) {
                        hasDiscount=false;
                        view.setDiscountText(DiscountPresenter.this.getView().getContext().getString(R.string.no_red_envelope_available));
                        view.setDiscountEnabled(false);
                        // With nothing to reduce, the flag becomes "2", the value toggleBalance
                        // treats as unchecked.
                        useBalanceFlag="2";
                    } else {
                        hasDiscount=true;
                        useBalanceFlag="1";
                        view.setDiscountEnabled(true);
                        view.setDiscountText(DiscountPresenter.this.getView().getContext().getString(R.string.rmb_mark) + amountFloat);
                    }
                } catch (Exception ignored) {

                }

            }
        });
    }

    public void submitOrder(String predictPrice, String noDiscountAmount) {
        // Only the order amount is checked for emptiness. The no-discount amount is passed on as
        // given, even when empty.
        if (TextUtils.isEmpty(predictPrice)) {
            ToastUtils.showCenteredToast(getView().getContext(),getView().getContext().getString(R.string.please_enter_the_order_amount));
        } else{
            FoodSubmitDiscountTask task=new FoodSubmitDiscountTask();
            FoodSubmitDiscountRequest req=new FoodSubmitDiscountRequest();
            String userId = LoginInfoStore.getUserInfo().getId();
            req.setUserId(userId);
            req.setNoDiscountAmt(noDiscountAmount);
            req.setOrderPrice(predictPrice);
            req.setStoreId(storeId);
            // The store type is fixed at "1" for this request.
            req.setStoreType("1");
            req.setIsUseAccout(useBalanceFlag);
            task.toObservable(req).subscribe(new BaseApiObserver<FoodSubmitDiscountResponse>(getView().getContext()) {
                @Override
                protected void handleResult(FoodSubmitDiscountResponse result) {
                    FoodSubmitDiscountResponse.ResultBean resultBean = result.getResult();
                    String orderId = resultBean.getOrderId();
                    String totalPrice = resultBean.getTotalPrice();
                    Bundle bundle=new Bundle();
                    bundle.putString("ORDER_ID",orderId);
                    // The payment screen gets the order id, a type id fixed at "3", and the total
                    // price exactly as the server returned it.
                    bundle.putString("TYPE_ID","3");
                    bundle.putString("TOTAL_PRICE",totalPrice);
                    Navigator.startActivity(DiscountPresenter.this.getView().getContext(), OrderPayActivity.class,bundle);
                }
            });
        }
    }

    /**
     * Flips the flag between "1" and "2" only when a discount exists, then ticks the box exactly
     * when the flag is "1". For example, "1" becomes "2" and the box is unticked.
     */
    public void toggleBalance() {
        if (hasDiscount) {
            if ("1".equals(useBalanceFlag)) {
                useBalanceFlag = "2";
            } else {
                useBalanceFlag = "1";
            }
            StoreContract.DiscountView view= getView();
            view.setDiscountChecked("1".equals(useBalanceFlag));
        }
    }
}
