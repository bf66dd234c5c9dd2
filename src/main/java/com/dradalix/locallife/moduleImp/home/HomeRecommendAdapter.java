/*
 * Binds each recommended store to a list row: logo, name, distance, comment count, type name,
 * rating, a single line of tag chips and an optional discount line with a divider. Rows are
 * recycled, so every bind resets the tag chips and rebuilds the discount views instead of adding
 * to them. Tapping the row content passes the bound bean to the presenter, which HomeFragment
 * supplies through setPresenter after construction.
 */
package com.dradalix.locallife.moduleImp.home;

import android.content.Context;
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
import com.dradalix.locallife.moduleImp.home.usecase.HomeRecommendBean;
import com.dradalix.locallife.thirdView.MarkRatingView;
import com.dradalix.locallife.thirdView.flowlayout.FlowLayout;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FlowTagAdapter;
import unnamed.HomeRecommendPresenter;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.ScreenUtils;

public class HomeRecommendAdapter extends CommonAdapter<HomeRecommendBean.ResultBean.RecommendListBean> {
    /**
     * Must be set before any row is clicked, because the click listener calls it directly.
     */
    private HomeRecommendPresenter presenter;

    public void setPresenter(HomeRecommendPresenter presenter) {
        this.presenter = presenter;
    }

    public HomeRecommendAdapter(Context context, int layoutId, List<HomeRecommendBean.ResultBean.RecommendListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeRecommendBean.ResultBean.RecommendListBean bean, int position) {
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        TextView tvStoreName = (TextView) holder.getView(R.id.tv_store_name);
        TextView tvDistance = (TextView) holder.getView(R.id.tv_distance);
        TextView tvCount = (TextView) holder.getView(R.id.tv_count);
        TextView tvDes = (TextView) holder.getView(R.id.tv_des);
        MarkRatingView mvRating = (MarkRatingView) holder.getView(R.id.mv_rating);
        LinearLayout llLabel = (LinearLayout) holder.getView(R.id.ll_label);
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.flowlayout);
        // Keeps the tag chips to one line.
        tagFlowLayout.setMaxLine(1);
        //标签数据处理"storeLabel": "安逸三坊七巷,仓前",
        String storeLabel = bean.getStoreLabel();
        if (!TextUtils.isEmpty(storeLabel)) {
            List<String> tagList = new ArrayList<>();
            // Example: "A,B" gives ["A","B"] and "A" gives ["A"]; split drops trailing empty
            // parts, so "A,B," gives ["A","B"], while "A,,B" keeps an empty middle tag.
            if (storeLabel.contains(",")) {
                String[] item = storeLabel.split(",");
                List<String> strings = Arrays.asList(item);
                // Copied into an ArrayList because Arrays.asList returns a fixed-size list.
                tagList = new ArrayList<>(strings);
            } else {
                tagList.add(storeLabel);
            }
            tagFlowLayout.setAdapter(new FlowTagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated against tagFlowLayout without attaching, so the chip keeps the
                    // layout params from its layout file and the flow layout adds it itself.
                    TextView textView = (TextView) HomeRecommendAdapter.this.inflater.inflate(R.layout.tv_item_home_flowlayout
                            , tagFlowLayout, false);
                    textView.setText(s);
                    return textView;
                }
            });
        } else {
            // An empty label clears the tags that a recycled row showed for its last store.
            tagFlowLayout.removeAllViews();
        }
        ImageOptions options = new ImageOptions();
        // The launcher icon shows while the logo loads, and the image is center-cropped.
        options.placeholder(R.mipmap.ic_launcher).centerCrop();
        ImageLoader.load(context, bean.getStoreLogo(), ivHead
                , options);
        tvStoreName.setText(bean.getStoreName());
        // The distance is shown as given with "km" added, for example "1.2" becomes "1.2km".
        tvDistance.setText(bean.getStoreDistance() + "km");
        // The comment count is followed by the text of the article string resource.
        tvCount.setText(String.valueOf(bean.getCommentNum()) + context.getString(R.string.article));
        tvDes.setText(bean.getTypeName());
        mvRating.setRating(bean.getStoreScore());
        //促销信息
        String storeDiscount = bean.getStoreDiscount();
        // Cleared first so a recycled row does not pile up dividers and discount lines from
        // earlier binds.
        llLabel.removeAllViews();
        if (TextUtils.isEmpty(storeDiscount)) {
            llLabel.setVisibility(View.GONE);
        } else {
            // A full-width divider, 1 pixel high, placed above the discount text.
            View view = new View(context);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,1));
            view.setBackgroundColor(context.getResources().getColor(R.color.color_e5e5e5));
            llLabel.addView(view);
            TextView textView = new TextView(context);
            textView.setText(storeDiscount);
            textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ms_xingj_quan), null, null, null);
            textView.setCompoundDrawablePadding(5);
            // setTextSize(13) is in sp, while the vertical padding is converted from 10 dp to
            // pixels.
            textView.setTextSize(13);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(context.getResources().getColor(R.color.color_404040));
            textView.setPadding(0, ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10));
            llLabel.addView(textView);
            llLabel.setVisibility(View.VISIBLE);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.cl_content);
        // Set again on every bind so the listener captures this row's current bean.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开店铺详情
                presenter.openStoreDetail(bean);
            }
        });
    }
}
