/*
 * Holds the three strings a cancel request needs, orderId, orderType and userId, and flattens them
 * into a Parcel and back in that same order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of order/cancelOrder. orderType is "1" for food orders and "2" for hotel orders.
 */
public class CancelOrderRequest implements Parcelable {

    private String orderId;
    private String orderType;
    private String userId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * No file descriptors, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor; null fields are written and read back as
        // null.
        dest.writeString(this.orderId);
        dest.writeString(this.orderType);
        dest.writeString(this.userId);
    }

    public CancelOrderRequest() {
    }

    /**
     * Reads by position, so a field added here must be added at the same spot in writeToParcel.
     */
    protected CancelOrderRequest(Parcel in) {
        this.orderId = in.readString();
        this.orderType = in.readString();
        this.userId = in.readString();
    }

    /**
     * Parcel calls this to rebuild instances and arrays of them.
     */
    public static final Creator<CancelOrderRequest> CREATOR = new Creator<CancelOrderRequest>() {
        @Override
        public CancelOrderRequest createFromParcel(Parcel source) {
            return new CancelOrderRequest(source);
        }

        @Override
        public CancelOrderRequest[] newArray(int size) {
            return new CancelOrderRequest[size];
        }
    };
}
