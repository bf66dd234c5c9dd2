/*
 * Binds the date picker's list, header, toolbar and hint text to their views by id, throwing with
 * the field's name if any is missing or of another type, and routes the back arrow through a
 * debounced listener to onclick. unbind nulls those fields and removes the listener, and it throws
 * on a second call.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

import ixnovio.support.v7.widget.CustomToolbar;

public class HotelDateSelectActivity_ViewBinding implements Unbinder {
  private HotelDateSelectActivity target;

  private View viewBack;

  @UiThread
  public HotelDateSelectActivity_ViewBinding(final HotelDateSelectActivity target, View source) {
    this.target = target;

    View view;
    target.rcTimeCalender = Utils.findRequiredViewAsType(source, R.id.plan_time_calender, "field 'rcTimeCalender'", RecyclerView.class);
    target.tvTimeTextHead = Utils.findRequiredViewAsType(source, R.id.plan_time_txt_month, "field 'tvTimeTextHead'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolbar.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    // The back arrow has no field of its own and is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewBack = view;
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
    HotelDateSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTimeCalender = null;
    target.tvTimeTextHead = null;
    target.toolbar = null;
    target.tvToast = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
