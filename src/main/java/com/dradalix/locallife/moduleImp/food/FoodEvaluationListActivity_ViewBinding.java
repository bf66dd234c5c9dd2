/*
 * Butter Knife binder for FoodEvaluationListActivity. It assigns the title, refresh layout and
 * list fields and routes the back button to the lowercase onclick method through a debouncing
 * listener. unbind clears all of them and throws if the bindings were already cleared.
 */
package com.dradalix.locallife.moduleImp.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;

public class FoodEvaluationListActivity_ViewBinding implements Unbinder {
    private FoodEvaluationListActivity target;

    private View viewIvBack;

    @UiThread
    public FoodEvaluationListActivity_ViewBinding(final FoodEvaluationListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
        // The binder calls the activity's method onclick by name, so renaming that method requires
        // changing the call below too.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FoodEvaluationListActivity target = this.target;
        // Clearing target right after this check makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.srl = null;
        target.rcContent = null;

        // Removing the listener releases the anonymous class that references the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
