/*
 * Holds the parameters of a recommendation request and flattens them into a Parcel. Every field,
 * including the coordinates and the paging numbers, is a String, so no number check or conversion
 * happens here; a value such as a pageNo of "1" is carried as text exactly as set.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one page of the stores recommended near a position in a city.
 */
public class HomeRecommendRequest implements Parcelable {

    private String cityName;
    /**
     * Latitude as text, read together with currLng; nothing here checks that either one parses as
     * a number.
     */
    private String currLat;
    private String currLng;
    /**
     * pageNo and pageSize are text too; with no default value, an unset one stays null and is
     * parcelled as null.
     */
    private String pageNo;
    private String pageSize;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCurrLat() {
        return currLat;
    }

    public void setCurrLat(String currLat) {
        this.currLat = currLat;
    }

    public String getCurrLng() {
        return currLng;
    }

    public void setCurrLng(String currLng) {
        this.currLng = currLng;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings are written in field order and read back in that order; the Parcel
        // holds no names, so both sides must change together.
        dest.writeString(this.cityName);
        dest.writeString(this.currLat);
        dest.writeString(this.currLng);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
    }

    public HomeRecommendRequest() {
    }

    protected HomeRecommendRequest(Parcel in) {
        this.cityName = in.readString();
        this.currLat = in.readString();
        this.currLng = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
    }

    /**
     * The platform finds this field by the name CREATOR when it rebuilds a request from a Parcel.
     */
    public static final Creator<HomeRecommendRequest> CREATOR = new Creator<HomeRecommendRequest>() {
        @Override
        public HomeRecommendRequest createFromParcel(Parcel source) {
            return new HomeRecommendRequest(source);
        }

        @Override
        public HomeRecommendRequest[] newArray(int size) {
            return new HomeRecommendRequest[size];
        }
    };
}
