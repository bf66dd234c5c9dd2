/*
 * Fills each cell of the package picture row: the list items are image sources, and convert hands
 * the item for a cell to ImageLoader with that cell's iv_pic as the target.
 */
package com.dradalix.locallife.moduleImp.food;

import android.content.Context;
import android.widget.ImageView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;

import java.util.List;

import unnamed.ImageLoader;

/**
 * The pictures of a package, one per cell, in the package detail's sideways row.
 */
public class FoodOfferDetailAdapter extends CommonAdapter<String> {
    /**
     * layoutId is the cell layout and must contain iv_pic.
     */
    public FoodOfferDetailAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        ImageLoader.load(mContext, item, ivPic);
    }
}
