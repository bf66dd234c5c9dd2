/*
 * Connects MineFragment's four bound fields and its OnClick method to the fragment's inflated
 * view. The constructor finds each view, casts the ones that are fields, and attaches a forwarding
 * listener to nine clickable ids, keeping each clicked view in a field here. unbind nulls the
 * fragment's fields, detaches and drops every listener, and throws on a second call.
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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MineFragment target;

  /**
   * One field per clickable id so unbind can detach each listener; only iv_head is also a fragment
   * field.
   */
  private View viewHead;

  private View viewSetting;

  private View viewMessage;

  private View viewCollect;

  private View viewJifen;

  private View viewSupport;

  private View viewBwc;

  private View viewCoupon;

  private View viewSjrz;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // iv_head is both an avatar field and a click target, so one lookup feeds the cast, the stored
    // view and the listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'OnClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewHead = view;
    // Clicks are filtered until a main-thread re-enable after the previous one runs, so a fast
    // double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These three labels are display-only and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvSjrcStatus = Utils.findRequiredViewAsType(source, R.id.tv_sjrz_status, "field 'tvSjrcStatus'", TextView.class);
    // Menu entries have no fragment field; each is looked up for its listener alone, and a missing
    // id fails the whole bind.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'OnClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'OnClick'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'OnClick'");
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jifen, "method 'OnClick'");
    viewJifen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_support, "method 'OnClick'");
    viewSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bwc, "method 'OnClick'");
    viewBwc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'OnClick'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_sjrz is clickable while its status text lives in the separate tv_sjrz_status view bound
    // above.
    view = Utils.findRequiredView(source, R.id.tv_sjrz, "method 'OnClick'");
    viewSjrz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are null from here on, so any later access to them in the fragment
    // sees null.
    target.ivHead = null;
    target.tvName = null;
    target.tvSignature = null;
    target.tvSjrcStatus = null;

    // The listeners capture the fragment, so each is removed before its view reference is dropped.
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewJifen.setOnClickListener(null);
    viewJifen = null;
    viewSupport.setOnClickListener(null);
    viewSupport = null;
    viewBwc.setOnClickListener(null);
    viewBwc = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewSjrz.setOnClickListener(null);
    viewSjrz = null;
  }
}
