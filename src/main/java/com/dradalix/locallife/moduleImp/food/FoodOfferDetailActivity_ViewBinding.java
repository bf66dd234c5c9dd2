/*
 * Wires the package detail screen to its layout: the constructor looks up each required view in
 * source and stores it in the activity's fields. It then hangs a debouncing click listener on the
 * back arrow and on the commit button, and both call the activity's click. The constructor runs on
 * the UI thread, and unbind undoes its work: it drops the target, nulls every field it set and
 * detaches both listeners. Calling unbind a second time throws, since the target is already null
 * by then.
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

import com.dradalix.locallife.R;

/**
 * Binds the package detail's views and routes the back and buy buttons to click.
 */
public class FoodOfferDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private FoodOfferDetailActivity target;

    /**
     * Kept so that unbind can remove the listener, because the listener captures the activity.
     */
    private View viewIvBack;

    private View viewBtnCommit;

    @UiThread
    public FoodOfferDetailActivity_ViewBinding(final FoodOfferDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted text only names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.rcFoodPic = Utils.findRequiredViewAsType(source, R.id.rc_food_pic, "field 'rcFoodPic'", RecyclerView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.tvPackageDetail = Utils.findRequiredViewAsType(source, R.id.tv_package_detail, "field 'tvPackageDetail'", TextView.class);
        target.tvFoodStoreName = Utils.findRequiredViewAsType(source, R.id.tv_food_store_name, "field 'tvFoodStoreName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        viewIvBack = view;
        // DebouncingOnClickListener ignores further clicks, on this view or any other debounced
        // view, until a re-enable posted to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Uses the same handler as the back arrow; click tells the two apart by the view it
        // receives.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'click'");
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FoodOfferDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind hits the check above and throws.
        this.target = null;

        target.tvTitle = null;
        target.tvFoodName = null;
        target.tvRealPrice = null;
        target.tvOriginPrice = null;
        target.rcFoodPic = null;
        target.tvBuy = null;
        target.tvPackageDetail = null;
        target.tvFoodStoreName = null;

        // Removing the listeners drops the views' hold on the activity that each listener
        // captured.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
