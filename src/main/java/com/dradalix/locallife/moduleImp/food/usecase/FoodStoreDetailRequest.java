/*
 * Holds the store id and user id for a single store lookup, and flattens them into a Parcel and
 * back. writeToParcel and the Parcel constructor mirror each other, so the two strings must be
 * written and read in the same order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one food store for a user.
 */
public class FoodStoreDetailRequest implements Parcelable {

    private String storeId;
    private String userId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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
        // storeId goes first and userId second. A null id is written as a null marker and reads
        // back as null, so an unset field survives the round trip.
        dest.writeString(this.storeId);
        dest.writeString(this.userId);
    }

    public FoodStoreDetailRequest() {
    }

    protected FoodStoreDetailRequest(Parcel in) {
        this.storeId = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<FoodStoreDetailRequest> CREATOR = new Creator<FoodStoreDetailRequest>() {
        @Override
        public FoodStoreDetailRequest createFromParcel(Parcel source) {
            return new FoodStoreDetailRequest(source);
        }

        @Override
        public FoodStoreDetailRequest[] newArray(int size) {
            return new FoodStoreDetailRequest[size];
        }
    };
}
