/*
 * Binds MineCouponsListActivity's title, pager, tab strip and toolbar fields from the source view
 * and forwards back-icon clicks to its onclick through a debouncing listener. backView is kept so
 * that unbind can remove that listener; unbind nulls the target's fields and throws if the
 * bindings were already cleared.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

import ixnovio.support.design.widget.copy.TabLayout;
import ixnovio.support.v7.widget.CustomToolbar;

public class MineCouponsListActivity_ViewBinding implements Unbinder {
  private MineCouponsListActivity target;

  private View backView;

  @UiThread
  public MineCouponsListActivity_ViewBinding(final MineCouponsListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_mall, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    // Looked up only for the click; the back icon has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a fast
    // double tap finishes the activity once.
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
    MineCouponsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar = null;

    // Detaching the listener releases the anonymous class that captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
