/*
 * Holds four query inputs as strings (pageNo, pageSize, userId and type) and lets them cross an
 * Android Parcel. writeToParcel and the Parcel constructor walk the fields in that order, which
 * differs from MineBWCRequest, where userId comes second.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the user's collected stores; type "1" asks for food stores, others for hotels.
 */
public class MineCollectionRequest implements Parcelable {

    private String pageNo;
    private String pageSize;
    private String userId;
    /**
     * Nothing in this class checks the value; it is passed on as given, and a null type stays null
     * across the Parcel.
     */
    private String type;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // pageSize comes before userId here. Swapping lines on one side only would put the user id
        // into pageSize when the object is read back.
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
        dest.writeString(this.userId);
        dest.writeString(this.type);
    }

    public MineCollectionRequest() {
    }

    protected MineCollectionRequest(Parcel in) {
        this.pageNo = in.readString();
        this.pageSize = in.readString();
        this.userId = in.readString();
        this.type = in.readString();
    }

    public static final Creator<MineCollectionRequest> CREATOR = new Creator<MineCollectionRequest>() {
        @Override
        public MineCollectionRequest createFromParcel(Parcel source) {
            return new MineCollectionRequest(source);
        }

        @Override
        public MineCollectionRequest[] newArray(int size) {
            return new MineCollectionRequest[size];
        }
    };
}
