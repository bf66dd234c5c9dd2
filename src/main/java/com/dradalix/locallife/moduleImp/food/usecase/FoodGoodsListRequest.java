/*
 * Carries the page number, page size and store id for one goods-list query. The three values are
 * written and read as strings in one fixed order, so the request survives a round trip through a
 * Parcel.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one page of a store's goods.
 */
public class FoodGoodsListRequest implements Parcelable {

    /**
     * pageNo and pageSize are strings, not ints, so nothing here checks that they are numeric or
     * positive. A null value stays null through the parcel.
     */
    private String pageNo;
    private String pageSize;
    private String storeId;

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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order pageNo, pageSize, storeId must match the Parcel constructor below.
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
        dest.writeString(this.storeId);
    }

    public FoodGoodsListRequest() {
    }

    protected FoodGoodsListRequest(Parcel in) {
        // Mirrors writeToParcel. Since all three fields are strings, a misordered read would
        // silently swap values instead of failing.
        this.pageNo = in.readString();
        this.pageSize = in.readString();
        this.storeId = in.readString();
    }

    public static final Creator<FoodGoodsListRequest> CREATOR = new Creator<FoodGoodsListRequest>() {
        @Override
        public FoodGoodsListRequest createFromParcel(Parcel source) {
            return new FoodGoodsListRequest(source);
        }

        @Override
        public FoodGoodsListRequest[] newArray(int size) {
            return new FoodGoodsListRequest[size];
        }
    };
}
