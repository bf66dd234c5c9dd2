/*
 * Wires MineIntegralActivity to its layout. Three display-only text views are looked up and
 * stored, three more views are stored and made clickable, and the back arrow is made clickable
 * without being stored on the activity. All four listeners call the activity's onclick, which
 * switches on the view id. unbind clears the six activity fields, detaches the four listeners and
 * marks the binding as used, so any later unbind throws.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class MineIntegralActivity_ViewBinding implements Unbinder {
  private MineIntegralActivity target;

  /**
   * There is one of these fields per click target, including iv_back, which the activity holds no
   * field for; unbind needs them all to remove the listeners.
   */
  private View viewJifen;

  private View viewIntegralDetail;

  private View viewRedEnvelopDetail;

  private View viewBack;

  @UiThread
  public MineIntegralActivity_ViewBinding(final MineIntegralActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the layout lacks the id or the view has a
    // different type, so a layout that drops one of these ids fails at bind time rather than later
    // with a null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurrentIntegral = Utils.findRequiredViewAsType(source, R.id.tv_current_integral, "field 'tvCurrentIntegral'", TextView.class);
    target.tvRedEnvelop = Utils.findRequiredViewAsType(source, R.id.tv_red_envelop, "field 'tvRedEnvelop'", TextView.class);
    // The button is fetched once and used both as the activity field and as the click target; the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.bt_jifen, "field 'btJifen' and method 'onclick'");
    target.btJifen = Utils.castView(view, R.id.bt_jifen, "field 'btJifen'", Button.class);
    viewJifen = view;
    // The anonymous listeners capture target, which is why unbind has to remove them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_detail, "field 'tvIntegralDetail' and method 'onclick'");
    target.tvIntegralDetail = Utils.castView(view, R.id.tv_integral_detail, "field 'tvIntegralDetail'", TextView.class);
    viewIntegralDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red_envelop_detail, "field 'tvRedEnvelopDetail' and method 'onclick'");
    target.tvRedEnvelopDetail = Utils.castView(view, R.id.tv_red_envelop_detail, "field 'tvRedEnvelopDetail'", TextView.class);
    viewRedEnvelopDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Only a listener is attached here: the activity has no iv_back field, so there is nothing to
    // cast or store.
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
    MineIntegralActivity target = this.target;
    // Clearing this.target before the view fields means a second call fails here instead of
    // running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCurrentIntegral = null;
    target.tvRedEnvelop = null;
    target.btJifen = null;
    target.tvIntegralDetail = null;
    target.tvRedEnvelopDetail = null;

    // Setting the listener to null drops the reference to the activity, and then this binding's
    // own reference to the view is released too.
    viewJifen.setOnClickListener(null);
    viewJifen = null;
    viewIntegralDetail.setOnClickListener(null);
    viewIntegralDetail = null;
    viewRedEnvelopDetail.setOnClickListener(null);
    viewRedEnvelopDetail = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
