/*
 * Connects MineHeadViewActivity's title and avatar fields and its onclick method to the layout,
 * wiring iv_back and bt_change_head to a forwarding listener; unbind clears fields and listeners
 * and throws if called twice.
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

public class MineHeadViewActivity_ViewBinding implements Unbinder {
  private MineHeadViewActivity target;

  /**
   * Neither clickable view is an activity field, so both are kept here for unbind to detach.
   */
  private View viewBack;

  private View viewChangeHead;

  @UiThread
  public MineHeadViewActivity_ViewBinding(final MineHeadViewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // A missing id fails the bind with a message naming the onclick method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change_head, "method 'onclick'");
    viewChangeHead = view;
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
    MineHeadViewActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivHead = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChangeHead.setOnClickListener(null);
    viewChangeHead = null;
  }
}
