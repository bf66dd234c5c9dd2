/*
 * Binds FoodObligationActivity's fields to the views of its layout and routes clicks to its
 * onclick method. The constructor looks each id up in source, stores the view in the matching
 * activity field, and for every clickable id installs a DebouncingOnClickListener that calls
 * target.onclick with the tapped view. The clickable views are also kept in private fields,
 * because unbind needs them to remove the listeners after it has cleared the activity's fields.
 * The constructor runs on the UI thread against a view tree that already holds these ids, and
 * unbind may run only once.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class FoodObligationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private FoodObligationActivity target;

  /**
   * Views kept only so unbind can take their click listeners off; backView and questionView have
   * no activity field because the activity only reacts to their clicks.
   */
  private View foodPicView;
  private View useStoreNameView;
  private View refundView;
  private View cancelView;
  private View confirmView;
  private View evaluationView;
  private View backView;
  private View questionView;

  @UiThread
  public FoodObligationActivity_ViewBinding(FoodObligationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent from source, so a layout that drops any of these ids makes the screen fail at
    // creation instead of later with a null field.
    target.tvFoodType = Utils.findRequiredViewAsType(source, R.id.tv_food_type, "field 'tvFoodType'", TextView.class);
    target.tvFoodStoreName = Utils.findRequiredViewAsType(source, R.id.tv_food_store_name, "field 'tvFoodStoreName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener sit on the same instance; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_food_pic, "field 'ivFoodPic' and method 'onclick'");
    target.ivFoodPic = Utils.castView(view, R.id.iv_food_pic, "field 'ivFoodPic'", ImageView.class);
    foodPicView = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still pending, so a
    // quick double tap on the picture calls goToStoreDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the constructor's target parameter, not the field, so it keeps
        // reaching the activity until unbind removes the listener itself.
        target.onclick(p0);
      }
    });
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'tvFoodPrice'", TextView.class);
    target.tvFoodNO = Utils.findRequiredViewAsType(source, R.id.tv_food_number, "field 'tvFoodNO'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_use_food_store_name, "field 'tvUseFoodStoreName' and method 'onclick'");
    target.tvUseFoodStoreName = Utils.castView(view, R.id.tv_use_food_store_name, "field 'tvUseFoodStoreName'", TextView.class);
    useStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.clUseStore = Utils.findRequiredViewAsType(source, R.id.cl_use_store, "field 'clUseStore'", ConstraintLayout.class);
    target.clPayInfo = Utils.findRequiredViewAsType(source, R.id.cl_pay_info, "field 'clPayInfo'", ConstraintLayout.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tvOrderNO = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNO'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvProOffers = Utils.findRequiredViewAsType(source, R.id.tv_promotional_offers, "field 'tvProOffers'", TextView.class);
    target.tvActualPayment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tvActualPayment'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvPayPriceDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_des, "field 'tvPayPriceDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_refund, "field 'btRefund' and method 'onclick'");
    target.btRefund = Utils.castView(view, R.id.bt_refund, "field 'btRefund'", Button.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onclick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onclick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvFoodTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_food_type_des, "field 'tvFoodTypeDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvalutaion' and method 'onclick'");
    target.tvEvalutaion = Utils.castView(view, R.id.tv_evaluation, "field 'tvEvalutaion'", TextView.class);
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Only a click handler is bound for this id; the description names no field, matching the
    // activity, which has none for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_question, "method 'onclick'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodObligationActivity target = this.target;
    // A second call throws, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any FoodOrderDetailView callback that reaches the activity
    // dereferences a null view and throws, so such callbacks have to stop before unbind.
    target.tvFoodType = null;
    target.tvFoodStoreName = null;
    target.tvTitle = null;
    target.ivFoodPic = null;
    target.tvFoodName = null;
    target.tvFoodPrice = null;
    target.tvFoodNO = null;
    target.tvPayPrice = null;
    target.tvUseFoodStoreName = null;
    target.clUseStore = null;
    target.clPayInfo = null;
    target.tvStoreAddress = null;
    target.tvOrderNO = null;
    target.tvOrderTime = null;
    target.tvOrderPrice = null;
    target.tvProOffers = null;
    target.tvActualPayment = null;
    target.tvPaymentMethod = null;
    target.tvPayPriceDes = null;
    target.btRefund = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvFoodTypeDes = null;
    target.tvEvalutaion = null;

    // Removing each listener drops the views' reference back to the activity, and clearing the
    // retained view fields leaves this object holding no views afterwards.
    foodPicView.setOnClickListener(null);
    foodPicView = null;
    useStoreNameView.setOnClickListener(null);
    useStoreNameView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    backView.setOnClickListener(null);
    backView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
