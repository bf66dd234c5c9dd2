/*
 * Holds the two strings of an ad request, adsType and adsPosition, and flattens them into a Parcel
 * for passing between components.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the ads of a type at a position of the app (for example "1" the home banner, "3" the
 * food list, "5" the activity list).
 */
public class HomeBannerReqeustBean implements Parcelable {

    private String adsType;
    private String adsPosition;

    public String getAdsType() {
        return adsType;
    }

    public void setAdsType(String adsType) {
        this.adsType = adsType;
    }

    public String getAdsPosition() {
        return adsPosition;
    }

    public void setAdsPosition(String adsPosition) {
        this.adsPosition = adsPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // adsType is written before adsPosition, and the Parcel constructor reads them in that
        // order; swapping one side would exchange the two values without any error.
        dest.writeString(this.adsType);
        dest.writeString(this.adsPosition);
    }

    public HomeBannerReqeustBean() {
    }

    protected HomeBannerReqeustBean(Parcel in) {
        this.adsType = in.readString();
        this.adsPosition = in.readString();
    }

    /**
     * The platform finds this field by the name CREATOR when it rebuilds a request from a Parcel.
     */
    public static final Creator<HomeBannerReqeustBean> CREATOR = new Creator<HomeBannerReqeustBean>() {
        @Override
        public HomeBannerReqeustBean createFromParcel(Parcel source) {
            return new HomeBannerReqeustBean(source);
        }

        @Override
        public HomeBannerReqeustBean[] newArray(int size) {
            return new HomeBannerReqeustBean[size];
        }
    };
}
