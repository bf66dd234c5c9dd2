package com.amap.api.location;

/*
 * Stand-in for the AMap location SDK's AMapLocationListener, which no registry here serves.
 */

/**
 * Told of each location that an {@link AMapLocationClient} reports.
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
