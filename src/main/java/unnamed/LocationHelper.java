/*
 * Obtains one device location through the AMap location client and reports it together with a
 * place name chosen for display. On Android M and later it first asks for coarse and fine location
 * permission through PermissionRequester and only locates when that is granted, otherwise it shows
 * a toast; on older versions it locates at once. A new client is created for each request and
 * destroyed inside its own listener once the fix arrives.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dradalix.locallife.R;

public class LocationHelper {

    public static void locate(Context context, LocationCallback callBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The cast requires the passed Context to be a FragmentActivity whenever this branch
            // runs, since the permission request is tied to that activity.
            new PermissionRequester((FragmentActivity)context)
                    .request( android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                    ).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    onPermissionResult(granted);
                }

                public void onPermissionResult(Boolean granted) throws Exception {
                    if (granted) {
                        requestSingleLocation(context, callBack);
                    } else {
                        ToastUtils.showRoundToast(context, context.getString(R.string.refused_permission));
                    }
                }
            });
        }else{
            requestSingleLocation(context, callBack);
        }
    }

    private static void requestSingleLocation(Context context, LocationCallback callBack){
        //初始化定位
        AMapLocationClient mLocationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // One fix is all that is asked for, so the client is released with it.
                mLocationClient.onDestroy();
                String city = amapLocation.getCity();
                String locationCity;
                String province = amapLocation.getProvince();
                // The province is compared with the city, so the fix must carry a province; for
                // example, when both hold the same name the district string is passed on, and when
                // they differ the city string is.
                if (province.equals(city)||"海南省".equals(province)){//如果是直辖市或者海南省
                    locationCity =amapLocation.getDistrict();
                }else {
                    locationCity = city;
                }
                callBack.onLocated(amapLocation, locationCity);
            }
        });
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置单次定位
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // High accuracy mode, a once-only fix and a 2000 ms HTTP timeout; together with the
        // destroy call in the listener this makes each locate call a single-shot request.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setHttpTimeOut(2000);
        //给定位客户端对象设置定位参数
        if(null != mLocationClient){
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位
            mLocationClient.stopLocation();
            //开始定位
            mLocationClient.startLocation();
        }
    }

    /**
     * Receives the raw AMapLocation and the name picked in onLocationChanged; it is invoked from
     * the AMap listener callback after the client has been destroyed.
     */
    public interface LocationCallback{
        void onLocated(AMapLocation location, String city);
    }
}
