package com.amap.api.location;

/*
 * Stand-in for the AMap location SDK's AMapLocationClient, which no registry here serves. It is a
 * device stand-in: the location it reports comes from a setting, the system properties
 * amap.location.latitude, amap.location.longitude, amap.location.province, amap.location.city,
 * amap.location.district and amap.location.cityCode, which default to Shenzhen (Futian
 * district).
 */

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Locates the device. After {@link #startLocation()} the listener gets one fix on the main thread,
 * unless {@link #stopLocation()} comes first.
 */
public class AMapLocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(report);
    }

    /** Releases the client: it reports nothing more. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The location that the settings give, read at the time of the report. */
    static AMapLocation currentLocation() {
        return new AMapLocation(
                Double.parseDouble(System.getProperty("amap.location.latitude", "22.543099")),
                Double.parseDouble(System.getProperty("amap.location.longitude", "114.057868")),
                System.getProperty("amap.location.province", "广东省"),
                System.getProperty("amap.location.city", "深圳"),
                System.getProperty("amap.location.district", "福田区"),
                System.getProperty("amap.location.cityCode", "0755"));
    }
}
