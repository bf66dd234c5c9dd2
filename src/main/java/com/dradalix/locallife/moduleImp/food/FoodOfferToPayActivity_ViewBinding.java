/*
 * Connects the discount payment screen to its layout: the constructor fills the activity's text,
 * input and image fields from source. It binds the balance row as both a field and a click target,
 * and it sends taps on the balance row, the back arrow and the commit button to the activity's
 * onClick. unbind reverses this once by clearing the target, nulling each field and detaching the
 * three listeners, and a second call throws.
 */
package com.dradalix.locallife.moduleImp.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

/**
 * Binds the discount payment's views and routes the back button, the balance row and the commit
 * button to onClick.
 */
public class FoodOfferToPayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private FoodOfferToPayActivity target;

    private View viewIvBack;

    private View viewLlBalance;

    private View viewBtnCommit;

    @UiThread
    public FoodOfferToPayActivity_ViewBinding(final FoodOfferToPayActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or has the wrong type, so the layout must hold
        // all of these views.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etOrderAmount = Utils.findRequiredViewAsType(source, R.id.et_order_amount, "field 'etOrderAmount'", EditText.class);
        target.etNoDiscountAmount = Utils.findRequiredViewAsType(source, R.id.et_no_discount_amount, "field 'etNoDiscountAmount'", EditText.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.ivUseBalance = Utils.findRequiredViewAsType(source, R.id.iv_use_balance, "field 'ivUseBalance'", ImageView.class);
        // The balance row needs one lookup for two uses: castView checks that it is a LinearLayout
        // for the field, and the same View gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onClick'");
        target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
        viewLlBalance = view;
        // Debounced: later clicks on any debounced view are ignored until a re-enable posted to
        // the main thread has run, so a quick double tap does not toggle the balance twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Commit reaches onClick, which passes both amount fields to the presenter; debouncing
        // keeps two taps in quick succession from both getting through.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FoodOfferToPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so that a repeat unbind fails the check above.
        this.target = null;

        target.tvTitle = null;
        target.etOrderAmount = null;
        target.etNoDiscountAmount = null;
        target.llBalance = null;
        target.tvBalance = null;
        target.ivUseBalance = null;

        // Each listener captured the activity, so removing the listeners frees the activity from
        // the views.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlBalance.setOnClickListener(null);
        viewLlBalance = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
