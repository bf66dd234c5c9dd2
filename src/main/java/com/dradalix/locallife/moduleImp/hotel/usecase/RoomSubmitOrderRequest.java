/*
 * Parcelable request holding the twelve string values of an order submission: user, room, dates,
 * coupon, guest and contact details. Setters fill it one field at a time. writeToParcel and the
 * parcel constructor walk the fields in the same declared order, which lets an instance be passed
 * between Android components and rebuilt unchanged.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomSubmitOrderRequest implements Parcelable {

    /**
     * CREATOR rebuilds a request from a Parcel through the protected constructor and sizes typed
     * arrays for Android.
     */
    public static final Creator<RoomSubmitOrderRequest> CREATOR = new Creator<RoomSubmitOrderRequest>() {
        public RoomSubmitOrderRequest createFromParcel(Parcel source) {
            return new RoomSubmitOrderRequest(source);
        }

        public RoomSubmitOrderRequest[] newArray(int size) {
            return new RoomSubmitOrderRequest[size];
        }
    };

    /**
     * Every value, counts and dates included, is kept as a String, so no format or range is
     * checked in this class; whatever a setter received is what gets parceled.
     */
    private String userId;
    private String roomId;
    private String roomNum;
    private String startDate;
    private String endDate;
    private String couponId;
    private String isUseAccout;
    private String personNum;
    private String comeTime;
    private String tenantMan;
    private String tenantPhone;
    private String tenantOther;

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

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getComeTime() {
        return comeTime;
    }

    public void setComeTime(String comeTime) {
        this.comeTime = comeTime;
    }

    public String getTenantMan() {
        return tenantMan;
    }

    public void setTenantMan(String tenantMan) {
        this.tenantMan = tenantMan;
    }

    public String getTenantPhone() {
        return tenantPhone;
    }

    public void setTenantPhone(String tenantPhone) {
        this.tenantPhone = tenantPhone;
    }

    public String getTenantOther() {
        return tenantOther;
    }

    public void setTenantOther(String tenantOther) {
        this.tenantOther = tenantOther;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Twelve writes in declaration order; the parcel constructor reads them back in the same
     * order. Adding a field means inserting a write here and a read at the same position there, or
     * every following value shifts by one.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.roomId);
        dest.writeString(this.roomNum);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.couponId);
        dest.writeString(this.isUseAccout);
        dest.writeString(this.personNum);
        dest.writeString(this.comeTime);
        dest.writeString(this.tenantMan);
        dest.writeString(this.tenantPhone);
        dest.writeString(this.tenantOther);
    }

    /**
     * Leaves every field null. Fields that are never set are written with writeString as null and
     * read back as null.
     */
    public RoomSubmitOrderRequest() {
    }

    protected RoomSubmitOrderRequest(Parcel in) {
        this.userId = in.readString();
        this.roomId = in.readString();
        this.roomNum = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.couponId = in.readString();
        this.isUseAccout = in.readString();
        this.personNum = in.readString();
        this.comeTime = in.readString();
        this.tenantMan = in.readString();
        this.tenantPhone = in.readString();
        this.tenantOther = in.readString();
    }
}
