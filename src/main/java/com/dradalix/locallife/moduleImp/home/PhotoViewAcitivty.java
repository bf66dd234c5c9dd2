/*
 * Pages through photo URLs in a ViewPager, one full-screen ImageView per page, with a "current of
 * total" counter. initView finds the pager and the counter and keeps the counter in step with page
 * changes. showPhotos, the PhotosView callback, replaces the shared urls list and installs an
 * adapter that builds and removes image pages on demand. It then jumps to the start page and shows
 * its index. The urls field is read by the adapter's getCount and instantiateItem and by
 * showIndex, so all three see the latest list.
 */
package com.dradalix.locallife.moduleImp.home;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.HomeContract;
import unnamed.ImageLoader;
import unnamed.PhotoViewPresenter;

/**
 * Full-screen photo viewer: pages through the pictures of the "URLS" extra, starting at
 * "CURRENT_POSITION", and shows which one of how many is on screen. Tapping a picture closes it.
 */
public class PhotoViewAcitivty extends BaseActivityImpl implements HomeContract.PhotosView {
    ViewPager vpPhoto;
    TextView tvIndex;

    /**
     * Never null: it starts empty, and showPhotos replaces a null list with an empty one, so
     * getCount and showIndex can call size() at any time.
     */
    private List<String> urls = new ArrayList<>();

    @Override
    public BasePresenter initPresenter() {
        return new PhotoViewPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initView() {
        vpPhoto = (ViewPager) findViewById(R.id.vp_photo);
        tvIndex = (TextView) findViewById(R.id.tv_index);
        // showPhotos also calls showIndex directly, because selecting the page that is already
        // current does not fire this listener.
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    @Override
    public void showPhotos(List<String> photoUrls, int position) {
        // The list is kept as given, not copied; a null list becomes an empty one, giving zero
        // pages.
        urls = photoUrls == null ? new ArrayList<String>() : photoUrls;
        vpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView that instantiateItem returns, so an
                // identity check matches a page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is built each time the pager asks for a page; destroyItem takes
                // it out of the container again when the page leaves the kept range.
                ImageView imageView = new ImageView(PhotoViewAcitivty.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.load(PhotoViewAcitivty.this, urls.get(position), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // false jumps without a scroll animation. ViewPager clamps the index to the page range, so
        // a position past the end lands on the last page.
        vpPhoto.setCurrentItem(position, false);
        // Reads the pager's current item instead of position, so after clamping the counter
        // matches the page actually shown.
        showIndex(vpPhoto.getCurrentItem());
    }

    private void showIndex(int position) {
        // Shows a 1-based index: position 0 among 5 URLs passes 1 and 5 to the string resource.
        tvIndex.setText(getString(R.string.photo_index, position + 1, urls.size()));
    }
}
