/*
 * Looks up MineIntegralDetailActivity's title, list and refresh layout into its fields and routes
 * taps on the back arrow to its onclick. unbind clears those three fields and the listener, and
 * may be called only once.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;

public class MineIntegralDetailActivity_ViewBinding implements Unbinder {
  private MineIntegralDetailActivity target;

  /**
   * The back arrow has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View viewBack;

  @UiThread
  public MineIntegralDetailActivity_ViewBinding(final MineIntegralDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    // A layout without a SmartRefreshLayout under this id throws here, with the quoted field name
    // in the message.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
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
    MineIntegralDetailActivity target = this.target;
    // Throws on a second unbind; this.target is cleared right after, so the check works on the
    // next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcContent = null;
    target.srl = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
