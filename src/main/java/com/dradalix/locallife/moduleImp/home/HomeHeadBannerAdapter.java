/*
 * Builds the looping banner pages for ad items: each page loads the ad picture with rounded
 * corners and, on tap, acts on the item's turn type string. "1" opens the ad URL with a VIEW
 * intent, "2" locates the device first and then opens a food store detail with the store id and
 * coordinates, "3" opens a hotel store detail and "4" opens a campaign detail, each with the
 * item's turn id. Any other turn type does nothing. Long presses are consumed, so they never lead
 * to navigation.
 */
package com.dradalix.locallife.moduleImp.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.food.FoodStoreDetailActivity;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;
import com.dradalix.locallife.moduleImp.hotel.HotelStoreDetailActivity;

import ixnovio.support.v4.view.CyclePagerAdapter;

import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.RoundedCornersTransform;
import unnamed.LocationHelper;
import unnamed.Navigator;

public class HomeHeadBannerAdapter extends CyclePagerAdapter<HomeBannerBean.ResultBean.AdsListBean> {

    public HomeHeadBannerAdapter(Context context) {
        super(context);
    }

    /**
     * Enables looping in CyclePagerAdapter; HomeFragment's timer moves the pages forward by
     * calling moveToNext.
     */
    @Override
    protected boolean isLoopEnabled() {
        return true;
    }

    @Override
    protected View createItemView(LayoutInflater layoutInflater, final HomeBannerBean.ResultBean.AdsListBean item) {
        // Inflated with no parent, so the root's layout_ attributes are not applied from a parent
        // here.
        View view = layoutInflater.inflate(R.layout.home_head_banner_item, null, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        ImageOptions options = new ImageOptions()
                .transform(new RoundedCornersTransform(context, 10));
        // context is the field inherited from CyclePagerAdapter, set through the constructor.
        ImageLoader.load(context, item.getAdsPicurl(), imageView, options);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 跳转类型：
                 1：外部链接
                 2：外卖店铺
                 3：酒店店铺
                 4：比稳赚活动
                 */

                switch (item.getTurnType()) {
                    case "1":
                        //外部链接
                        Intent intent = new Intent();
                        // This is the standard view action; the system picks an app that can open
                        // the parsed URL.
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(item.getAdsTurnurl());
                        intent.setData(content_url);
                        context.startActivity(intent);
                        break;
                    case "2":
                        //店铺
                        LocationHelper.locate(context, new LocationHelper.LocationCallback() {
                            @Override
                            public void onLocated(AMapLocation aMapLocation, String cityName) {
                                Bundle mBundle = new Bundle();
                                //店铺ID
                                mBundle.putString("STORE_ID", item.getTurnId());
                                //当前坐标
                                mBundle.putString("CUR_LAT", String.valueOf(aMapLocation.getLatitude()));
                                mBundle.putString("CUR_LON", String.valueOf(aMapLocation.getLongitude()));
                                //跳外卖
                                Navigator.startActivity(context, FoodStoreDetailActivity.class, mBundle, true);
                            }
                        });
                        break;
                    case "3":
                        // Hotel detail is opened at once with just the store id; no location is
                        // needed.
                        Bundle bundle = new Bundle();
                        //店铺ID
                        bundle.putString("STORE_ID", item.getTurnId());
                        //跳酒店
                        Navigator.startActivity(context, HotelStoreDetailActivity.class, bundle);
                        break;
                    case "4":
                        // The campaign detail gets the turn id under ACTION_ID.
                        Bundle activityBundle = new Bundle();
                        //活动ID
                        activityBundle.putString("ACTIVITY_ID", item.getTurnId());
                        //跳比稳赚活动详情
                        Navigator.startActivity(context, HomeBWCDetailActivity.class, activityBundle);
                        break;
                }
            }
        });

        // Because the long press is consumed, holding a banner never runs the click navigation
        // above.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 返回false会继续响应OnClickListener事件,
                // 返回true是消费掉此次事件.
                return true;
            }
        });
        return view;
    }


}
