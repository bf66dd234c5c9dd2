/*
 * Binds the payment screen's views and click handlers from a root view and clears them again on
 * unbind. The constructor looks up each required view through Utils, which throws if a view is
 * missing or has the wrong type. It stores the views into the activity's fields and routes the
 * four clickable views' clicks to target.onclick through debouncing listeners. The clickable views
 * are kept in this object so that unbind can detach their listeners. unbind may be called only
 * once, because it nulls target and a second call throws.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the null check in unbind depends on it.
   */
  private OrderPayActivity target;

  /**
   * These view references exist only so that unbind can remove the click listeners they were
   * given.
   */
  private View tvAliPayView;

  private View tvWechatPayView;

  private View ivBackView;

  private View btConfirmView;

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the view is missing, which is why
    // it names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'tvAliPay' and method 'onclick'");
    target.tvAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    tvAliPayView = view;
    // Clicks go through DebouncingOnClickListener, so rapid repeated taps are suppressed before
    // they reach onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'tvWechatPay' and method 'onclick'");
    target.tvWechatPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
    tvWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Title and price take no clicks, so lookup and cast happen in one call and no extra reference
    // is kept.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The back and confirm views only get listeners; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onclick'");
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // Guards against a double unbind; after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views so they can be released.
    target.tvAliPay = null;
    target.tvWechatPay = null;
    target.tvTitle = null;
    target.tvPrice = null;

    tvAliPayView.setOnClickListener(null);
    tvAliPayView = null;
    tvWechatPayView.setOnClickListener(null);
    tvWechatPayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
