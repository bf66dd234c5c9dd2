/*
 * Binds HomeBWCActivity's title, header image, refresh layout and list from a layout root, and
 * sends back-button clicks to its onclick method. unbind clears the four fields and the listener,
 * and it can run only once.
 */
package com.dradalix.locallife.moduleImp.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradalix.locallife.R;

public class HomeBWCActivity_ViewBinding implements Unbinder {
    private HomeBWCActivity target;

    /**
     * The back view has no field on the activity, so it is held here for unbind to detach.
     */
    private View ivBackView;

    @UiThread
    public HomeBWCActivity_ViewBinding(final HomeBWCActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.sfl = Utils.findRequiredViewAsType(source, R.id.sfl, "field 'sfl'", SmartRefreshLayout.class);
        target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
        View view;
        // findRequiredView throws IllegalStateException if iv_back is absent, so the layout must
        // contain it even though the activity never stores it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        ivBackView = view;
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
        HomeBWCActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.sfl = null;
        target.rcContent = null;

        // Clearing the listener releases the anonymous listener that refers to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
