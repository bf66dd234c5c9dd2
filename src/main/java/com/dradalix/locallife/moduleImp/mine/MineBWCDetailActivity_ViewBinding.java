/*
 * Looks up every view field of MineBWCDetailActivity in the given root and casts each one to its
 * declared type. It also sends clicks on the confirm button and the back icon to onclic. The
 * confirm button is both a field and a click source, so one lookup serves both. unbind nulls every
 * field, removes both listeners and throws if it is called again.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

import ixnovio.support.v7.widget.CustomToolbar;

public class MineBWCDetailActivity_ViewBinding implements Unbinder {
  private MineBWCDetailActivity target;

  private View viewBtConfirm;

  private View viewIvBack;

  @UiThread
  public MineBWCDetailActivity_ViewBinding(final MineBWCDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'tvFoodPrice'", TextView.class);
    target.tvFoodStatus = Utils.findRequiredViewAsType(source, R.id.tv_food_status, "field 'tvFoodStatus'", TextView.class);
    target.tvBWCDes = Utils.findRequiredViewAsType(source, R.id.tv_bwc_des, "field 'tvBWCDes'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvCouponDes = Utils.findRequiredViewAsType(source, R.id.tv_coupon_des, "field 'tvCouponDes'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A single lookup feeds both the cast to Button and the listener, so target.btConfirm and
    // viewBtConfirm hold the same view.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onclic'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    viewBtConfirm = view;
    // Debounced, so a second tap that arrives before the first is handled is dropped and share is
    // not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclic(v);
      }
    });
    // The back icon has no field in the activity, so only its view is kept, to remove the listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclic'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclic(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBWCDetailActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here
    // before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb = null;
    target.toolbar = null;
    target.tvFoodName = null;
    target.tvFoodPrice = null;
    target.tvFoodStatus = null;
    target.tvBWCDes = null;
    target.ivHead = null;
    target.tvCouponDes = null;
    target.tvCoupon = null;
    target.tvTime = null;
    target.btConfirm = null;

    // Listeners are removed through the saved views, because the activity's btConfirm field was
    // just set to null.
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
