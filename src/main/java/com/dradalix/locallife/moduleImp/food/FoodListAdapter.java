/*
 * Binds each food store row, reusing recycled row views. It fills tags from the comma-separated
 * label in a one-line flow layout, then the logo, name, distance, comment count, type and rating.
 * When a discount is present it adds a divider and a discount line. A click opens food store
 * detail with the store id and the presenter's coordinates. Both the tag area and the discount
 * area are reset on every bind, so no content from an earlier item survives recycling.
 */
package com.dradalix.locallife.moduleImp.food;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.food.usecase.FoodListBean;
import com.dradalix.locallife.thirdView.MarkRatingView;
import com.dradalix.locallife.thirdView.flowlayout.FlowLayout;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FlowTagAdapter;
import unnamed.FoodListPresenter;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.Navigator;
import unnamed.ScreenUtils;

public class FoodListAdapter extends CommonAdapter<FoodListBean.ResultBean.StoreListBean> {

    /**
     * FoodActivity sets this; row clicks dereference it, so it must be set before a row is tapped.
     */
    private FoodListPresenter presenter;

    public void setPresenter(FoodListPresenter presenter) {
        this.presenter = presenter;
    }

    public FoodListAdapter(Context context, int layoutId, List<FoodListBean.ResultBean.StoreListBean> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, final FoodListBean.ResultBean.StoreListBean bean, int position) {

        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.cl_content);
        TextView tv_store_name = (TextView) holder.getView(R.id.tv_store_name);
        TextView tv_distance = (TextView) holder.getView(R.id.tv_distance);
        TextView tv_count = (TextView) holder.getView(R.id.tv_count);
        TextView tv_des = (TextView) holder.getView(R.id.tv_des);

        MarkRatingView markRatingView = (MarkRatingView) holder.getView(R.id.mv_rating);

        final LinearLayout ll_label = (LinearLayout) holder.getView(R.id.ll_label);

        final TagFlowLayout flowlayout = (TagFlowLayout) holder.getView(R.id.flowlayout);

        // Tags wrap onto at most one line.
        flowlayout.setMaxLine(1);

        String label = bean.getStoreLabel();

        // An empty label clears the recycled flow layout of a previous item's tags.
        if (!TextUtils.isEmpty(label)) {
            ArrayList<String> labels = new ArrayList<>();
            //split到的字符串
            if (label.contains(",")) {
                List<String> strings = Arrays.asList(label.split(","));

                // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList.
                labels = new ArrayList<>(strings);
            } else {
                labels.add(label);
            }


            // A new tag adapter is made on each bind, so the tags always match the current bean.
            flowlayout.setAdapter(new FlowTagAdapter<String>(labels) {

                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // Inflating against flowlayout without attaching gives the tag the flow
                    // layout's params while the adapter still returns it.
                    TextView textView = (TextView) mInflater.inflate(R.layout.tv_item_home_flowlayout, flowlayout, false);
                    textView.setText(tag);
                    return textView;
                }
            });
        } else {
            flowlayout.removeAllViews();
        }

        ImageOptions options = new ImageOptions();
        // The launcher icon shows while the logo loads, and centerCrop fills the image view.
        options.placeholder(R.mipmap.ic_launcher).centerCrop();

        //加载店铺logo
        ImageLoader.load(mContext, bean.getStoreLogo(), iv_head, options);

        //店铺名称
        tv_store_name.setText(bean.getStoreName());

        //距离
        tv_distance.setText(bean.getStoreDistance() + "km");

        //评论人数
        tv_count.setText(String.valueOf(bean.getCommentNum()) + mContext.getResources().getString(R.string.article));

        //描述
        tv_des.setText(bean.getTypeName());

        markRatingView.setRating(bean.getStoreScore());

        //优惠券
        String discount = bean.getStoreDiscount();

        // Clearing first matters because rows are recycled; without it, each bind would add
        // another divider and discount line.
        ll_label.removeAllViews();
        if (TextUtils.isEmpty(discount)) {
            ll_label.setVisibility(View.GONE);
        } else {

            //添加分割线
            View line = new View(mContext);
            // The divider is 1 pixel high, not 1 dp.
            line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            line.setBackgroundColor(mContext.getResources().getColor(R.color.color_e5e5e5));
            ll_label.addView(line);
            //添加内容
            TextView tv_discount = new TextView(mContext);
            tv_discount.setText(discount);
            tv_discount.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ms_xingj_quan), null, null, null);
            // The icon gap of 5 is in pixels, the text size 13 is in sp, and the vertical padding
            // is 10 dp converted to pixels.
            tv_discount.setCompoundDrawablePadding(5);
            tv_discount.setTextSize(13);
            tv_discount.setGravity(Gravity.CENTER_VERTICAL);
            tv_discount.setTextColor(mContext.getResources().getColor(R.color.color_404040));
            tv_discount.setPadding(0, ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10));

            ll_label.addView(tv_discount);

            ll_label.setVisibility(View.VISIBLE);
        }


        // The listener is replaced on every bind so it captures this position's bean.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("STORE_ID", bean.getId());
                // Latitude and longitude are read from the presenter at click time, not at bind
                // time.
                bundle.putString("CUR_LAT", presenter.getLat());//高德获取
                bundle.putString("CUR_LON", presenter.getLon());
                Navigator.startActivity(mContext, FoodStoreDetailActivity.class, bundle, true);
            }
        });
    }
}
