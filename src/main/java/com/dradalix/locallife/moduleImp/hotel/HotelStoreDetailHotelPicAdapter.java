/*
 * Binds each image URL in the list to a rounded thumbnail and, on tap, opens the photo viewer with
 * the whole URL list and the tapped index.
 */
package com.dradalix.locallife.moduleImp.hotel;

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

public class HotelStoreDetailHotelPicAdapter extends CommonAdapter<String> {
    public HotelStoreDetailHotelPicAdapter(Context context, int layoutId, List<String> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, String s, final int position) {
        ImageView imageView = holder.getView(R.id.iv_detail);
        // Corner radius 10 is passed through to RoundedCornersTransform; the actual loading is
        // left to ImageLoader with these options.
        ImageOptions options = new ImageOptions().transform(new RoundedCornersTransform(context, 10));
        ImageLoader.load(context, s, imageView, options);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> urls = HotelStoreDetailHotelPicAdapter.this.getData();
                Bundle bundle = new Bundle();
                // The cast requires getData() to hold an ArrayList; any other List type throws
                // ClassCastException on tap.
                bundle.putStringArrayList("URLS", (ArrayList<String>) urls);
                // position is the adapter position captured when the row was bound, so a change to
                // the list without rebinding leaves a stale index.
                bundle.putInt("CURRENT_POSITION", position);
                Navigator.startActivity(context, PhotoViewAcitivty.class, bundle);
            }
        });
    }
}
