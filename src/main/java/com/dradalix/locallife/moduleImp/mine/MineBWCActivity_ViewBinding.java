/*
 * Connects MineBWCActivity's title, refresh layout and list fields to views found in the given
 * root view, and sends back-icon clicks to the activity's onclick. unbind reverses this by nulling
 * those fields and removing the listener, and it can run only once per binding.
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

public class MineBWCActivity_ViewBinding implements Unbinder {
  private MineBWCActivity target;

  private View viewIvBack;

  @UiThread
  public MineBWCActivity_ViewBinding(final MineBWCActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has another type,
    // and the message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sfl = Utils.findRequiredViewAsType(source, R.id.sfl, "field 'sfl'", SmartRefreshLayout.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    // The back view is kept here because the activity has no field for it, and unbind needs it to
    // remove the listener.
    viewIvBack = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a double tap does not call finish twice.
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
    MineBWCActivity target = this.target;
    // target also marks whether the binding is live, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sfl = null;
    target.rcContent = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
