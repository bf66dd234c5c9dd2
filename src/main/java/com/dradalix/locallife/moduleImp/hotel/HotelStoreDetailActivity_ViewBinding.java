/*
 * Binds the detail screen's views to fields of a HotelStoreDetailActivity and routes clicks on
 * seven views to its single onClick(View) method. The constructor looks up every view in the
 * source tree and stores it on the activity. For each clickable view it also keeps its own
 * reference and attaches a debouncing listener that forwards to target.onClick. unbind() may run
 * only once; it nulls the activity's view fields and detaches every listener attached here, so the
 * lifecycle is construct once, then unbind once.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.thirdView.MarkRatingView;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

public class HotelStoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set by the constructor and nulled by unbind(), which uses the null
     * value to detect a second call.
     */
    private HotelStoreDetailActivity target;

    /**
     * Clickable views are held here, apart from the activity's fields, so unbind() can remove
     * their listeners; four of them have no activity field at all.
     */
    private View viewTvLocation;
    private View viewIvSc;
    private View viewEvaluationMore;
    private View viewFoodStorePicMore;
    private View viewIvBack;
    private View viewIvShare;
    private View viewIvMsDh;

    @UiThread
    public HotelStoreDetailActivity_ViewBinding(final HotelStoreDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcHotelPic = Utils.findRequiredViewAsType(source, R.id.rc_hotel_pic, "field 'rcHotelPic'", RecyclerView.class);
        target.tvHotelStoreName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_store_name, "field 'tvHotelStoreName'", TextView.class);
        target.mrv = Utils.findRequiredViewAsType(source, R.id.mrv, "field 'mrv'", MarkRatingView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvFoodStoreTime = Utils.findRequiredViewAsType(source, R.id.tv_food_store_time, "field 'tvFoodStoreTime'", TextView.class);
        // For views that are both a field and a click target, the view is fetched once as a plain
        // View, then cast for the field, and the same instance is kept for listener cleanup.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        viewTvLocation = view;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
        // still pending delivery, so a quick double tap reaches onClick once; every clickable view
        // here shares the same target method, which must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'onClick'");
        target.ivSc = Utils.castView(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
        viewIvSc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvEvaluationCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_count, "field 'tvEvaluationCount'", TextView.class);
        target.fl_service = Utils.findRequiredViewAsType(source, R.id.flowlayout_service, "field 'fl_service'", TagFlowLayout.class);
        target.rcFoodEnvPic = Utils.findRequiredViewAsType(source, R.id.rc_food_env_pic, "field 'rcFoodEnvPic'", RecyclerView.class);
        target.rcEvaluationContent = Utils.findRequiredViewAsType(source, R.id.rc_evaluation_content, "field 'rcEvaluationContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.food_store_detail_evaluation_more, "field 'clEvaluationMore' and method 'onClick'");
        target.clEvaluationMore = Utils.castView(view, R.id.food_store_detail_evaluation_more, "field 'clEvaluationMore'", ConstraintLayout.class);
        viewEvaluationMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llDiscountPackage = Utils.findRequiredViewAsType(source, R.id.ll_discount_package, "field 'llDiscountPackage'", LinearLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tvStartWeek'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tvEndWeek'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        // Bound only for its click; the activity gets no field for this view, and its description
        // string mentions just the method.
        view = Utils.findRequiredView(source, R.id.iv_food_store_pic_more, "method 'onClick'");
        viewFoodStorePicMore = view;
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
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ms_dh, "method 'onClick'");
        viewIvMsDh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before any view is touched, so a
        // second call throws instead of running over already-null fields.
        HotelStoreDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the activity drop its view references; any later code in the
        // activity that reads them gets null.
        target.tvTitle = null;
        target.rcHotelPic = null;
        target.tvHotelStoreName = null;
        target.mrv = null;
        target.tvCount = null;
        target.tvFoodStoreTime = null;
        target.tvLocation = null;
        target.ivSc = null;
        target.tvEvaluationCount = null;
        target.fl_service = null;
        target.rcFoodEnvPic = null;
        target.rcEvaluationContent = null;
        target.clEvaluationMore = null;
        target.llDiscountPackage = null;
        target.tvStartTime = null;
        target.tvStartWeek = null;
        target.tvEndTime = null;
        target.tvEndWeek = null;
        target.tvDays = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener, which captures target; each saved view is then dropped as well.
        viewTvLocation.setOnClickListener(null);
        viewTvLocation = null;
        viewIvSc.setOnClickListener(null);
        viewIvSc = null;
        viewEvaluationMore.setOnClickListener(null);
        viewEvaluationMore = null;
        viewFoodStorePicMore.setOnClickListener(null);
        viewFoodStorePicMore = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvMsDh.setOnClickListener(null);
        viewIvMsDh = null;
    }
}
