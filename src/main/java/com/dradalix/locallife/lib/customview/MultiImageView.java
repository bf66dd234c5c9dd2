/*
 * Builds a grid of ImageViews from a list of URLs. setList clears the layout and starts a new
 * horizontal row every PER_ROW pictures. Each picture gets an equal share of the row width and a
 * fixed height. Every picture is loaded by URL through ImageLoader, and a click on it is passed
 * with its list index to the listener set at the time of the click.
 */
package com.dradalix.locallife.lib.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import unnamed.ImageLoader;

/**
 * Grid of pictures, three to a row, loaded from their URLs. A tap reports the picture's view and
 * its index in the list.
 */
public class MultiImageView extends LinearLayout {
    private static final int PER_ROW = 3;
    private static final int IMAGE_HEIGHT_DP = 90;
    private static final int SPACING_DP = 4;

    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the pictures with these URLs.
     */
    public void setList(List<String> urls) {
        // Removing the old rows first makes each call replace the grid rather than add to it; a
        // null or empty list leaves it empty.
        removeAllViews();
        if (urls == null) {
            return;
        }
        int spacing = dp(SPACING_DP);
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            // Indexes 0, 3, 6 and so on open a row, so seven URLs give rows of 3, 3 and 1
            // pictures.
            if (i % PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                // The weight sum stays 3 even in a short last row, so a lone picture takes a third
                // of the width instead of stretching across.
                row.setWeightSum(PER_ROW);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = spacing;
                }
                addView(row, rowParams);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Zero width with weight 1 splits the row by weight; every picture after the first in
            // a row gets a left gap.
            LayoutParams params = new LayoutParams(0, dp(IMAGE_HEIGHT_DP), 1f);
            if (i % PER_ROW > 0) {
                params.leftMargin = spacing;
            }
            row.addView(imageView, params);
            // The loop index is copied into a final local so that each click listener keeps its
            // own position.
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, index);
                    }
                }
            });
            ImageLoader.load(getContext(), urls.get(i), imageView);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
