package com.dradalix.locallife.moduleImp.order.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks to pay an order.
 */
public class PayOrderRequest implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public PayOrderRequest() {
    }

    protected PayOrderRequest(Parcel in) {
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
