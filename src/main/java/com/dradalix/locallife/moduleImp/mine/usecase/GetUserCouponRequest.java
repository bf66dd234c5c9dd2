/*
 * Request for the user's coupons that carries no data. Nothing is written to or read from the
 * parcel, so unparceling just builds a new empty instance.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request for the user's coupons; it carries no fields.
 */
public class GetUserCouponRequest implements Parcelable {

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public GetUserCouponRequest() {
    }

    protected GetUserCouponRequest(Parcel in) {
    }

    /**
     * Parcelable looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<GetUserCouponRequest> CREATOR = new Creator<GetUserCouponRequest>() {
        @Override
        public GetUserCouponRequest createFromParcel(Parcel source) {
            return new GetUserCouponRequest(source);
        }

        @Override
        public GetUserCouponRequest[] newArray(int size) {
            // This builds the array of the requested size that Parcelable needs; its entries are
            // null until they are filled.
            return new GetUserCouponRequest[size];
        }
    };
}
