/*
 * Holds the user, store and action code for a collect or uncollect call, and lets it pass through
 * a Parcel. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel stores no field names.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Collects a food store (collcetAction "1") or removes it from the collection ("2").
 */
public class FoodCollectionRequest implements Parcelable {

    private String userId;
    private String storeId;
    /**
     * Kept as a plain string. Nothing here checks that it is one of the two codes, so any other
     * value passes through unchanged.
     */
    private String collcetAction;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCollcetAction() {
        return collcetAction;
    }

    public void setCollcetAction(String collcetAction) {
        this.collcetAction = collcetAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.storeId);
        dest.writeString(this.collcetAction);
    }

    public FoodCollectionRequest() {
    }

    protected FoodCollectionRequest(Parcel in) {
        // Reads back in write order: userId, storeId, collcetAction. Swapping two of these would
        // silently move values between fields.
        this.userId = in.readString();
        this.storeId = in.readString();
        this.collcetAction = in.readString();
    }

    public static final Creator<FoodCollectionRequest> CREATOR = new Creator<FoodCollectionRequest>() {
        @Override
        public FoodCollectionRequest createFromParcel(Parcel source) {
            return new FoodCollectionRequest(source);
        }

        @Override
        public FoodCollectionRequest[] newArray(int size) {
            return new FoodCollectionRequest[size];
        }
    };
}
