/*
 * Wraps the single user id for the balance lookup and flattens it into a Parcel and back.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of order/preDiscountOrder: asks how much red-envelope balance the user can use.
 */
public class PreDiscountOrderRequest implements Parcelable {

    private String userId;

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
        // One string goes out and one string comes in: the Parcel constructor must read exactly as
        // much as this writes. A null id round-trips as null.
        dest.writeString(this.userId);
    }

    public PreDiscountOrderRequest() {
    }

    /**
     * Called by CREATOR when the request is rebuilt from a Parcel.
     */
    protected PreDiscountOrderRequest(Parcel in) {
        this.userId = in.readString();
    }

    public static final Creator<PreDiscountOrderRequest> CREATOR = new Creator<PreDiscountOrderRequest>() {
        @Override
        public PreDiscountOrderRequest createFromParcel(Parcel source) {
            return new PreDiscountOrderRequest(source);
        }

        @Override
        public PreDiscountOrderRequest[] newArray(int size) {
            return new PreDiscountOrderRequest[size];
        }
    };
}
