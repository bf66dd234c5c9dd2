/*
 * Carries a store id, a page number and a page size, all as strings, for a paged room-list query,
 * and makes them Parcelable. The three fields cross a Parcel in the order storeId, pageNo,
 * pageSize.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one page of a hotel's room types.
 */
public class HotelRoomListRequest implements Parcelable {

    private String storeId;
    /**
     * pageNo and pageSize are text. Paging arithmetic, such as moving from page "1" to "2", has to
     * parse and format them outside this class.
     */
    private String pageNo;
    private String pageSize;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads these three strings back in the same order; changing one side
        // alone would shift the values.
        dest.writeString(this.storeId);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
    }

    public HotelRoomListRequest() {
    }

    protected HotelRoomListRequest(Parcel in) {
        this.storeId = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
    }

    public static final Creator<HotelRoomListRequest> CREATOR = new Creator<HotelRoomListRequest>() {
        @Override
        public HotelRoomListRequest createFromParcel(Parcel source) {
            return new HotelRoomListRequest(source);
        }

        @Override
        public HotelRoomListRequest[] newArray(int size) {
            return new HotelRoomListRequest[size];
        }
    };
}
