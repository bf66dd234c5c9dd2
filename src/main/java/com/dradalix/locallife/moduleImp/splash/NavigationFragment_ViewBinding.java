/*
 * Connects NavigationFragment's pager, enter button and indicator row to the inflated layout, and
 * sends enter-button clicks to onClick. unbind clears those fields and removes the button's
 * listener.
 */
package com.dradalix.locallife.moduleImp.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class NavigationFragment_ViewBinding implements Unbinder {
    private NavigationFragment target;

    /**
     * The button is kept apart from target so its listener can still be removed after target is
     * set to null in unbind.
     */
    private View startBtnView;

    @UiThread
    public NavigationFragment_ViewBinding(final NavigationFragment target, View source) {
        this.target = target;

        // Missing or wrongly typed views make these lookups throw, so a layout that lacks
        // vp_guide, btn_enter or ll fails while binding, not later in initView.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_enter, "field 'startBtn' and method 'onClick'");
        target.startBtn = Utils.castView(view, R.id.btn_enter, "field 'startBtn'", Button.class);
        startBtnView = view;
        // Debouncing keeps a quick double tap from calling onClick twice, which would otherwise
        // run closeGuide a second time after the guide is gone.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavigationFragment target = this.target;
        // Only the first unbind succeeds, and any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp = null;
        target.startBtn = null;
        target.llBottom = null;

        startBtnView.setOnClickListener(null);
        startBtnView = null;
    }
}
