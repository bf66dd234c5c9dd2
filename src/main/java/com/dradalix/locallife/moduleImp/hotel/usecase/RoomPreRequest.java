/*
 * Carries the same five order inputs as RoomInitRequest plus a coupon id and the balance flag, all
 * as strings, and makes them Parcelable for handing between components. The seven fields are
 * written and read in one fixed order that ends with couponId and isUseAccout. Nothing here
 * validates the flag against its two values or checks the dates.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of order/preRoomOrder: prices a room order again after the room count, coupon or balance
 * choice changed. isUseAccout is "1" to use the red-envelope balance and "2" not to.
 */
public class RoomPreRequest implements Parcelable {

    private String userId;
    private String roomId;
    private String roomNum;
    private String startDate;
    private String endDate;
    /**
     * couponId can be left null; writeString and readString carry the null through the parcel.
     */
    private String couponId;
    private String isUseAccout;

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

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getIsUseAccout() {
        return isUseAccout;
    }

    public void setIsUseAccout(String isUseAccout) {
        this.isUseAccout = isUseAccout;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.roomId);
        dest.writeString(this.roomNum);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        // These two fields come last in both methods. A new field has to be appended at the same
        // place on both sides, or every later read shifts by one and picks up its neighbour's
        // value.
        dest.writeString(this.couponId);
        dest.writeString(this.isUseAccout);
    }

    public RoomPreRequest() {
    }

    protected RoomPreRequest(Parcel in) {
        this.userId = in.readString();
        this.roomId = in.readString();
        this.roomNum = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.couponId = in.readString();
        this.isUseAccout = in.readString();
    }

    /**
     * The framework uses this field by name to rebuild the request from a Parcel.
     */
    public static final Creator<RoomPreRequest> CREATOR = new Creator<RoomPreRequest>() {
        @Override
        public RoomPreRequest createFromParcel(Parcel source) {
            return new RoomPreRequest(source);
        }

        @Override
        public RoomPreRequest[] newArray(int size) {
            return new RoomPreRequest[size];
        }
    };
}
