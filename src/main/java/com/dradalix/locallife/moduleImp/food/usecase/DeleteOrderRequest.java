/*
 * Holds the order id, order type and user id of a delete request, and copies them into a Parcel
 * and back in that fixed order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of order/deleteOrder; same fields as CancelOrderRequest.
 */
public class DeleteOrderRequest implements Parcelable {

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
     * Returns 0, since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order as the Parcel constructor reads; a null string survives as
        // null.
        dest.writeString(this.orderId);
        dest.writeString(this.orderType);
        dest.writeString(this.userId);
    }

    public DeleteOrderRequest() {
    }

    /**
     * Must read orderId, orderType and userId in exactly the order they were written.
     */
    protected DeleteOrderRequest(Parcel in) {
        this.orderId = in.readString();
        this.orderType = in.readString();
        this.userId = in.readString();
    }

    /**
     * Parcel uses this to recreate the request and arrays of it.
     */
    public static final Creator<DeleteOrderRequest> CREATOR = new Creator<DeleteOrderRequest>() {
        @Override
        public DeleteOrderRequest createFromParcel(Parcel source) {
            return new DeleteOrderRequest(source);
        }

        @Override
        public DeleteOrderRequest[] newArray(int size) {
            return new DeleteOrderRequest[size];
        }
    };
}
