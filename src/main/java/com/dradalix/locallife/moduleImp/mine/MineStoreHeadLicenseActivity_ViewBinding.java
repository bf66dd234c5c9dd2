/*
 * Connects MineStoreHeadLicenseActivity to its inflated layout. The constructor looks up each view
 * by id, stores the five slot images and the title in the activity's fields, and routes clicks on
 * the five slots, back and confirm to the activity's onclick. The clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind reverses the constructor and may run
 * only once per binding, because it clears target and throws if target is already null.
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

public class MineStoreHeadLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value doubles as the already-unbound flag.
   */
  private MineStoreHeadLicenseActivity target;

  private View viewOtherSecond;

  private View viewOtherThird;

  private View viewOtherFour;

  private View viewOtherFirst;

  private View viewOtherFive;

  private View viewBack;

  private View viewConfirm;

  /**
   * Must run on the UI thread. findRequiredView and its variants throw if an id is missing from
   * the source tree, and the description string names the field or method in that error.
   */
  @UiThread
  public MineStoreHeadLicenseActivity_ViewBinding(final MineStoreHeadLicenseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each slot view is both a field and a click source, hence one lookup followed by a cast, a
    // stored reference and a listener.
    view = Utils.findRequiredView(source, R.id.iv_other_first, "field 'ivOtherFirst' and method 'onclick'");
    target.ivOtherFirst = Utils.castView(view, R.id.iv_other_first, "field 'ivOtherFirst'", ImageView.class);
    viewOtherFirst = view;
    // The anonymous listener captures the final target parameter, so the view keeps the activity
    // reachable until unbind removes the listener; the debouncing base class drops repeated clicks
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_second, "field 'ivOtherSecond' and method 'onclick'");
    target.ivOtherSecond = Utils.castView(view, R.id.iv_other_second, "field 'ivOtherSecond'", ImageView.class);
    viewOtherSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_third, "field 'ivOtherThird' and method 'onclick'");
    target.ivOtherThird = Utils.castView(view, R.id.iv_other_third, "field 'ivOtherThird'", ImageView.class);
    viewOtherThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_four, "field 'ivOtherFour' and method 'onclick'");
    target.ivOtherFour = Utils.castView(view, R.id.iv_other_four, "field 'ivOtherFour'", ImageView.class);
    viewOtherFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_five, "field 'ivOtherFive' and method 'onclick'");
    target.ivOtherFive = Utils.castView(view, R.id.iv_other_five, "field 'ivOtherFive'", ImageView.class);
    viewOtherFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The title is only a field, not a click source, so no private view reference is kept for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Back and confirm have no fields in the activity; these private references are the only
    // handles unbind has on them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onclick'");
    viewConfirm = view;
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
    MineStoreHeadLicenseActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding; any later use of
    // them in the activity would hit null.
    target.ivOtherFirst = null;
    target.ivOtherSecond = null;
    target.ivOtherThird = null;
    target.ivOtherFour = null;
    target.ivOtherFive = null;
    target.tvTitle = null;

    // Removing each listener breaks the view-to-activity link that the anonymous listeners
    // created.
    viewOtherFirst.setOnClickListener(null);
    viewOtherFirst = null;
    viewOtherSecond.setOnClickListener(null);
    viewOtherSecond = null;
    viewOtherThird.setOnClickListener(null);
    viewOtherThird = null;
    viewOtherFour.setOnClickListener(null);
    viewOtherFour = null;
    viewOtherFive.setOnClickListener(null);
    viewOtherFive = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
