/*
 * Binds each recommended hotel record to a row: logo, name, distance, rating, type, tag chips,
 * comment count and minimum price. Each bind overwrites all of these views and clears the tag
 * layout when there are no labels, which keeps recycled rows free of stale data. Navigation is not
 * done here: a row tap hands the store id to the HotelListPresenter given through
 * setClickListener.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRecommendListBean;
import com.dradalix.locallife.thirdView.MarkRatingView;
import com.dradalix.locallife.thirdView.flowlayout.FlowLayout;
import com.dradalix.locallife.thirdView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FlowTagAdapter;
import unnamed.HotelListPresenter;
import unnamed.ImageLoader;

/**
 * 推荐的酒店
 */
public class HotelRecommendAdatper extends CommonAdapter<HotelRecommendListBean.ResultBean.RecommendListBean> {

    /**
     * This listener receives row taps and is used only inside the click handler.
     */
    private HotelListPresenter clickListener;

    /**
     * setClickListener must be called before any row is tapped, because the click handler calls
     * the field without a null check.
     */
    public void setClickListener(HotelListPresenter clickListener) {
        this.clickListener = clickListener;
    }

    public HotelRecommendAdatper(Context ctx, int itemResLayout, List<HotelRecommendListBean.ResultBean.RecommendListBean> data) {
        super(ctx, itemResLayout, data);
    }

    @Override
    protected void convert(ViewHolder holder, final HotelRecommendListBean.ResultBean.RecommendListBean bean, int position) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        ImageLoader.load(context, bean.getStoreLogo(), ivHead);
        holder.setText(R.id.tv_store_name, bean.getStoreName());
        // The distance is joined to "km", so 0.8 is shown as "0.8km".
        holder.setText(R.id.tv_distance, bean.getStoreDistance() + "km");
        MarkRatingView mrv = holder.getView(R.id.mv_rating);
        float score = (float) bean.getStoreScore();
        mrv.setRating(score);
        holder.setText(R.id.tv_des, bean.getTypeName());
        final TagFlowLayout tagFlowLayout = holder.getView(R.id.flowlayout);
        String storeLabel = bean.getStoreLabel();
        // An empty or null label clears the tag layout, so a recycled row shows no stale tags.
        if (TextUtils.isEmpty(storeLabel) == false) {
            ArrayList<String> list = new ArrayList<>();
            // A comma-separated label such as "spa,pool" becomes one tag per piece. Trailing empty
            // pieces are dropped by split. Without a comma, the whole label is one tag.
            if (storeLabel.contains(",")) {
                list = new ArrayList<>(Arrays.asList(storeLabel.split(",")));
            } else {
                list.add(storeLabel);
            }
            tagFlowLayout.setAdapter(new FlowTagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // The tag is inflated with the flow layout as its parent but left unattached,
                    // because the flow adapter adds it.
                    TextView tv = (TextView) inflater.inflate(R.layout.tv_item_home_flowlayout, tagFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            tagFlowLayout.removeAllViews();
        }
        // The comment count is followed by the text of the article string resource.
        holder.setText(R.id.tv_count, bean.getCommentNum() + context.getString(R.string.article));
        holder.setText(R.id.tv_price, bean.getMinPrice());
        ConstraintLayout clContent = holder.getView(R.id.cl_content);
        // The listener is rebound on every bind, so a recycled row reports the id of the bean it
        // currently shows.
        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              clickListener.openStoreDetail(bean.getId());
            }
        });

    }
}
