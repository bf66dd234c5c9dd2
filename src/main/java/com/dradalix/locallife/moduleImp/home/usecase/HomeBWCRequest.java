/*
 * Holds a page number and a page size, both as strings, and carries them through a Parcel in that
 * order.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one page of the bargain activities.
 */
public class HomeBWCRequest implements Parcelable {

    /**
     * Both paging values are Strings, so a caller passes, for example, "1" and "10" rather than
     * ints; nothing here checks that they are numeric.
     */
    private String pageNo;
    private String pageSize;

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
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
    }

    public HomeBWCRequest() {
    }

    protected HomeBWCRequest(Parcel in) {
        // Reads pageNo before pageSize, the order writeToParcel writes them; swapping these two
        // lines would swap the values.
        this.pageNo = in.readString();
        this.pageSize = in.readString();
    }

    public static final Creator<HomeBWCRequest> CREATOR = new Creator<HomeBWCRequest>() {
        @Override
        public HomeBWCRequest createFromParcel(Parcel source) {
            return new HomeBWCRequest(source);
        }

        @Override
        public HomeBWCRequest[] newArray(int size) {
            return new HomeBWCRequest[size];
        }
    };
}
