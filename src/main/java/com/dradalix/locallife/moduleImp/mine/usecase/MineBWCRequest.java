/*
 * Holds the paging and user inputs for one query as plain strings and lets them cross an Android
 * Parcel. writeToParcel and the Parcel constructor walk the three fields in the same order:
 * pageNo, userId, pageSize.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the bargain activities the user has joined.
 */
public class MineBWCRequest implements Parcelable {

    /**
     * Page number and page size are strings, for example "1" and "10"; nothing here checks that
     * they hold digits.
     */
    private String pageNo;
    private String userId;
    private String pageSize;

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
        // This order must match the Parcel constructor exactly. A null field is written and read
        // back as null.
        dest.writeString(this.pageNo);
        dest.writeString(this.userId);
        dest.writeString(this.pageSize);
    }

    public MineBWCRequest() {
    }

    protected MineBWCRequest(Parcel in) {
        this.pageNo = in.readString();
        this.userId = in.readString();
        this.pageSize = in.readString();
    }

    public static final Creator<MineBWCRequest> CREATOR = new Creator<MineBWCRequest>() {
        @Override
        public MineBWCRequest createFromParcel(Parcel source) {
            return new MineBWCRequest(source);
        }

        @Override
        public MineBWCRequest[] newArray(int size) {
            return new MineBWCRequest[size];
        }
    };
}
