/*
 * Holds four query inputs as strings (couponType, userId, pageNo, pageSize) and lets them cross an
 * Android Parcel. writeToParcel and the Parcel constructor walk the fields in that order.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the user's coupons of one couponType.
 */
public class MineCouponsListRequest implements Parcelable {

    /**
     * Sent as text; this class neither lists nor checks the allowed values, and a null stays null
     * across the Parcel.
     */
    private String couponType;
    private String userId;
    private String pageNo;
    private String pageSize;

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
        // couponType comes first here, unlike in the other request classes. The Parcel constructor
        // must follow this exact order.
        dest.writeString(this.couponType);
        dest.writeString(this.userId);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
    }

    public MineCouponsListRequest() {
    }

    /**
     * For example, fields written as "1", a user id, "1" and "10" are read back into couponType,
     * userId, pageNo and pageSize in that order.
     */
    protected MineCouponsListRequest(Parcel in) {
        this.couponType = in.readString();
        this.userId = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
    }

    public static final Creator<MineCouponsListRequest> CREATOR = new Creator<MineCouponsListRequest>() {
        @Override
        public MineCouponsListRequest createFromParcel(Parcel source) {
            return new MineCouponsListRequest(source);
        }

        @Override
        public MineCouponsListRequest[] newArray(int size) {
            return new MineCouponsListRequest[size];
        }
    };
}
