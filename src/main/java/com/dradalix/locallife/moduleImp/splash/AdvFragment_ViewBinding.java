/*
 * Connects AdvFragment's annotated fields and click handler to the views in an inflated layout,
 * and undoes that in unbind. The constructor fills in tvJump and ivBg and keeps the clickable
 * view, so unbind can remove its listener.
 */
package com.dradalix.locallife.moduleImp.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class AdvFragment_ViewBinding implements Unbinder {
    private AdvFragment target;

    /**
     * The skip view is kept separately because target is cleared in unbind before the listener has
     * to be removed.
     */
    private View tvJumpView;

    @UiThread
    public AdvFragment_ViewBinding(final AdvFragment target, View source) {
        this.target = target;

        View view;
        // A missing view makes this lookup throw at once, and the message names the field and
        // method so the failing binding can be found.
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'OnClick'");
        target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
        tvJumpView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of clicks calls OnClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvFragment target = this.target;
        // A second unbind throws here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJump = null;
        target.ivBg = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the view
        // no longer keeps it alive.
        tvJumpView.setOnClickListener(null);
        tvJumpView = null;
    }
}
