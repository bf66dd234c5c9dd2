/*
 * Connects MineFeedBackActivity's bound fields and its click method to the inflated layout. The
 * constructor finds each view by id, casts it, stores it on the activity, and attaches a listener
 * forwarding to click for the six clickable ids. Each clickable view is also kept in a field here
 * so unbind can detach its listener. unbind nulls the activity's fields and the listeners and
 * works once; a second call throws.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class MineFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MineFeedBackActivity target;

  /**
   * Clickable views are held here apart from the activity fields because bt_login and iv_back have
   * no field on the activity yet still need their listeners removed.
   */
  private View viewOtherQuestion;

  private View viewBusyComplain;

  private View viewProductRecommend;

  private View viewDysFunction;

  private View viewLogin;

  private View viewBack;

  @UiThread
  public MineFeedBackActivity_ViewBinding(final MineFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, so a layout change
    // fails here at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcPhoto = Utils.findRequiredViewAsType(source, R.id.rc_photo, "field 'rcPhoto'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Category labels are both fields and click targets: found once, cast into the field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_other_question, "field 'tvOtherQuestion' and method 'click'");
    target.tvOtherQuestion = Utils.castView(view, R.id.tv_other_question, "field 'tvOtherQuestion'", TextView.class);
    viewOtherQuestion = view;
    // DebouncingOnClickListener ignores clicks until a re-enable posted to the main thread after
    // the previous click has run, so a fast double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_busy_complain, "field 'tvBusyComplain' and method 'click'");
    target.tvBusyComplain = Utils.castView(view, R.id.tv_busy_complain, "field 'tvBusyComplain'", TextView.class);
    viewBusyComplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_recommed, "field 'tvProductRecommend' and method 'click'");
    target.tvProductRecommend = Utils.castView(view, R.id.tv_product_recommed, "field 'tvProductRecommend'", TextView.class);
    viewProductRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dys_function, "field 'tvdysFunction' and method 'click'");
    target.tvdysFunction = Utils.castView(view, R.id.tv_dys_function, "field 'tvdysFunction'", TextView.class);
    viewDysFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.etConcatPhone = Utils.findRequiredViewAsType(source, R.id.et_concat_phone, "field 'etConcatPhone'", EditText.class);
    target.clSuccess = Utils.findRequiredViewAsType(source, R.id.cl_success, "field 'clSuccess'", ConstraintLayout.class);
    // Looked up only for its listener, but the id must still exist in the layout or binding fails.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'click'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFeedBackActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null; any later use of them in the activity sees
    // null.
    target.tvTitle = null;
    target.rcPhoto = null;
    target.etContent = null;
    target.tvOtherQuestion = null;
    target.tvBusyComplain = null;
    target.tvProductRecommend = null;
    target.tvdysFunction = null;
    target.etConcatPhone = null;
    target.clSuccess = null;

    // Each listener holds the activity through its captured target, so listeners are removed
    // before the view references are dropped.
    viewOtherQuestion.setOnClickListener(null);
    viewOtherQuestion = null;
    viewBusyComplain.setOnClickListener(null);
    viewBusyComplain = null;
    viewProductRecommend.setOnClickListener(null);
    viewProductRecommend = null;
    viewDysFunction.setOnClickListener(null);
    viewDysFunction = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
