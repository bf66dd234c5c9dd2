/*
 * Binds the food pictures shown in the snapping strip at the top of the detail screen. Each
 * picture is loaded with rounded corners and, when tapped, opens the photo viewer with all the
 * pictures and the tapped index. It works the same way as the environment adapter but passes 10
 * instead of 5 to the corner transform.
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

public class FoodStoreDetailFoodPicAdapter extends CommonAdapter<String> {
    public FoodStoreDetailFoodPicAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String item, final int position) {
        ImageView imageView = holder.getView(R.id.iv_detail  );
        ImageOptions options = new ImageOptions().transform(new RoundedCornersTransform(mContext, 10));
        ImageLoader.load(mContext, item, imageView, options);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read when the tap happens, so the viewer gets whatever showImages
                // last set.
                List<String> list = FoodStoreDetailFoodPicAdapter.this.getData() ;
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("URLS", (ArrayList<String>) list);
                // position is the row index captured at bind time, and the viewer shows that
                // picture first.
                bundle.putInt("CURRENT_POSITION", position);
                Navigator.startActivity(mContext, PhotoViewAcitivty.class, bundle);
            }
        });
    }
}
