/*
 * Carries the query for a paged hotel recommendation lookup as six plain strings: city name, type
 * id, current latitude and longitude, page number and page size. It is Parcelable, so it can cross
 * Android component or process boundaries. writeToParcel and the Parcel constructor handle the
 * fields in one fixed order, and CREATOR is how the framework rebuilds an instance from a Parcel.
 * Callers fill the fields through the setters, and nothing here checks or parses the values.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one page of recommended hotels of a city, nearest to the given position first.
 */
public class HotelRecommendListRequest implements Parcelable {

    /**
     * Every field is a String, so coordinates and paging numbers travel as text. Any field left
     * unset stays null and is written and read back as null.
     */
    private String cityName;
    private String typeId;
    private String currLat;
    private String currLng;
    private String pageNo;
    private String pageSize;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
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
        // This write order is the parcel layout. The Parcel constructor reads the same six strings
        // in the same order, so adding, removing or reordering a field must be done in both
        // places. Because all six are strings, a mismatch would not throw; values would silently
        // land in the wrong fields.
        dest.writeString(this.cityName);
        dest.writeString(this.typeId);
        dest.writeString(this.currLat);
        dest.writeString(this.currLng);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
    }

    public HotelRecommendListRequest() {
    }

    protected HotelRecommendListRequest(Parcel in) {
        this.cityName = in.readString();
        this.typeId = in.readString();
        this.currLat = in.readString();
        this.currLng = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
    }

    /**
     * Android looks up this public static field by name when it unparcels the class. Without it, a
     * Parcel holding this class cannot be read back.
     */
    public static final Creator<HotelRecommendListRequest> CREATOR = new Creator<HotelRecommendListRequest>() {
        @Override
        public HotelRecommendListRequest createFromParcel(Parcel source) {
            return new HotelRecommendListRequest(source);
        }

        @Override
        public HotelRecommendListRequest[] newArray(int size) {
            return new HotelRecommendListRequest[size];
        }
    };
}
