/*
 * Connects FoodOrderDetailActivity's fields to its layout and sends every bound tap to onclick.
 * The constructor finds each id in source, writes the view into the activity field and, for
 * clickable ids, keeps the view and gives it a debouncing listener. unbind reverses this in one
 * pass: it nulls the activity fields, then removes and forgets each listener, and throws if called
 * a second time.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class FoodOrderDetailActivity_ViewBinding implements Unbinder {
  private FoodOrderDetailActivity target;

  /**
   * Seven clickable views held for unbind; subtractView, addView and backView have no activity
   * field, so these are the only references to them here.
   */
  private View foodPicView;
  private View couponView;
  private View redPackageView;
  private View commitView;
  private View subtractView;
  private View addView;
  private View backView;

  @UiThread
  public FoodOrderDetailActivity_ViewBinding(FoodOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvFoodStoreName = Utils.findRequiredViewAsType(source, R.id.tv_food_store_name, "field 'tvFoodStoreName'", TextView.class);
    // Looked up once and cast, so the field and the listener sit on the same ImageView; a missing
    // id or a view of another type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_food_pic, "field 'ivFoodPic' and method 'onclick'");
    target.ivFoodPic = Utils.castView(view, R.id.iv_food_pic, "field 'ivFoodPic'", ImageView.class);
    foodPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'tvFoodPrice'", TextView.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.tvCountNumPrice = Utils.findRequiredViewAsType(source, R.id.tv_count_num_price, "field 'tvCountNumPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCounpon' and method 'onclick'");
    target.tvCounpon = Utils.castView(view, R.id.tv_coupon, "field 'tvCounpon'", TextView.class);
    couponView = view;
    // Debouncing collapses taps that come faster than the first can be handled, so a fast double
    // tap on the coupon row runs openCouponList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red_package, "field 'tvRedPackage' and method 'onclick'");
    target.tvRedPackage = Utils.castView(view, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
    redPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btCommit' and method 'onclick'");
    target.btCommit = Utils.castView(view, R.id.btn_commit, "field 'btCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHongbao = Utils.findRequiredViewAsType(source, R.id.iv_hongbao, "field 'ivHongbao'", ImageView.class);
    target.tvCancelRuleDes = Utils.findRequiredViewAsType(source, R.id.tv_cancel_rule_des, "field 'tvCancelRuleDes'", TextView.class);
    // The plus and minus views exist only as click targets; with debouncing, very fast repeated
    // taps on them can produce fewer quantity changes than taps.
    view = Utils.findRequiredView(source, R.id.iv_subtract, "method 'onclick'");
    subtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onclick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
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
    // Reads target into a local, clears the field and then works on the local, so a second call
    // finds null and throws.
    FoodOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any FormView callback such as showTotalMoney dereferences a null view,
    // so presenter updates have to end before unbind.
    target.tvFoodStoreName = null;
    target.ivFoodPic = null;
    target.tvFoodName = null;
    target.tvFoodPrice = null;
    target.tvFoodCount = null;
    target.tvCountNum = null;
    target.tvCountNumPrice = null;
    target.tvCounpon = null;
    target.tvRedPackage = null;
    target.tvTotalMoney = null;
    target.btCommit = null;
    target.tvTitle = null;
    target.ivHongbao = null;
    target.tvCancelRuleDes = null;

    // Listeners capture the constructor's target, so clearing this.target alone would leave taps
    // reaching the activity; removing them here stops that.
    foodPicView.setOnClickListener(null);
    foodPicView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    redPackageView.setOnClickListener(null);
    redPackageView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    subtractView.setOnClickListener(null);
    subtractView = null;
    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
