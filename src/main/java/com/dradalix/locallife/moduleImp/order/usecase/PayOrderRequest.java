/*
 * Holds the two ids of a pay request as strings and lets the request cross a Parcel, with CREATOR
 * rebuilding it through the Parcel constructor.
 */
package com.dradalix.locallife.moduleImp.order.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks to pay an order of a user; the reply holds the payment URL.
 */
public class PayOrderRequest implements Parcelable {

    private String orderId;
    private String userId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in PayOrderRequest(Parcel); swapping one
        // side alone would swap orderId and userId on the receiving end.
        dest.writeString(this.orderId);
        dest.writeString(this.userId);
    }

    public PayOrderRequest() {
    }

    protected PayOrderRequest(Parcel in) {
        this.orderId = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<PayOrderRequest> CREATOR = new Creator<PayOrderRequest>() {
        @Override
        public PayOrderRequest createFromParcel(Parcel source) {
            return new PayOrderRequest(source);
        }

        @Override
        public PayOrderRequest[] newArray(int size) {
            return new PayOrderRequest[size];
        }
    };
}
