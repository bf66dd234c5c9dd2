/*
 * Binds each hotel store record to one row of the hotel list: logo, name, distance, rating, type,
 * tag chips, comment count and minimum price. The parent adapter calls convert for each position
 * with a possibly recycled holder. convert therefore overwrites every view it uses, and clears the
 * tag layout when the record has no labels, so nothing from an earlier store stays visible.
 * Tapping the row content opens the store detail screen, passing the store id in a bundle under
 * the key "STORE_ID".
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelListBean;
import com.dradalix.locallife.thirdView.MarkRatingView;
import com.dradalix.locallife.thirdView.flowlayout.FlowLayout;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FlowTagAdapter;
import unnamed.ImageLoader;
import unnamed.Navigator;

/**
 * 酒店列表
 */
public class HotelListAdatper extends CommonAdapter<HotelListBean.ResultBean.StoreListBean> {
    public HotelListAdatper(Context ctx, int itemResLayout, List<HotelListBean.ResultBean.StoreListBean> data) {
        super(ctx, itemResLayout, data);
    }

    @Override
    protected void convert(ViewHolder holder, final HotelListBean.ResultBean.StoreListBean bean, int position) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        ImageLoader.load(context, bean.getStoreLogo(), ivHead);
        holder.setText(R.id.tv_store_name, bean.getStoreName());
        // The distance value is joined to a plain "km" suffix, so a distance of 3.5 is shown as
        // "3.5km".
        holder.setText(R.id.tv_distance, bean.getStoreDistance() + "km");
        MarkRatingView mrv = holder.getView(R.id.mv_rating);
        // The score is narrowed to float because the rating view takes a float.
        float score = (float) bean.getStoreScore();
        mrv.setRating(score);
        holder.setText(R.id.tv_des, bean.getTypeName());
        final TagFlowLayout tagFlowLayout = holder.getView(R.id.flowlayout);
        String storeLabel = bean.getStoreLabel();
        // When the label is empty or null the tag layout is cleared, so a recycled row shows no
        // tags of the store it showed before.
        if (TextUtils.isEmpty(storeLabel) == false) {
            ArrayList<String> list = new ArrayList<>();
            // A label of "wifi,parking" becomes two tags. String.split drops trailing empty
            // pieces, so "a,b," also gives two tags. A label with no comma becomes a single tag.
            if (storeLabel.contains(",")) {
                // The split result is copied into a new ArrayList because the local variable is
                // typed as ArrayList.
                list = new ArrayList<>(Arrays.asList(storeLabel.split(",")));
            } else {
                list.add(storeLabel);
            }
            tagFlowLayout.setAdapter(new FlowTagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // The tag view is inflated against the flow layout for its layout parameters
                    // but not attached, since the flow adapter adds the returned view itself.
                    TextView tv = (TextView) inflater.inflate(R.layout.tv_item_home_flowlayout, tagFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            tagFlowLayout.removeAllViews();
        }
        // The count is shown followed by the text of the article string resource.
        holder.setText(R.id.tv_count, bean.getCommentNum() + context.getString(R.string.article));
        holder.setText(R.id.tv_price, bean.getMinPrice());
        ConstraintLayout clContent = holder.getView(R.id.cl_content);
        // The listener is set again on every bind, so a recycled row opens the store it now shows.
        // bean is final so the inner class can capture it.
        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("STORE_ID", bean.getId());
                Navigator.startActivity(context, HotelStoreDetailActivity.class, bundle);
            }
        });

    }
}
