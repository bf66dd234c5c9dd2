/*
 * Carries a refund request as four strings, orderId, orderType, refundReason and userId, which are
 * filled through setters and moved between components as a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, since a Parcel gives its values back by position.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of order/applyRefund: the order to refund and the reason the user typed.
 */
public class ApplyRefundRequest implements Parcelable {

    private String orderId;
    private String orderType;
    private String refundReason;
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

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 0, because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor; writeString accepts null, so unset
        // fields round-trip as null.
        dest.writeString(this.orderId);
        dest.writeString(this.orderType);
        dest.writeString(this.refundReason);
        dest.writeString(this.userId);
    }

    public ApplyRefundRequest() {
    }

    /**
     * Reads in the order written: orderId, orderType, refundReason, userId.
     */
    protected ApplyRefundRequest(Parcel in) {
        this.orderId = in.readString();
        this.orderType = in.readString();
        this.refundReason = in.readString();
        this.userId = in.readString();
    }

    /**
     * Parcel and Intent extras use this to rebuild an instance, and newArray backs typed arrays.
     */
    public static final Creator<ApplyRefundRequest> CREATOR = new Creator<ApplyRefundRequest>() {
        @Override
        public ApplyRefundRequest createFromParcel(Parcel source) {
            return new ApplyRefundRequest(source);
        }

        @Override
        public ApplyRefundRequest[] newArray(int size) {
            return new ApplyRefundRequest[size];
        }
    };
}
