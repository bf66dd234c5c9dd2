/*
 * Shows a list of picture URLs as a three-column grid and opens the full-screen viewer when one is
 * tapped. initView sets up the RecyclerView with its grid layout. showPictures, the PicturesView
 * callback, then installs a CommonAdapter whose convert loads each URL, center-cropped, into its
 * cell. Each tap hands the whole list and the tapped index to PhotoViewAcitivty as "URLS" and
 * "CURRENT_POSITION".
 */
package com.dradalix.locallife.moduleImp.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.recyclerview.ViewHolder;
import com.dradalix.locallife.lib.recyclerview.adapter.CommonAdapter;

import java.util.ArrayList;

import ixnovio.mvpframe.base.BaseFragmentImpl;

import unnamed.HomeContract;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.Navigator;
import unnamed.PicturesPresenter;

/**
 * One tab of a store's photos: the pictures of the comma-separated "PIC" argument in a grid;
 * tapping one opens the photo viewer on it.
 */
public class EnvironmentPicFragment extends BaseFragmentImpl<PicturesPresenter> implements HomeContract.PicturesView {
    private RecyclerView rvPictures;

    @Override
    public PicturesPresenter initPresenter() {
        return new PicturesPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_environment_pic;
    }

    @Override
    public void initView() {
        // getView() is non-null only once the fragment's view exists, so this lookup depends on
        // initView running after the view is created.
        rvPictures = (RecyclerView) getView().findViewById(R.id.rv_pictures);
        // Three columns: seven pictures fill rows of 3, 3 and 1.
        rvPictures.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    public void showPictures(final ArrayList<String> pictures) {
        rvPictures.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_environment_pic, pictures) {
            @Override
            protected void convert(ViewHolder holder, String url, final int position) {
                ImageView imageView = holder.getView(R.id.iv_image);
                ImageLoader.load(context, url, imageView, new ImageOptions().centerCrop());
                // position is the one passed to convert for this binding and is final so the
                // listener can capture it; tapping the third cell sends CURRENT_POSITION 2.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle args = new Bundle();
                        // The viewer gets the full list, not just the tapped URL, so it can page
                        // from the tapped picture to the others.
                        args.putStringArrayList("URLS", pictures);
                        args.putInt("CURRENT_POSITION", position);
                        Navigator.startActivity(getContext(), PhotoViewAcitivty.class, args);
                    }
                });
            }
        });
    }
}
