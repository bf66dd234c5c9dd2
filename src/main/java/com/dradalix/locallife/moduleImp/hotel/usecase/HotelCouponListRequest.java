/*
 * Holds a coupon query as seven strings and copies them into and out of an Android Parcel. The
 * Parcel constructor reads the fields back in the exact order writeToParcel writes them. A new
 * field therefore has to be added at the same place in both.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of order/getRoomCoupon: one page of the user's coupons that fit roomNum rooms of one room
 * type from startDate to endDate.
 */
public class HotelCouponListRequest implements Parcelable {

    private String userId;
    private String roomId;
    /**
     * The room count is text too, such as "2", so it is not parsed here or checked for zero.
     */
    private String roomNum;
    /**
     * Dates stay as plain strings in whatever format the caller set. Nothing here checks that
     * startDate comes before endDate.
     */
    private String startDate;
    private String endDate;
    private String pageNo;
    private String pageSize;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    /**
     * writeString also accepts null, and readString gives null back, so unset fields survive the
     * round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.roomId);
        dest.writeString(this.roomNum);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
    }

    public HotelCouponListRequest() {
    }

    /**
     * Seven reads match the seven writes. All are strings, so a wrong order would not fail; it
     * would just move values into other fields.
     */
    protected HotelCouponListRequest(Parcel in) {
        this.userId = in.readString();
        this.roomId = in.readString();
        this.roomNum = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
    }

    public static final Creator<HotelCouponListRequest> CREATOR = new Creator<HotelCouponListRequest>() {
        @Override
        public HotelCouponListRequest createFromParcel(Parcel source) {
            return new HotelCouponListRequest(source);
        }

        @Override
        public HotelCouponListRequest[] newArray(int size) {
            return new HotelCouponListRequest[size];
        }
    };
}
