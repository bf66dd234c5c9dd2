/*
 * Binds the help-and-feedback screen's views to its activity. The constructor looks up two text
 * fields and gives three views click listeners that all call the activity's single onClick, and
 * unbind later clears those fields and listeners. The constructor needs a view tree that contains
 * every listed id, and unbind may run only once per binding.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class MineHelpAndFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Held only from construction until unbind, which sets it to null; that null is how a second
   * unbind is detected.
   */
  private MineHelpAndFeedBackActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners; none of them is
   * assigned to a field on the activity.
   */
  private View viewBack;

  private View viewFeedback;

  private View viewCustomHotlineDes;

  @UiThread
  public MineHelpAndFeedBackActivity_ViewBinding(final MineHelpAndFeedBackActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustomHotline = Utils.findRequiredViewAsType(source, R.id.tv_custom_hotline, "field 'tvCustomHotline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // All three listeners pass the tapped view to the same onClick, which has to tell them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom_hotline_des, "method 'onClick'");
    viewCustomHotlineDes = view;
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
    MineHelpAndFeedBackActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCustomHotline = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewCustomHotlineDes.setOnClickListener(null);
    viewCustomHotlineDes = null;
  }
}
