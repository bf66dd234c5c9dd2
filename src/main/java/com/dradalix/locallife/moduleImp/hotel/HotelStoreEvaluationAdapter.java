/*
 * Fills one review row per record with a circular avatar, name, time, star rating, text and up to
 * three review photos. Photos arrive as one comma-separated string; the row shows the first three,
 * but a tap opens the photo viewer with the full list.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.customview.MultiImageView;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.home.PhotoViewAcitivty;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCommendListBean;
import com.dradalix.locallife.thirdView.MarkRatingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.Navigator;

public class HotelStoreEvaluationAdapter
        extends CommonAdapter<HotelCommendListBean.ResultBean.EvaluateListBean.RecordsBean> {
    public HotelStoreEvaluationAdapter(Context context, int layoutId,
                                       List<HotelCommendListBean.ResultBean.EvaluateListBean.RecordsBean> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, HotelCommendListBean.ResultBean.EvaluateListBean.RecordsBean recordsBean, int position) {
        ImageView imageView = holder.getView(R.id.iv_head);
        ImageOptions options = new ImageOptions();
        options.transform(new CircleCropTransform(context));
        ImageLoader.load(context, recordsBean.getUserAvatar(), imageView, options);
        holder.setText(R.id.tv_name, recordsBean.getUserName());
        holder.setText(R.id.tv_time, recordsBean.getAddTime());
        MarkRatingView mrv = holder.getView(R.id.mrv_evaluation);
        // The score string must parse as a float: null throws NullPointerException and non-numeric
        // text throws NumberFormatException, either of which aborts binding the row.
        mrv.setRating(Float.parseFloat(recordsBean.getScore()));
        holder.setText(R.id.tv_evaluation, recordsBean.getComment());
        MultiImageView multi = holder.getView(R.id.multiply);
        String pics = recordsBean.getPics();
        // TextUtils.isEmpty treats both null and "" as no photos, which sends the row to the
        // hidden branch.
        if (!TextUtils.isEmpty(pics)) {
            multi.setVisibility(View.VISIBLE);
            // For "a,b,c,d" this gives four URLs; the grid shows a, b and c, while the click
            // handler below still carries all four.
            String[] photos = pics.split(",");
            final ArrayList<String> list = new ArrayList<>(Arrays.asList(photos));
            if (list.size() > 3) {
                // subList is a view of the first three entries, so list itself stays whole for the
                // viewer.
                multi.setList(list.subList(0, 3));
            } else {
                multi.setList(list);
            }
            multi.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("URLS", list);
                    bundle.putInt("CURRENT_POSITION", position);
                    Navigator.startActivity(context, PhotoViewAcitivty.class, bundle);
                }
            });
        } else {
            // Rows are recycled, so hiding the grid keeps a review without photos from showing the
            // images set for an earlier review in the same row.
            multi.setVisibility(View.GONE);
        }
    }
}
