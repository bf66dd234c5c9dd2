/*
 * Binds the other license screen. The constructor finds the five image slots, stores each on the
 * activity, and gives each a debouncing click listener that calls onclick. It binds the title and
 * the fifth caption, and wires the back icon and the confirm button the same way. Every view that
 * gets a listener is also kept in a field here so unbind can detach it. unbind nulls the seven
 * activity fields, removes the seven listeners, and throws if called twice.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class MineOtherLicenseActivity_ViewBinding implements Unbinder {
  private MineOtherLicenseActivity target;

  /**
   * These views are kept only to clear their click listeners on unbind; the image ones are the
   * same objects stored in the activity's image fields.
   */
  private View otherFirstView;

  private View otherSecondView;

  private View otherThirdView;

  private View otherFourView;

  private View otherFiveView;

  private View backView;

  private View confirmView;

  @UiThread
  public MineOtherLicenseActivity_ViewBinding(final MineOtherLicenseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its description string names the field and
    // method that need the view, for that error.
    view = Utils.findRequiredView(source, R.id.iv_other_first, "field 'ivOtherFirst' and method 'onclick'");
    // castView checks that the found view is an ImageView before it is stored; the same view then
    // gets the listener.
    target.ivOtherFirst = Utils.castView(view, R.id.iv_other_first, "field 'ivOtherFirst'", ImageView.class);
    otherFirstView = view;
    // The debouncing listener ignores a click that comes too soon after another, so a quick double
    // tap does not start two picks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_second, "field 'ivOtherSecond' and method 'onclick'");
    target.ivOtherSecond = Utils.castView(view, R.id.iv_other_second, "field 'ivOtherSecond'", ImageView.class);
    otherSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_third, "field 'ivOtherThird' and method 'onclick'");
    target.ivOtherThird = Utils.castView(view, R.id.iv_other_third, "field 'ivOtherThird'", ImageView.class);
    otherThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_four, "field 'ivOtherFour' and method 'onclick'");
    target.ivOtherFour = Utils.castView(view, R.id.iv_other_four, "field 'ivOtherFour'", ImageView.class);
    otherFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_five, "field 'ivOtherFive' and method 'onclick'");
    target.ivOtherFive = Utils.castView(view, R.id.iv_other_five, "field 'ivOtherFive'", ImageView.class);
    otherFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // These two text views need binding but no listener, so no extra reference is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOtherFive = Utils.findRequiredViewAsType(source, R.id.tv_other_five, "field 'tvOtherFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Confirm has no activity field; the view is held here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onclick'");
    confirmView = view;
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
    MineOtherLicenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOtherFirst = null;
    target.ivOtherSecond = null;
    target.ivOtherThird = null;
    target.ivOtherFour = null;
    target.ivOtherFive = null;
    target.tvTitle = null;
    target.tvOtherFive = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    otherFirstView.setOnClickListener(null);
    otherFirstView = null;
    otherSecondView.setOnClickListener(null);
    otherSecondView = null;
    otherThirdView.setOnClickListener(null);
    otherThirdView = null;
    otherFourView.setOnClickListener(null);
    otherFourView = null;
    otherFiveView.setOnClickListener(null);
    otherFiveView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
