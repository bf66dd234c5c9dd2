/*
 * Connects the views of the food store detail layout to FoodStoreDetailActivity's fields and to
 * its OnClick handler, using Butter Knife helpers. The constructor looks up each id in the source
 * view and fails at once if the id is missing or the view has the wrong type. Eight clickable
 * views get a debouncing listener that forwards to OnClick, and those views are also kept here.
 * unbind clears the activity's fields and removes those listeners, and it may run only once.
 */
package com.dradalix.locallife.moduleImp.food;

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

public class FoodStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to reject a second call.
   */
  private FoodStoreDetailActivity target;

  /**
   * The click views are held only so that unbind can remove their listeners; more pictures, back,
   * buy and phone have no activity field and are reachable only through these.
   */
  private View tvLocationView;

  private View evaluationMoreView;

  private View ivFoodStorePicMoreView;

  private View ivBackView;

  private View ivScView;

  private View ivShareView;

  private View btBuyView;

  private View ivMsDhView;

  @UiThread
  public FoodStoreDetailActivity_ViewBinding(final FoodStoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.rcFoodPic = Utils.findRequiredViewAsType(source, R.id.rc_food_pic, "field 'rcFoodPic'", RecyclerView.class);
    target.tvFoodStoreName = Utils.findRequiredViewAsType(source, R.id.tv_food_store_name, "field 'tvFoodStoreName'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.mrv = Utils.findRequiredViewAsType(source, R.id.mrv, "field 'mrv'", MarkRatingView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvFoodStoreTime = Utils.findRequiredViewAsType(source, R.id.tv_food_store_time, "field 'tvFoodStoreTime'", TextView.class);
    target.rcFoodEnvPic = Utils.findRequiredViewAsType(source, R.id.rc_food_env_pic, "field 'rcFoodEnvPic'", RecyclerView.class);
    // Views that are both a field and a click target are looked up once with findRequiredView and
    // then cast, so a single lookup serves both roles.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'OnClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread handles its next posted message, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.llDiscountPackage = Utils.findRequiredViewAsType(source, R.id.ll_discount_package, "field 'llDiscountPackage'", LinearLayout.class);
    target.fl_service = Utils.findRequiredViewAsType(source, R.id.flowlayout_service, "field 'fl_service'", TagFlowLayout.class);
    target.tvEvaluationCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_count, "field 'tvEvaluationCount'", TextView.class);
    target.rcEvaluationContent = Utils.findRequiredViewAsType(source, R.id.rc_evaluation_content, "field 'rcEvaluationContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.food_store_detail_evaluation_more, "field 'clEvaluationMore' and method 'OnClick'");
    target.clEvaluationMore = Utils.castView(view, R.id.food_store_detail_evaluation_more, "field 'clEvaluationMore'", ConstraintLayout.class);
    evaluationMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'OnClick'");
    target.ivSc = Utils.castView(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    ivScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'OnClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Bound only for the click, because the activity keeps no field for this view, so the error
    // text names just the method.
    view = Utils.findRequiredView(source, R.id.iv_food_store_pic_more, "method 'OnClick'");
    ivFoodStorePicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_buy, "method 'OnClick'");
    btBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ms_dh, "method 'OnClick'");
    ivMsDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    FoodStoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any repeated call is rejected by the check above.
    this.target = null;

    // Nulls every bound field; any show callback that runs after this would hit a null view.
    target.rcFoodPic = null;
    target.tvFoodStoreName = null;
    target.flowLayout = null;
    target.mrv = null;
    target.tvCount = null;
    target.tvFoodStoreTime = null;
    target.rcFoodEnvPic = null;
    target.tvLocation = null;
    target.tvDistance = null;
    target.llDiscountPackage = null;
    target.fl_service = null;
    target.tvEvaluationCount = null;
    target.rcEvaluationContent = null;
    target.clEvaluationMore = null;
    target.tvTitle = null;
    target.ivSc = null;
    target.ivShare = null;

    // Each listener captures the activity through the final target parameter, so removing the
    // listeners stops the views from keeping the activity reachable.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    evaluationMoreView.setOnClickListener(null);
    evaluationMoreView = null;
    ivScView.setOnClickListener(null);
    ivScView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivFoodStorePicMoreView.setOnClickListener(null);
    ivFoodStorePicMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btBuyView.setOnClickListener(null);
    btBuyView = null;
    ivMsDhView.setOnClickListener(null);
    ivMsDhView = null;
  }
}
