/*
 * Binds one customer review per row: a circle-cropped avatar, name, time, star rating, text, an
 * optional picture grid and an optional shopkeeper reply. Pictures arrive as one comma-separated
 * string that is split into URLs, and tapping one opens the photo viewer on that review's list.
 * Rows are recycled, so every bind sets each optional part either to visible or to gone.
 */
package com.dradalix.locallife.moduleImp.food;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.customview.MultiImageView;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.food.usecase.FoodCommentListBean;
import com.dradalix.locallife.moduleImp.home.PhotoViewAcitivty;
import com.dradalix.locallife.thirdView.MarkRatingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.Navigator;

public class FoodStoreEvaluationAdapter extends CommonAdapter<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean> {

    public FoodStoreEvaluationAdapter(Context context, int layoutId, List<FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FoodCommentListBean.ResultBean.EvaluateListBean.RecordsBean item, int position) {
        ImageView iv_head = holder.getView(R.id.iv_head);
        ImageOptions imageOptions = new ImageOptions();
        imageOptions.transform(new CircleCropTransform(mContext));
        ImageLoader.load(mContext, item.getUserAvatar(), iv_head, imageOptions);
        holder.setText(R.id.tv_name, item.getUserName());
        // Next, the score string is parsed to a float for the rating view; "4.5" gives 4.5, while
        // a null or non-numeric score throws.
        holder.setText(R.id.tv_time, item.getAddTime());

        ((MarkRatingView) holder.getView(R.id.mrv_evaluation)).setRating(Float.parseFloat(item.getScore()));
        holder.setText(R.id.tv_evaluation, item.getComment());
        MultiImageView mFourImageView = (MultiImageView) holder.getView(R.id.multiply);
        String pics = item.getPics();
        // Null and empty both hide the grid; otherwise "a.jpg,b.jpg" is split into two URLs.
        if (!TextUtils.isEmpty(pics)) {
            mFourImageView.setVisibility(View.VISIBLE);
            String[] split = pics.split(",");
            // Copied into a real ArrayList because Arrays.asList has a fixed size and
            // putStringArrayList needs an ArrayList; the click listener captures this final copy.
            final ArrayList<String> pictures = new ArrayList<>(Arrays.asList(split));
            mFourImageView.setList(pictures);
            mFourImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("URLS", pictures);
                    // postion is the tapped picture's index within this review's pictures, not the
                    // row's position.
                    bundle.putInt("CURRENT_POSITION", postion);
                    Navigator.startActivity(mContext, PhotoViewAcitivty.class, bundle);
                }
            });
        } else {
            // Hidden explicitly so that a recycled row does not keep an earlier review's pictures.
            mFourImageView.setVisibility(View.GONE);
        }

        TextView storeReply = holder.getView(R.id.tv_store_reply);
        String reply = item.getReply();
        // As with the pictures, an empty reply hides the view so a recycled row shows no old
        // reply.
        if (TextUtils.isEmpty(reply)) {
            storeReply.setVisibility(View.GONE);
        }else{
            storeReply.setVisibility(View.VISIBLE);
            // The localized prefix and the reply are joined into one string so that the span below
            // can colour just the prefix.
            SpannableString spannableString =new SpannableString(mContext.getString(R.string.the_shopkeeper_replies)+reply);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_2980D9));
            // The first 7 characters get the highlight colour, meant for the reply prefix.
            spannableString.setSpan(colorSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            storeReply.setText(spannableString);
        }
    }
}
