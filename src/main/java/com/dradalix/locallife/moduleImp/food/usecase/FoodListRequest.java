/*
 * Holds the query for one page of food stores: paging, the user's current position, a sort key and
 * several place and type filters. All eleven values are strings, written and read in one fixed
 * order so the request can be parcelled and rebuilt.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one page of food stores. Filters left null are not sent, so they do not filter.
 */
public class FoodListRequest implements Parcelable {

    /**
     * Paging values are strings, so nothing here checks that they are numeric or that pageNo
     * starts at any particular value.
     */
    private String pageNo;
    private String pageSize;
    /**
     * The position is kept as text, and nothing here checks that currLat and currLng are set
     * together or hold valid numbers.
     */
    private String currLat;
    private String currLng;
    /**
     * An opaque string passed on as it is; this class gives it no meaning.
     */
    private String orderType;
    private String labelName;
    private String storeCity;
    private String storeArea;
    private String storeStreet;
    /**
     * A String here, unlike the double field of the same name in FoodListBean.StoreListBean. The
     * two are not converted into each other anywhere in this class.
     */
    private String storeDistance;
    private String typeId;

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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getStoreCity() {
        return storeCity;
    }

    public void setStoreCity(String storeCity) {
        this.storeCity = storeCity;
    }

    public String getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public String getStoreStreet() {
        return storeStreet;
    }

    public void setStoreStreet(String storeStreet) {
        this.storeStreet = storeStreet;
    }

    public String getStoreDistance() {
        return storeDistance;
    }

    public void setStoreDistance(String storeDistance) {
        this.storeDistance = storeDistance;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven strings written in field order. A null filter is written as null and read back as
        // null, so unset filters stay unset after a round trip.
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
        dest.writeString(this.currLat);
        dest.writeString(this.currLng);
        dest.writeString(this.orderType);
        dest.writeString(this.labelName);
        dest.writeString(this.storeCity);
        dest.writeString(this.storeArea);
        dest.writeString(this.storeStreet);
        dest.writeString(this.storeDistance);
        dest.writeString(this.typeId);
    }

    public FoodListRequest() {
    }

    protected FoodListRequest(Parcel in) {
        // Must read the eleven strings in exactly the order writeToParcel wrote them. All of them
        // are strings, so an ordering slip would move a filter into the wrong field without any
        // error.
        this.pageNo = in.readString();
        this.pageSize = in.readString();
        this.currLat = in.readString();
        this.currLng = in.readString();
        this.orderType = in.readString();
        this.labelName = in.readString();
        this.storeCity = in.readString();
        this.storeArea = in.readString();
        this.storeStreet = in.readString();
        this.storeDistance = in.readString();
        this.typeId = in.readString();
    }

    public static final Creator<FoodListRequest> CREATOR = new Creator<FoodListRequest>() {
        @Override
        public FoodListRequest createFromParcel(Parcel source) {
            return new FoodListRequest(source);
        }

        @Override
        public FoodListRequest[] newArray(int size) {
            return new FoodListRequest[size];
        }
    };
}
