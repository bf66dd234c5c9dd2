/*
 * Binds HomeFragment's views and clicks from an inflated layout, then undoes it in unbind. The
 * constructor looks up each id, assigns typed views to the fragment's fields and gives five of
 * them a debouncing listener that forwards to HomeFragment.onClick. Those five clickable views are
 * also kept in fields of this class, so unbind can detach their listeners after it has nulled the
 * fragment's fields. unbind may be called only once per binding.
 */
package com.dradalix.locallife.moduleImp.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.customview.indicator.point.PointIndicator;

import ixnovio.support.v7.widget.CustomToolbar;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value marks the binding as cleared.
   */
  private HomeFragment target;

  /**
   * Kept so unbind can remove click listeners; hotelView has no counterpart field in the fragment.
   */
  private View foodView;
  private View locationView;
  private View bwcView;
  private View nocationView;
  private View hotelView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or has another type, and names the
    // field in the message, so the layout must contain every id used here.
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.view_pager_banner, "field 'vpBanner'", ViewPager.class);
    target.pointIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_point, "field 'pointIndicator'", PointIndicator.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    // The raw View is kept for the listener while castView gives the field its typed reference.
    view = Utils.findRequiredView(source, R.id.tv_food, "field 'btFood' and method 'onClick'");
    target.btFood = Utils.castView(view, R.id.tv_food, "field 'btFood'", TextView.class);
    foodView = view;
    // The debouncing listener ignores a second click that comes in before the first has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLoaction' and method 'onClick'");
    target.tvLoaction = Utils.castView(view, R.id.tv_location, "field 'tvLoaction'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bwc, "field 'ivBwc' and method 'onClick'");
    target.ivBwc = Utils.castView(view, R.id.iv_bwc, "field 'ivBwc'", ImageView.class);
    bwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_nocaiton, "field 'ivNocation' and method 'onClick'");
    target.ivNocation = Utils.castView(view, R.id.iv_nocaiton, "field 'ivNocation'", ImageView.class);
    nocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNocationBg = Utils.findRequiredViewAsType(source, R.id.iv_nocaiton_bg, "field 'ivNocationBg'", ImageView.class);
    // Bound for its click only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_hotel, "method 'onClick'");
    hotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.rcContent = null;
    target.vpBanner = null;
    target.pointIndicator = null;
    target.coordinatorLayout = null;
    target.toolbar = null;
    target.btFood = null;
    target.appBarLayout = null;
    target.tvLoaction = null;
    target.ivBwc = null;
    target.smartRefreshLayout = null;
    target.ivNocation = null;
    target.ivNocationBg = null;

    // Removing each listener drops the anonymous listener's reference to the fragment; the views
    // are then released as well.
    foodView.setOnClickListener(null);
    foodView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    bwcView.setOnClickListener(null);
    bwcView = null;
    nocationView.setOnClickListener(null);
    nocationView = null;
    hotelView.setOnClickListener(null);
    hotelView = null;
  }
}
