/*
 * Holds the page number, page size and user id for a request of balance records, and can be copied
 * through an Android Parcel. writeToParcel and the Parcel constructor pair up by order alone,
 * pageNo, pageSize, userId, because a Parcel stores no field names.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the user's balance (red envelope) records.
 */
public class MineRedenvelopDetailRequest implements Parcelable {

    private String pageNo;
    private String pageSize;
    private String userId;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the three may be null; writeString records that, and readString returns null on
        // the other side.
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
        dest.writeString(this.userId);
    }

    public MineRedenvelopDetailRequest() {
    }

    protected MineRedenvelopDetailRequest(Parcel in) {
        this.pageNo = in.readString();
        this.pageSize = in.readString();
        this.userId = in.readString();
    }

    /**
     * Android finds this field by name to rebuild the request; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<MineRedenvelopDetailRequest> CREATOR = new Creator<MineRedenvelopDetailRequest>() {
        @Override
        public MineRedenvelopDetailRequest createFromParcel(Parcel source) {
            return new MineRedenvelopDetailRequest(source);
        }

        @Override
        public MineRedenvelopDetailRequest[] newArray(int size) {
            return new MineRedenvelopDetailRequest[size];
        }
    };
}
