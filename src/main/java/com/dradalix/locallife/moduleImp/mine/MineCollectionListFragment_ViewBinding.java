/*
 * Binds MineCollectionListFragment's refresh layout and RecyclerView from the fragment's root view
 * and clears them again in unbind. No listeners are attached here, so only the target is kept; a
 * second unbind finds it null and throws.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;

public class MineCollectionListFragment_ViewBinding implements Unbinder {
  private MineCollectionListFragment target;

  @UiThread
  public MineCollectionListFragment_ViewBinding(MineCollectionListFragment target, View source) {
    this.target = target;

    // Both ids are required: if either is absent, ButterKnife throws with the field text in its
    // message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rcContent = null;
  }
}
