/*
 * Binds fourteen views of HomeBWCDetailActivity from a layout root, and sends clicks on five of
 * them to its single click method, which switches on the view id. The store address and the header
 * image are both fields and click targets, so each is looked up once and then cast. The submit,
 * back and phone views are only clickable and are held only in this binding. unbind reverses all
 * of it and may run only once.
 */
package com.dradalix.locallife.moduleImp.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class HomeBWCDetailActivity_ViewBinding implements Unbinder {
    private HomeBWCDetailActivity target;

    /**
     * Each of these five view fields keeps a clickable view so that unbind can detach its
     * listener. Nothing else reads them.
     */
    private View tvStoreAddressView;

    private View ivHeadView;

    private View btnCommitView;

    private View ivBackView;

    private View ivMsDhView;

    @UiThread
    public HomeBWCDetailActivity_ViewBinding(final HomeBWCDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type, so the layout must provide every id used here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_count, "field 'tvApplyCount'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        View view;
        // One lookup serves both the field and the click, and the description names both uses so
        // that the error for a missing view reports each of them.
        view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'click'");
        // castView checks that the view already found is a TextView before it is assigned.
        target.tvStoreAddress = Utils.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        tvStoreAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tvFood = Utils.findRequiredViewAsType(source, R.id.tv_food, "field 'tvFood'", TextView.class);
        target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
        target.tvUseRuler = Utils.findRequiredViewAsType(source, R.id.tv_use_ruler, "field 'tvUseRuler'", TextView.class);
        target.tvOtherRuler = Utils.findRequiredViewAsType(source, R.id.tv_other_ruler, "field 'tvOtherRuler'", TextView.class);
        // The header image both shows the picture and, through click, asks the presenter to open
        // the photo view.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'click'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        ivHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The field tvLeftTime is bound to the id tv_time.
        target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvLeftTime'", TextView.class);
        // The submit button is only a click target; click passes it to the presenter's
        // joinActivity.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'click'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // iv_ms_dh has no field on the activity; its clicks reach click, which sends them to
        // callStore.
        view = Utils.findRequiredView(source, R.id.iv_ms_dh, "method 'click'");
        ivMsDhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBWCDetailActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any later presenter call to one of
        // its setters throws NullPointerException.
        target.tvTitle = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvOriginPrice = null;
        target.tvCount = null;
        target.tvApplyCount = null;
        target.tvStoreName = null;
        target.tvStoreAddress = null;
        target.tvFood = null;
        target.tvActivityTime = null;
        target.tvUseRuler = null;
        target.tvOtherRuler = null;
        target.ivHead = null;
        target.tvLeftTime = null;

        // Detaching each listener releases the anonymous listener that captures the activity, and
        // then the reference to the view itself is dropped.
        tvStoreAddressView.setOnClickListener(null);
        tvStoreAddressView = null;
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMsDhView.setOnClickListener(null);
        ivMsDhView = null;
    }
}
