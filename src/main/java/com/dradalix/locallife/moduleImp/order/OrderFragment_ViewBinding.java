/*
 * View binding that looks up OrderFragment's toolbar, not-logged-in layout, tab layout and pager
 * by id, stores them in its fields, and clears them again on unbind.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

import ixnovio.support.design.widget.copy.TabLayout;
import ixnovio.support.v7.widget.CustomToolbar;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or belongs to another view type, and
    // the quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.clUnLogin = Utils.findRequiredViewAsType(source, R.id.cl_un_login, "field 'clUnLogin'", ConstraintLayout.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tbLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Unbinding twice throws. The target reference is nulled first so that a second call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.clUnLogin = null;
    target.tbLayout = null;
    target.viewPager = null;
  }
}
