/*
 * Binds one row of the saved-hotels list: logo, name, distance, rating, type, comment count and
 * lowest price, plus a row of tags built from the comma-separated storeLabel. Tapping the row's
 * content area opens HotelStoreDetailActivity through Navigator, passing the store id as a string
 * under the key "STORE_ID". Every bind sets each of these parts again, and the tags are either
 * rebuilt or cleared, so a recycled row keeps nothing from the record it showed before.
 */
package com.dradalix.locallife.moduleImp.mine;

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
import com.dradalix.locallife.moduleImp.hotel.HotelStoreDetailActivity;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionBean;
import com.dradalix.locallife.thirdView.MarkRatingView;
import com.dradalix.locallife.thirdView.flowlayout.FlowLayout;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FlowTagAdapter;
import unnamed.ImageLoader;
import unnamed.Navigator;

public class MineJDCollectionFragmentAdapter extends CommonAdapter<MineCollectionBean.ResultBean.HstoreListBean> {

    public MineJDCollectionFragmentAdapter(Context context, int layoutId, List<MineCollectionBean.ResultBean.HstoreListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MineCollectionBean.ResultBean.HstoreListBean item, int position) {
        ImageView logoView = (ImageView) holder.getView(R.id.iv_head);
        ImageLoader.load(context, item.getStoreLogo(), logoView);
        holder.setText(R.id.tv_store_name, item.getStoreName());
        // The distance is shown as given with "km" added, so 1.5 becomes "1.5km"; no rounding
        // happens here.
        holder.setText(R.id.tv_distance, item.getStoreDistance() + "km");
        MarkRatingView markRatingView = (MarkRatingView) holder.getView(R.id.mv_rating);
        markRatingView.setRating(item.getStoreScore());
        holder.setText(R.id.tv_des, item.getTypeName());
        TagFlowLayout flowLayout = (TagFlowLayout) holder.getView(R.id.flowlayout);
        String storeLabel = item.getStoreLabel();
        // With no label text the tags are cleared, so a recycled row shows none of the last row's.
        if (!TextUtils.isEmpty(storeLabel)) {
            // A label such as "wifi,parking" yields two tags, and a label with no comma yields
            // one. split drops trailing empty strings, so "wifi," gives a single tag, while
            // ",wifi" keeps an empty first tag.
            List<String> labelNames = new ArrayList<>();
            if (storeLabel.contains(",")) {
                // The result is copied into an ArrayList, so the tag list is an ordinary growable
                // list rather than the fixed-size list that Arrays.asList returns.
                labelNames = new ArrayList<>(Arrays.asList(storeLabel.split(",")));
            } else {
                labelNames.add(storeLabel);
            }
            // A new tag adapter is set on every bind. Each tag view is inflated from
            // tv_item_home_flowlayout with the flow layout as its parent but not attached, so the
            // flow layout adds it itself.
            flowLayout.setAdapter(new FlowTagAdapter<String>(labelNames) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tagView = (TextView) MineJDCollectionFragmentAdapter.this.inflater.inflate(R.layout.tv_item_home_flowlayout, flowLayout, false);
                    tagView.setText(s);
                    return tagView;
                }
            });
        } else {
            flowLayout.removeAllViews();
        }
        // The comment count is followed directly by the article string resource, with no separator
        // between them.
        holder.setText(R.id.tv_count, item.getCommentNum() + context.getString(R.string.article));
        holder.setText(R.id.tv_price, item.getMinPrice());
        ConstraintLayout clContent = (ConstraintLayout) holder.getView(R.id.cl_content);
        // Each bind replaces the previous listener with a new one that captures this row's item,
        // so a tap always uses the id of the record the row currently shows.
        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle params = new Bundle();
                params.putString("STORE_ID", item.getId());
                Navigator.startActivity(context, HotelStoreDetailActivity.class, params);
            }
        });


    }
}
