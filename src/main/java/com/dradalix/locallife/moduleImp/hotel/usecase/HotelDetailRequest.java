/*
 * Holds a store id and a user id and copies both strings into and out of an Android Parcel,
 * storeId first, then userId.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one hotel for a user.
 */
public class HotelDetailRequest implements Parcelable {

    private String storeId;
    /**
     * A null userId survives parcelling as null, since writeString and readString keep null.
     */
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
        dest.writeString(this.storeId);
        dest.writeString(this.userId);
    }

    public HotelDetailRequest() {
    }

    /**
     * Reads storeId, then userId. Both are strings, so swapping the reads would swap the ids
     * without any error.
     */
    protected HotelDetailRequest(Parcel in) {
        this.storeId = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<HotelDetailRequest> CREATOR = new Creator<HotelDetailRequest>() {
        @Override
        public HotelDetailRequest createFromParcel(Parcel source) {
            return new HotelDetailRequest(source);
        }

        @Override
        public HotelDetailRequest[] newArray(int size) {
            return new HotelDetailRequest[size];
        }
    };
}
