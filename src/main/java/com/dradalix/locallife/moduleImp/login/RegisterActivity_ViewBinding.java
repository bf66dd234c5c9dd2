/*
 * Connects a RegisterActivity to its inflated layout. The constructor looks up each required view
 * by id, stores most of them in the activity's fields, and sends clicks on five views to the
 * activity's single onClick method. Those five clickable views are also held in this object's own
 * fields, because unbind needs them to remove the listeners. The constructor runs on the UI thread
 * once the layout exists. unbind may be called only once; it nulls the activity's view fields and
 * detaches every listener.
 */
package com.dradalix.locallife.moduleImp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

import ixnovio.support.v7.widget.CustomToolbar;

/**
 * Binds the registration screen's ten views and attaches onClick to the two agreement links, the
 * verify-code label, the register button and the back icon.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private RegisterActivity target;

  /**
   * Each of the five view fields holds one clicked view so that unbind can detach its listener.
   * Two of these views are also stored in activity fields; the other three are referenced only
   * here.
   */
  private View verifyCodeView;

  private View registerView;

  private View userProxyView;

  private View privacyPolicyView;

  private View backView;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing from the layout or the view has another type. A changed layout therefore fails at
    // bind time rather than later with a null.
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.cbUserProxy = Utils.findRequiredViewAsType(source, R.id.cb_user_proxy, "field 'cbUserProxy'", CheckBox.class);
    target.cbPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.cb_privacy_policy, "field 'cbPrivacyPolicy'", CheckBox.class);
    // The view is looked up untyped first because it is both cast into a field and given a
    // listener. The quoted text appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onClick'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    registerView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the current
    // click has been handed off to the next main-thread turn, so a fast double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onClick with the clicked view, which leaves it to the
        // activity to tell them apart from v.
        target.onClick(v);
      }
    });
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'customToolbar'", CustomToolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSettingPwd = Utils.findRequiredViewAsType(source, R.id.et_setting_pwd, "field 'etSettingPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onClick'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    verifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // For this view and the next two only the click is bound, so no activity field is set and the
    // view is kept here just for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_user_proxy, "method 'onClick'");
    userProxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the old view tree.
    target.etVerifyCode = null;
    target.cbUserProxy = null;
    target.cbPrivacyPolicy = null;
    target.btRegister = null;
    target.customToolbar = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etSettingPwd = null;
    target.etConfirmPwd = null;
    target.tvVerifyCode = null;

    // The listeners are removed as well, because each anonymous listener captures the activity
    // through the final target parameter.
    registerView.setOnClickListener(null);
    registerView = null;
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    userProxyView.setOnClickListener(null);
    userProxyView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
