/*
 * Binds the coupon list screen's refresh layout, list and title from a root view, and routes
 * clicks on the title-right and back views to target.onclick. Each lookup goes through Utils,
 * which throws if the view is missing or has the wrong type. The two clickable views are kept so
 * that unbind can remove their listeners. unbind nulls the activity's fields and target, and a
 * second call throws.
 */
package com.dradalix.locallife.moduleImp.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;

public class RoomCouponListActivity_ViewBinding implements Unbinder {
  private RoomCouponListActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener; the activity has no field for
   * it.
   */
  private View tvTitleRightView;

  private View ivBackView;

  @UiThread
  public RoomCouponListActivity_ViewBinding(final RoomCouponListActivity target, View source) {
    this.target = target;

    View view;
    // These three views are stored into the activity's fields and get no click handling.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onclick'");
    tvTitleRightView = view;
    // The debouncing listener suppresses rapid repeated taps before they reach onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    ivBackView = view;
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
    RoomCouponListActivity target = this.target;
    // Makes a repeated unbind fail, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rcContent = null;
    target.tvTitle = null;

    // Removing the listeners drops their references to the activity held by the views.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
