/*
 * Holds the three keys for an order lookup, which are order id, order type and user id, and makes
 * them Parcelable. writeToParcel writes them in that order and the Parcel constructor reads them
 * in the same order.
 */
package com.dradalix.locallife.moduleImp.order.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one order of a user; orderType "1" is a food order, "2" a hotel order.
 */
public class OrderDetailRequest implements Parcelable {

    private String orderId;
    /**
     * A String, so this class accepts any value and checks none.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three are Strings, so changing the order on one side alone would swap values with no
        // error, for example putting the order id into orderType.
        dest.writeString(this.orderId);
        dest.writeString(this.orderType);
        dest.writeString(this.userId);
    }

    public OrderDetailRequest() {
    }

    protected OrderDetailRequest(Parcel in) {
        this.orderId = in.readString();
        this.orderType = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<OrderDetailRequest> CREATOR = new Creator<OrderDetailRequest>() {
        @Override
        public OrderDetailRequest createFromParcel(Parcel source) {
            return new OrderDetailRequest(source);
        }

        @Override
        public OrderDetailRequest[] newArray(int size) {
            return new OrderDetailRequest[size];
        }
    };
}
