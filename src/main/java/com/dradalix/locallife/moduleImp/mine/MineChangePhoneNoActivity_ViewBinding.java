/*
 * Binds the phone-change screen's views into MineChangePhoneNoActivity fields and routes three
 * clicks to its onclick. The constructor looks up each view under source by id, casts it and
 * stores it on the target. The verify-code, login and back views are also kept here so that unbind
 * can detach their listeners. unbind may run once: it nulls the target's fields and listeners, and
 * a second call throws.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class MineChangePhoneNoActivity_ViewBinding implements Unbinder {
  private MineChangePhoneNoActivity target;

  /**
   * Held only so unbind can clear its listener; the same view is also stored as
   * target.tvVerifyCode.
   */
  private View verifyCodeView;

  private View loginView;

  private View backView;

  @UiThread
  public MineChangePhoneNoActivity_ViewBinding(final MineChangePhoneNoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both; if
    // the id is absent from source, ButterKnife throws with this text.
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onclick'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    verifyCodeView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until its posted
    // re-enable runs, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // No field is bound for the login button; the view is kept only in loginView so its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onclick'");
    loginView = view;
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
    MineChangePhoneNoActivity target = this.target;
    // this.target doubles as the bound flag: nulling it before anything else makes a second unbind
    // throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.tvVerifyCode = null;
    target.tvDes = null;
    target.etUserName = null;
    target.etVerifyCode = null;

    // Removing the listeners drops the anonymous classes that captured target, so these views no
    // longer keep the activity reachable.
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
