/*
 * Butter Knife view binding for HotelRoomActivity. The constructor looks up each bound view by id
 * in the source view and assigns it to the activity's fields. It also wires the back and commit
 * views to the activity's single onClick through debouncing listeners. unbind reverses this: it
 * nulls every field and detaches both listeners. It may run only once; a second call throws
 * IllegalStateException.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.customview.indicator.point.PointIndicator;

public class HotelRoomActivity_ViewBinding implements Unbinder {
  /**
   * The target is cleared in unbind, and whether it is null is what marks the bindings as already
   * cleared.
   */
  private HotelRoomActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners after the activity fields are
   * nulled.
   */
  private View viewIvBack;

  private View viewBtnCommit;

  @UiThread
  public HotelRoomActivity_ViewBinding(final HotelRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type. The quoted
    // text names the field in that failure message.
    target.tvBedType = Utils.findRequiredViewAsType(source, R.id.tv_bed_type, "field 'tvBedType'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCanLive = Utils.findRequiredViewAsType(source, R.id.tv_can_live, "field 'tvCanLive'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvWindow = Utils.findRequiredViewAsType(source, R.id.tv_window, "field 'tvWindow'", TextView.class);
    target.tvBathroom = Utils.findRequiredViewAsType(source, R.id.tv_bathroom, "field 'tvBathroom'", TextView.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
    target.tvMedia = Utils.findRequiredViewAsType(source, R.id.tv_media, "field 'tvMedia'", TextView.class);
    target.tvCancelRuleDes = Utils.findRequiredViewAsType(source, R.id.tv_cancel_rule_des, "field 'tvCancelRuleDes'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.view_pager_banner, "field 'vpBanner'", ViewPager.class);
    target.pointIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_point, "field 'pointIndicator'", PointIndicator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views forward to the same onClick, which tells them apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelRoomActivity target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.tvBedType = null;
    target.tvArea = null;
    target.tvCanLive = null;
    target.tvFloor = null;
    target.tvWindow = null;
    target.tvBathroom = null;
    target.tvNet = null;
    target.tvMedia = null;
    target.tvCancelRuleDes = null;
    target.tvCount = null;
    target.tvTotalMoney = null;
    target.vpBanner = null;
    target.pointIndicator = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener instances.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
