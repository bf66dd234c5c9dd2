/*
 * Hands a walking route from a start point to a store over to an installed external map app.
 * onResume reads start and end coordinates as strings from the view's arguments, parses them into
 * LatLng fields and centres the view on the end point. Each navigate method checks the target
 * app's package with isAppInstalled, then either launches it with a route URI built from those
 * fields or shows a centred toast. The navigate methods depend on onResume having run with
 * arguments, since the points are only set there.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.FoodOrHotelMapActivity;

public class MapNavigationPresenter extends BasePresenterImpl {
    private LatLng startPoint;
    private LatLng endPoint;
    private String storeName;

    @Override
    public void onResume() {
        Bundle arguments = getView().getArguments();
        // With no arguments nothing is set and the points stay null; with arguments, each
        // coordinate key must hold parseable text, since Double.parseDouble throws on null or
        // malformed input.
        if (arguments != null) {
            String START_LAT = arguments.getString("START_LAT");
            String START_LON = arguments.getString("START_LON");
            String END_LAT = arguments.getString("END_LAT");
            String END_LON = arguments.getString("END_LON");
            storeName = arguments.getString("STORE_NAME");
            startPoint = new LatLng(Double.parseDouble(START_LAT), Double.parseDouble(START_LON));
            endPoint = new LatLng(Double.parseDouble(END_LAT), Double.parseDouble(END_LON));
            ((HomeContract.LocationView)getView()).moveToLocation(endPoint);
        }
    }

    public void navigateToBaiduMap() {
        if (isAppInstalled((FoodOrHotelMapActivity)getView(), "com.baidu.BaiduMap")){//传入指定应用包名
            Intent intent = new Intent();
            convertToBaidu(startPoint);
            convertToBaidu(endPoint);
            // Coordinates are written latitude first, then longitude, with walking mode and an
            // empty region.
            intent.setData(Uri.parse("baidumap://map/direction?region=&origin=" + String.valueOf(startPoint.latitude) + "," + String.valueOf(startPoint.longitude) +
                    "&destination=" + String.valueOf(endPoint.latitude) + "," + String.valueOf(endPoint.longitude) +
                    "&mode=walking"));
            //调起百度地图
            getView().getContext().startActivity(intent);
        }else {
            ToastUtils.showCenteredToast((FoodOrHotelMapActivity)getView(), getView().getContext().getString(R.string.baidu_maps_not_installed));
        }
    }


    public void navigateToAmap() {
        if (isAppInstalled((FoodOrHotelMapActivity)getView(), "com.autonavi.minimap")){//传入指定应用包名
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setPackage("com.autonavi.minimap");// 包名
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Start and end go as separate lat and lon parameters; the store name is URI-encoded
            // so spaces or symbols in it stay inside the dname value.
            intent.setData(Uri.parse("androidamap://route?sourceApplication=BaiduNavi" +
                    "&slat="+String.valueOf(startPoint.latitude)+"&slon="+String.valueOf(startPoint.longitude)+"&sname="+
                    getView().getContext().getString(R.string.the_location_of_the_i)+
                    "&dlat="+String.valueOf(endPoint.latitude)+
                    "&dlon="+String.valueOf(endPoint.longitude)+
                    "&dname="+Uri.encode(storeName)+
                    "&dev=0&t=4") );
            //高德
            getView().getContext().startActivity(intent);
        }
        else {
            ToastUtils.showCenteredToast((FoodOrHotelMapActivity)getView(), getView().getContext().getString(R.string.autonavi_map_not_installed));
        }
    }


    public void navigateToTencentMap() {
        if (isAppInstalled((FoodOrHotelMapActivity)getView(), "com.tencent.map")){//腾讯地图包名
            Intent intent = new Intent();
            // Coordinates are joined as latitude,longitude pairs and the destination name is
            // URI-encoded, as in navigateToAmap.
            intent.setData(Uri.parse("qqmap://map/routeplan?type=walk" +
                    "&from="+getView().getContext().getString(R.string.the_location_of_the_i)+
                    "&fromcoord="+String.valueOf(startPoint.latitude)+","+String.valueOf(startPoint.longitude)+
                    "&to=" + Uri.encode(storeName) +
                    "&tocoord="+String.valueOf(endPoint.latitude)+","+String.valueOf(endPoint.longitude)+
                    "&policy=1&referer=myapp"));
            //qq
            getView().getContext().startActivity(intent);// 启动调用
        }
        else {
            ToastUtils.showCenteredToast((FoodOrHotelMapActivity)getView(), getView().getContext().getString(R.string.tencent_map_not_installed));
        }
    }

    /** 判断目标app是否安装 */
    public boolean isAppInstalled(Context context, String uri) {
        // Stays null when getPackageInfo throws, for example when the package is not found, so any
        // exception counts as not installed and the method returns false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(uri, 0);
        } catch (Exception e) {
            // 抛出找不到的异常，说明该程序已经被卸载
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 高德转百度
     */
    public static LatLng convertToBaidu(LatLng sourceLatLng) {
        // Rotates and scales the (lon, lat) point: its radius z and angle theta get small sine and
        // cosine corrections, then 0.0065 is added to longitude and 0.006 to latitude. For (0, 0),
        // z is 0, so the result is latitude 0.006, longitude 0.0065. The input is left untouched
        // and a new LatLng is returned.
        double x = sourceLatLng.longitude;
        double y = sourceLatLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double tempLon = z * Math.cos(theta) + 0.0065;
        double tempLat = z * Math.sin(theta) + 0.006;
        return new LatLng(tempLat, tempLon);
    }

}
