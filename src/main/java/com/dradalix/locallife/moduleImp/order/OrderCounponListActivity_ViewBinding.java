/*
 * Binds the views and click handlers that OrderCounponListActivity declares with annotations. The
 * constructor looks up each required view by id and stores it in the activity's fields. It routes
 * both the title's right action and the back icon to onclick, which tells them apart by view id.
 * unbind reverses this exactly once and throws if it is called again.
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

public class OrderCounponListActivity_ViewBinding implements Unbinder {
  private OrderCounponListActivity target;

  /**
   * These clickable views are kept only so that unbind can detach their listeners.
   */
  private View viewTitleRight;

  private View viewBack;

  @UiThread
  public OrderCounponListActivity_ViewBinding(final OrderCounponListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout mismatch fails at bind time and not at first use.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onclick'");
    viewTitleRight = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewBack = view;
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
    OrderCounponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call fails on the check above instead of
    // running again.
    this.target = null;

    target.smartRefreshLayout = null;
    target.rcContent = null;
    target.tvTitle = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
