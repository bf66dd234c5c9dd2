/*
 * Connects MineBusinessLicenseActivity's eight view fields to the layout and sends clicks from six
 * views to the single onclick method: the four image slots, the back icon and the confirm button.
 * Each image slot is looked up once and serves both as a field and as a click source, while back
 * and confirm are click sources only. unbind reverses all of this by nulling the fields and
 * detaching all six listeners, and it throws on a second call.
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

public class MineBusinessLicenseActivity_ViewBinding implements Unbinder {
  private MineBusinessLicenseActivity target;

  /**
   * One saved view per listener, kept so unbind can detach the listeners after the activity fields
   * are cleared.
   */
  private View viewIvPositive;

  private View viewIvHygienicSide;

  private View viewIvFoodApprove;

  private View viewIvBack;

  private View viewBtConfirm;

  private View viewIvOtherSide;

  @UiThread
  public MineBusinessLicenseActivity_ViewBinding(final MineBusinessLicenseActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so that one view serves both the ivPositive field and the
    // listener. A missing id or a view that is not an ImageView throws, and the message names the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_positive, "field 'ivPositive' and method 'onclick'");
    target.ivPositive = Utils.castView(view, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    viewIvPositive = view;
    // All six listeners debounce, so a quick double tap on a slot calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Text labels are bound as fields only and get no click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hygienic_side, "field 'ivHyginenicSide' and method 'onclick'");
    target.ivHyginenicSide = Utils.castView(view, R.id.iv_hygienic_side, "field 'ivHyginenicSide'", ImageView.class);
    viewIvHygienicSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvHyginenicSide = Utils.findRequiredViewAsType(source, R.id.tv_hygienic_side, "field 'tvHyginenicSide'", TextView.class);
    target.tvFoodApprove = Utils.findRequiredViewAsType(source, R.id.tv_food_approve, "field 'tvFoodApprove'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_food_approve, "field 'ivFoodApprove' and method 'onclick'");
    target.ivFoodApprove = Utils.castView(view, R.id.iv_food_approve, "field 'ivFoodApprove'", ImageView.class);
    viewIvFoodApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvOtherSide = Utils.findRequiredViewAsType(source, R.id.tv_other_side, "field 'tvOtherSide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_other_side, "field 'ivOtherSide' and method 'onclick'");
    target.ivOtherSide = Utils.castView(view, R.id.iv_other_side, "field 'ivOtherSide'", ImageView.class);
    viewIvOtherSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Back and confirm have no fields in the activity, so only their views are kept here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onclick'");
    viewBtConfirm = view;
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
    MineBusinessLicenseActivity target = this.target;
    // After the first unbind target is null, so a second call throws instead of writing to cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPositive = null;
    target.tvTitle = null;
    target.ivHyginenicSide = null;
    target.tvHyginenicSide = null;
    target.tvFoodApprove = null;
    target.ivFoodApprove = null;
    target.tvOtherSide = null;
    target.ivOtherSide = null;

    // Listeners are cleared through the saved views, because the activity fields that pointed at
    // them were just set to null.
    viewIvPositive.setOnClickListener(null);
    viewIvPositive = null;
    viewIvHygienicSide.setOnClickListener(null);
    viewIvHygienicSide = null;
    viewIvFoodApprove.setOnClickListener(null);
    viewIvFoodApprove = null;
    viewIvOtherSide.setOnClickListener(null);
    viewIvOtherSide = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
