/*
 * Shows the store's environment pictures as rounded thumbnails and opens a full-screen viewer when
 * one is tapped. convert loads each URL. It then sets a click listener that passes the whole list
 * and the tapped index in a Bundle under "URLS" and "CURRENT_POSITION".
 */
package com.dradalix.locallife.moduleImp.food;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;
import com.dradalix.locallife.moduleImp.home.PhotoViewAcitivty;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.Navigator;
import unnamed.RoundedCornersTransform;

public class FoodStoreDetailFoodEnvAdapter extends CommonAdapter<String> {
    public FoodStoreDetailFoodEnvAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String item, final int position) {
        ImageView ivDetail = holder.getView(R.id.iv_detail);
        // A new options object and transform are built for every bind, with 5 here against 10 in
        // the food-picture adapter.
        ImageOptions options = new ImageOptions().transform(new RoundedCornersTransform(mContext, 5));
        ImageLoader.load(mContext, item, ivDetail, options);
        ivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The viewer gets the full list, so it can move through every picture, and
                // position chooses the one shown first.
                bundle.putStringArrayList("URLS", (ArrayList<String>) getData());
                bundle.putInt("CURRENT_POSITION", position);
                Navigator.startActivity(mContext, PhotoViewAcitivty.class, bundle);
            }
        });
    }
}
