/*
 * Binds the views and click handlers that OrderDrawBackActivity declares with annotations. The
 * constructor assigns six view fields and routes clicks on the submit button and the back icon to
 * the activity's onClick. unbind clears the fields and listeners once and throws on any later
 * call.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class OrderDrawBackActivity_ViewBinding implements Unbinder {
  private OrderDrawBackActivity target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewDrawback;

  private View viewBack;

  @UiThread
  public OrderDrawBackActivity_ViewBinding(final OrderDrawBackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is of another
    // type, so layout errors appear at bind time.
    target.clDrawbackSuccess = Utils.findRequiredViewAsType(source, R.id.cl_drawback_success, "field 'clDrawbackSuccess'", ConstraintLayout.class);
    target.tvDrawbackGoods = Utils.findRequiredViewAsType(source, R.id.tv_drawback_goods, "field 'tvDrawbackGoods'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_drawback_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_drawback_price, "field 'tvPrice'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_drawback, "method 'onClick'");
    viewDrawback = view;
    // Both listeners share one handler on the activity, which switches on the clicked view's id.
    // The debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDrawBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null first, so calling unbind again hits the check above and throws.
    this.target = null;

    target.clDrawbackSuccess = null;
    target.tvDrawbackGoods = null;
    target.tvGoodsCount = null;
    target.tvPrice = null;
    target.etReason = null;
    target.tvTitle = null;

    viewDrawback.setOnClickListener(null);
    viewDrawback = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
