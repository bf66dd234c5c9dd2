/*
 * Carries a room id and a user id as strings for a room-detail lookup. It is Parcelable, so the
 * pair can be passed between Android components, and the two fields cross a Parcel in the order
 * roomId then userId.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one room type for a user.
 */
public class HotelRoomDetailRequest implements Parcelable {

    private String roomId;
    private String userId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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
        // The order must match the Parcel constructor. Either value may be null and survives the
        // round trip as null.
        dest.writeString(this.roomId);
        dest.writeString(this.userId);
    }

    public HotelRoomDetailRequest() {
    }

    protected HotelRoomDetailRequest(Parcel in) {
        this.roomId = in.readString();
        this.userId = in.readString();
    }

    /**
     * The framework uses this field by name to rebuild the request from a Parcel.
     */
    public static final Creator<HotelRoomDetailRequest> CREATOR = new Creator<HotelRoomDetailRequest>() {
        @Override
        public HotelRoomDetailRequest createFromParcel(Parcel source) {
            return new HotelRoomDetailRequest(source);
        }

        @Override
        public HotelRoomDetailRequest[] newArray(int size) {
            return new HotelRoomDetailRequest[size];
        }
    };
}
