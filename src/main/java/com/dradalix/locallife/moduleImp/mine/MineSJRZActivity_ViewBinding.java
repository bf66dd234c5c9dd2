/*
 * Connects MineSJRZActivity to its inflated views. Eleven views are assigned straight into the
 * activity's fields: the store text fields, the type group, the four status rows and the agreement
 * box. Seven click targets are routed to target.onclick through debouncing listeners, and that
 * onclick switches on the view id. The click targets are kept here so that unbind can detach them,
 * and unbind works only once.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

/**
 * Binds the merchant application's fields and its seven click targets, all routed to onclick.
 */
public class MineSJRZActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which lets a repeated unbind be detected.
   */
  private MineSJRZActivity target;

  /**
   * The seven views below are kept only so unbind can remove their listeners; the activity does
   * not hold them.
   */
  private View backView;

  private View personView;

  private View businessLicenseView;

  private View otherLicenseView;

  private View storeHeadView;

  private View agreementView;

  private View submitView;

  @UiThread
  public MineSJRZActivity_ViewBinding(final MineSJRZActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts the view in one step. A missing id or a wrong view
    // type throws, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.etStoreAddress = Utils.findRequiredViewAsType(source, R.id.et_store_address, "field 'etStoreAddress'", EditText.class);
    target.etStoreCategory = Utils.findRequiredViewAsType(source, R.id.et_store_category, "field 'etStoreCategory'", EditText.class);
    target.etBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_business_scope, "field 'etBusinessScope'", EditText.class);
    // The activity reads this group's checked id to decide whether the store is a food store.
    target.rgStoreType = Utils.findRequiredViewAsType(source, R.id.rg_store_type, "field 'rgStoreType'", RadioGroup.class);
    target.tvPersonStatus = Utils.findRequiredViewAsType(source, R.id.tv_person_status, "field 'tvPersonStatus'", TextView.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    target.tvOtherStatus = Utils.findRequiredViewAsType(source, R.id.tv_other_status, "field 'tvOtherStatus'", TextView.class);
    target.tvStoreHeadStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_head_status, "field 'tvStoreHeadStatus'", TextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // In the activity's onclick, this id closes the screen.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so one tap cannot open a screen or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // This row opens the legal person's ID card step.
    view = Utils.findRequiredView(source, R.id.ll_person, "method 'onclick'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // This row opens the business license step, which is passed the current store type.
    view = Utils.findRequiredView(source, R.id.ll_business_license, "method 'onclick'");
    businessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // This row opens the other licenses step.
    view = Utils.findRequiredView(source, R.id.ll_other_license, "method 'onclick'");
    otherLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // This row opens the door head and interior photos step.
    view = Utils.findRequiredView(source, R.id.ll_store_head, "method 'onclick'");
    storeHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // This link opens MineStoreProxyActivity.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onclick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Submit sends the trimmed text fields, the store type and the agreement box to the presenter.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onclick'");
    submitView = view;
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
    MineSJRZActivity target = this.target;
    // A second unbind fails here rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the guard above catches any later call.
    this.target = null;

    target.tvTitle = null;
    target.etStoreName = null;
    target.etStoreAddress = null;
    target.etStoreCategory = null;
    target.etBusinessScope = null;
    target.rgStoreType = null;
    target.tvPersonStatus = null;
    target.tvBusinessStatus = null;
    target.tvOtherStatus = null;
    target.tvStoreHeadStatus = null;
    target.cbAgreement = null;

    // Removing the listeners drops the views' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    personView.setOnClickListener(null);
    personView = null;
    businessLicenseView.setOnClickListener(null);
    businessLicenseView = null;
    otherLicenseView.setOnClickListener(null);
    otherLicenseView = null;
    storeHeadView.setOnClickListener(null);
    storeHeadView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
