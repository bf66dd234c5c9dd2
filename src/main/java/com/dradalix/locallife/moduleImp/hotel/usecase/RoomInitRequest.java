/*
 * Bundles a user id, a room id, a room count and a start and end date, all as strings, into a
 * Parcelable so the inputs for pricing a room order can be handed between components. No field is
 * parsed or checked here, so the date format and the count's value are set by the caller.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of order/initRoomOrder: prices roomNum rooms of one room type from startDate to endDate.
 */
public class RoomInitRequest implements Parcelable {

    private String userId;
    private String roomId;
    /**
     * roomNum is text, for example "2" for two rooms, and it is passed on as given.
     */
    private String roomNum;
    private String startDate;
    private String endDate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.roomId);
        dest.writeString(this.roomNum);
        // startDate is written before endDate, and the constructor reads them in that order.
        // Swapping either side would exchange the two dates without any error.
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    public RoomInitRequest() {
    }

    protected RoomInitRequest(Parcel in) {
        this.userId = in.readString();
        this.roomId = in.readString();
        this.roomNum = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    /**
     * The framework finds this field by name to rebuild the request from a Parcel.
     */
    public static final Creator<RoomInitRequest> CREATOR = new Creator<RoomInitRequest>() {
        @Override
        public RoomInitRequest createFromParcel(Parcel source) {
            return new RoomInitRequest(source);
        }

        @Override
        public RoomInitRequest[] newArray(int size) {
            return new RoomInitRequest[size];
        }
    };
}
