/*
 * Connects MinePersonActivity to its inflated views. The front and back card images and the title
 * go into the activity's fields. Clicks on front, back, confirm and the back arrow all go to
 * target.onclick through debouncing listeners. Each clicked view is kept here so that unbind can
 * detach its listener and clear the fields, and unbind works only once per binding.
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

/**
 * Binds the ID card page: the front and back images, which are both fields and click targets, the
 * title, and confirm and back as clicks only.
 */
public class MinePersonActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which lets a second unbind be detected.
   */
  private MinePersonActivity target;

  /**
   * The four views below are kept only so unbind can remove their listeners.
   */
  private View positiveView;

  private View otherSideView;

  private View confirmView;

  private View backView;

  @UiThread
  public MinePersonActivity_ViewBinding(final MinePersonActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws, and the description text names the
    // field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onclick'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    positiveView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap runs onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_side, "field 'ivOtherSide' and method 'onclick'");
    target.ivOtherSide = Utils.castView(view, R.id.iv_other_side, "field 'ivOtherSide'", ImageView.class);
    otherSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The title is bound as a field only; it has no click.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Confirm and back are not activity fields; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onclick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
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
    MinePersonActivity target = this.target;
    // Calling unbind twice fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPositive = null;
    target.ivOtherSide = null;
    target.tvTitle = null;

    // Clearing each listener drops the views' references to the activity through the click
    // callbacks.
    positiveView.setOnClickListener(null);
    positiveView = null;
    otherSideView.setOnClickListener(null);
    otherSideView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
