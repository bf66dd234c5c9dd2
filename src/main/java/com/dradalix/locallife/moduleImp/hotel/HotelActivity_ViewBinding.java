/*
 * Binds HotelActivity's annotated fields and click handler to the views of its layout, in the form
 * ButterKnife uses. The constructor looks up each view by id and fails with a message naming the
 * field if a required view is missing or has the wrong type. Views with a click binding get a
 * DebouncingOnClickListener that forwards to target.click, and they are also kept in fields.
 * unbind must be called once: it nulls the activity's fields, removes each listener and throws if
 * the bindings were already cleared.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;

public class HotelActivity_ViewBinding implements Unbinder {
  private HotelActivity target;

  private View viewStartTime;

  private View viewEndTime;

  private View viewHotelLocation;

  private View viewHotelType;

  private View viewSearch;

  private View viewBack;

  @UiThread
  public HotelActivity_ViewBinding(final HotelActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // instance fills the field and gets the listener; the description string names both uses for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'click'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    // The debouncing wrapper drops a click that arrives before the previous one has been handled,
    // so a double tap runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvStartTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_start_time_des, "field 'tvStartTimeDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndDay' and method 'click'");
    target.tvEndDay = Utils.castView(view, R.id.tv_end_time, "field 'tvEndDay'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvEndDayDes = Utils.findRequiredViewAsType(source, R.id.tv_end_time_des, "field 'tvEndDayDes'", TextView.class);
    target.tvTimelenght = Utils.findRequiredViewAsType(source, R.id.tv_time_lenght, "field 'tvTimelenght'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_location, "field 'tvHotelLocation' and method 'click'");
    target.tvHotelLocation = Utils.castView(view, R.id.hotel_location, "field 'tvHotelLocation'", TextView.class);
    viewHotelLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivHotelBg = Utils.findRequiredViewAsType(source, R.id.iv_hotel_bg, "field 'ivHotelBg'", ImageView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hotel_type, "field 'tvHotelType' and method 'click'");
    target.tvHotelType = Utils.castView(view, R.id.tv_hotel_type, "field 'tvHotelType'", TextView.class);
    viewHotelType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The search button and back arrow have no field in the activity, only the click binding, so
    // they are stored only here.
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'click'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcContent = null;
    target.tvStartTime = null;
    target.tvStartTimeDes = null;
    target.tvEndDay = null;
    target.tvEndDayDes = null;
    target.tvTimelenght = null;
    target.tvHotelLocation = null;
    target.ivHotelBg = null;
    target.srl = null;
    target.tvHotelType = null;

    // Removing each listener drops the views' hold on the anonymous listeners, which capture the
    // activity.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewHotelLocation.setOnClickListener(null);
    viewHotelLocation = null;
    viewHotelType.setOnClickListener(null);
    viewHotelType = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
