/*
 * View binding that assigns OrderListAllFragment's list and refresh layout from the inflated view
 * and nulls them on unbind.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;

public class OrderListAllFragment_ViewBinding implements Unbinder {
  private OrderListAllFragment target;

  @UiThread
  public OrderListAllFragment_ViewBinding(OrderListAllFragment target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view type fails the binding here.
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAllFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcContent = null;
    target.srl = null;
  }
}
