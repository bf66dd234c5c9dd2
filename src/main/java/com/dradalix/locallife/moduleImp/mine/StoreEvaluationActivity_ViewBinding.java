/*
 * Binds the five view fields of StoreEvaluationActivity and routes the confirm and back buttons to
 * its onclick. The two button views are kept privately only so unbind can remove their listeners.
 * unbind then clears every field and throws IllegalStateException if the binding was already
 * cleared.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.thirdView.MarkRatingBar;

public class StoreEvaluationActivity_ViewBinding implements Unbinder {
  private StoreEvaluationActivity target;

  private View viewConfirm;

  private View viewBack;

  @UiThread
  public StoreEvaluationActivity_ViewBinding(final StoreEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view is not of the given
    // class, so the layout must contain all five.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcPhoto = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcPhoto'", RecyclerView.class);
    target.tvUploadDes = Utils.findRequiredViewAsType(source, R.id.upload_des, "field 'tvUploadDes'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.mbScore = Utils.findRequiredViewAsType(source, R.id.mb_score, "field 'mbScore'", MarkRatingBar.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onclick'");
    viewConfirm = view;
    // The debouncing listener drops a second tap that arrives in quick succession after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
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
    StoreEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the guard above.
    this.target = null;

    target.tvTitle = null;
    target.rcPhoto = null;
    target.tvUploadDes = null;
    target.etContent = null;
    target.mbScore = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
