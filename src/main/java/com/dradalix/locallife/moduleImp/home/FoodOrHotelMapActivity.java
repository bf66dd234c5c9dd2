/*
 * Shows a store's title, a map view and a route button, and hands the user's navigation choice to
 * the presenter. initView fills the title from the "STORE_NAME" argument. moveToLocation, the
 * LocationView callback, records the given point on the map view. Tapping the route item opens a
 * bottom menu; its click listener calls the navigate method that matches the tapped entry and then
 * closes the menu. The back item finishes the activity.
 */
package com.dradalix.locallife.moduleImp.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.BottomDialog;
import unnamed.HomeContract;
import unnamed.MapNavigationPresenter;

/**
 * A store on the map, opened with the start ("START_LAT", "START_LON"), the store ("END_LAT",
 * "END_LON") and "STORE_NAME"; the route button offers navigation in Baidu, AMap or Tencent maps.
 */
public class FoodOrHotelMapActivity extends BaseActivityImpl implements HomeContract.LocationView {
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_rount)
    TextView tvRoute;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BasePresenter initPresenter() {
        return new MapNavigationPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_or_hotel_map;
    }

    @Override
    public void initView() {
        // With no arguments the title is set to null, which a TextView shows as empty text.
        String storeName = getArguments() == null ? null : getArguments().getString("STORE_NAME");
        tvTitle.setText(storeName);
    }

    /**
     * The map stand-in draws no map, so there is no camera to move; the store's point is kept as
     * the map's description.
     */
    @Override
    public void moveToLocation(LatLng latLng) {
        // The point is kept as "latitude,longitude"; for example, 31.2 and 121.5 give
        // "31.2,121.5".
        mapView.setContentDescription(latLng.latitude + "," + latLng.longitude);
    }

    /**
     * One handler for both bound views, told apart by id; any other id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_rount})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rount:
                showNavigationMenu();
                break;
            default:
                break;
        }
    }

    private void showNavigationMenu() {
        final BottomDialog dialog = BottomDialog.newInstance(R.layout.bottom_menu_map_navigation, 0);
        dialog.show(getFragmentManager(), "");
        // The listener is attached after show(). dialog is final so the listener can dismiss it.
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast relies on getPresenter returning the MapNavigationPresenter built by
                // initPresenter. The presenter is read at click time, not when the menu is built.
                MapNavigationPresenter presenter = (MapNavigationPresenter) getPresenter();
                switch (v.getId()) {
                    case R.id.tv_baidu_map:
                        presenter.navigateToBaiduMap();
                        break;
                    case R.id.tv_amap:
                        presenter.navigateToAmap();
                        break;
                    case R.id.tv_tencent_map:
                        presenter.navigateToTencentMap();
                        break;
                    default:
                        break;
                }
                // Dismissed after every tap the listener receives, whichever id the tapped view
                // has.
                dialog.dismiss();
            }
        });
    }
}
