/*
 * Shows a five-star rating, read-only, by setting images on five ImageViews inflated from
 * view_mark_rating. Every constructor ends in initViews, so the star fields are filled before
 * setRating can be called. setRating then chooses each star's image from the rating value alone,
 * with no stored state.
 */
package com.dradalix.locallife.thirdView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradalix.locallife.R;

public class MarkRatingView extends LinearLayout {

    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;

    public MarkRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public MarkRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkRatingView(Context context) {
        this(context, null);
    }

    private void initViews(Context context) {
        // Passing this as parent attaches the layout's children here, so root is this view and the
        // lookups search its children.
        View root = LayoutInflater.from(context).inflate(R.layout.view_mark_rating, this);
        star1 = root.findViewById(R.id.iv_star1);
        star2 = root.findViewById(R.id.iv_star2);
        star3 = root.findViewById(R.id.iv_star3);
        star4 = root.findViewById(R.id.iv_star4);
        star5 = root.findViewById(R.id.iv_star5);
    }

    private void setFullView(ImageView imageView) {
        imageView.setImageResource(R.drawable.ms_xingj_quan);
    }

    private void setHalfView(ImageView imageView) {
        imageView.setImageResource(R.drawable.ms_xingj_ban);
    }

    private void setEmptyView(ImageView imageView) {
        imageView.setImageResource(R.drawable.ms_xingj_hui);
    }

    /**
     * Star k shows ms_xingj_quan once rating reaches k, ms_xingj_ban from k - 0.5 up to just below
     * k, and ms_xingj_hui below that. For example, 3.7 gives three quan stars, a ban fourth and a
     * hui fifth, while 3.2 gives three quan and two hui, since fractions under one half show
     * nothing. Values above 5 fill every star, and negatives leave all of them hui.
     */
    public void setRating(float rating) {
        if (rating < 0.5) {
            star1.setImageResource(R.drawable.ms_xingj_hui);
        } else if (rating >= 0.5 && rating < 1) {
            star1.setImageResource(R.drawable.ms_xingj_ban);
        } else {
            star1.setImageResource(R.drawable.ms_xingj_quan);
        }

        if (rating < 1.5) {
            star2.setImageResource(R.drawable.ms_xingj_hui);
        } else if (rating >= 1.5 && rating < 2) {
            star2.setImageResource(R.drawable.ms_xingj_ban);
        } else {
            star2.setImageResource(R.drawable.ms_xingj_quan);
        }

        if (rating < 2.5) {
            star3.setImageResource(R.drawable.ms_xingj_hui);
        } else if (rating >= 2.5 && rating < 3) {
            star3.setImageResource(R.drawable.ms_xingj_ban);
        } else {
            star3.setImageResource(R.drawable.ms_xingj_quan);
        }

        if (rating < 3.5) {
            star4.setImageResource(R.drawable.ms_xingj_hui);
        } else if (rating >= 3.5 && rating < 4) {
            star4.setImageResource(R.drawable.ms_xingj_ban);
        } else {
            star4.setImageResource(R.drawable.ms_xingj_quan);
        }

        // Only 4.5 and above change the fifth star, and only 5 or more shows it as quan.
        if (rating < 4.5) {
            star5.setImageResource(R.drawable.ms_xingj_hui);
        } else if (rating >= 4.5 && rating < 5) {
            star5.setImageResource(R.drawable.ms_xingj_ban);
        } else {
            star5.setImageResource(R.drawable.ms_xingj_quan);
        }

    }
}
