/*
 * Builds the pages of a looping banner from ad items. Each page loads the ad's image and, when
 * clicked, acts on the ad's turn type. Type "1" opens the ad URL in a browser, and "2" finds the
 * device's location and then opens food store detail with the store id and coordinates. Type "3"
 * opens hotel detail with the store id, and "4" opens activity detail with the activity id. Long
 * presses are consumed.
 */
package com.dradalix.locallife.moduleImp.food;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.HomeBWCDetailActivity;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;
import com.dradalix.locallife.moduleImp.hotel.HotelStoreDetailActivity;

import ixnovio.support.v4.view.CyclePagerAdapter;

import unnamed.ImageLoader;
import unnamed.LocationHelper;
import unnamed.Navigator;

public class FoodHeadBannerAdapter extends CyclePagerAdapter<HomeBannerBean.ResultBean.AdsListBean> {

    public FoodHeadBannerAdapter(Context context) {
        super(context);
    }


    @Override
    protected boolean isLoopEnabled() {
        // Looping lets the banner wrap from the last ad back to the first.
        return true;
    }

    @Override
    protected View createItemView(LayoutInflater inflater, final HomeBannerBean.ResultBean.AdsListBean item) {
        // With a null parent the inflated root's layout attributes are not applied.
        View view = inflater.inflate(R.layout.food_head_banner_item, null, false);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_image);

        ImageLoader.load(context, item.getAdsPicurl(), iv);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String jumpType = item.getTurnType();
                // The switch compares strings, and any value other than "1" to "4" does nothing.
                switch (jumpType) {
                    case "1"://跳转浏览器
                        Intent intent = new Intent();
                        // The action string is the standard VIEW action, which hands the parsed
                        // URL to an app that can display it.
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(item.getAdsTurnurl());
                        intent.setData(content_url);
                        context.startActivity(intent);
                        break;
                    case "2"://美食
                        // Food store detail needs the current coordinates, so navigation happens
                        // only inside the location callback.
                        LocationHelper.locate(context, new LocationHelper.LocationCallback() {
                            @Override
                            public void onLocated(AMapLocation amapLocation, String locationText) {
                                Bundle args = new Bundle();
                                args.putString("STORE_ID", item.getTurnId());
                                args.putString("CUR_LAT", String.valueOf(amapLocation.getLatitude()));//高德获取
                                args.putString("CUR_LON", String.valueOf(amapLocation.getLongitude()));
                                Navigator.startActivity(context, FoodStoreDetailActivity.class, args, true);
                            }
                        });
                        break;
                    case "3"://酒店
                        // The hotel and activity pages take only an id, with no location lookup.
                        Bundle args = new Bundle();
                        args.putString("STORE_ID", item.getTurnId());
                        Navigator.startActivity(context, HotelStoreDetailActivity.class, args);
                        break;
                    case "4"://玩乐
                        Bundle activityArgs = new Bundle();
                        activityArgs.putString("ACTIVITY_ID", item.getTurnId());
                        Navigator.startActivity(context, HomeBWCDetailActivity.class, activityArgs);
                        break;
                }
            }
        });
        // Returning true consumes the long press, which also stops a click from firing after it.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        return view;
    }
}
