/*
 * Holds a user id, a store id and an action code for collecting a hotel as three strings, and
 * flattens them into a Parcel.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Collects a hotel (collcetAction "1") or removes it from the collection ("2").
 */
public class HotelCollectionRequest implements Parcelable {

    private String userId;
    private String storeId;
    /**
     * Plain text; nothing here limits it to the two codes, so any other string is carried
     * unchanged.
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
        // Written as userId, storeId, collcetAction and read in that order. All three are strings,
        // so a reordering on one side would move values between fields without any error.
        dest.writeString(this.userId);
        dest.writeString(this.storeId);
        dest.writeString(this.collcetAction);
    }

    public HotelCollectionRequest() {
    }

    protected HotelCollectionRequest(Parcel in) {
        this.userId = in.readString();
        this.storeId = in.readString();
        this.collcetAction = in.readString();
    }

    /**
     * The platform finds this field by the name CREATOR when it rebuilds a request from a Parcel.
     */
    public static final Creator<HotelCollectionRequest> CREATOR = new Creator<HotelCollectionRequest>() {
        @Override
        public HotelCollectionRequest createFromParcel(Parcel source) {
            return new HotelCollectionRequest(source);
        }

        @Override
        public HotelCollectionRequest[] newArray(int size) {
            return new HotelCollectionRequest[size];
        }
    };
}
