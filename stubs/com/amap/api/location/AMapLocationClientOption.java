package com.amap.api.location;

/*
 * Stand-in for the AMap location SDK's AMapLocationClientOption, which no registry here serves.
 */

/**
 * How a client locates. The stand-in has no positioning hardware to tune and reports one fix per
 * start (what the code asks for with setOnceLocation(true)), so these settings change nothing.
 */
public class AMapLocationClientOption {

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long timeOut) {
        return this;
    }

    public enum AMapLocationPurpose {
        SignIn
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
