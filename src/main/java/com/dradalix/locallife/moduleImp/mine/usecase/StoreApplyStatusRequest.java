/*
 * Holds the user id for a store application status query and parcels it as a single string,
 * written and read in one step.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the state of the user's store application.
 */
public class StoreApplyStatusRequest implements Parcelable {

    /**
     * Null until set; it parcels as a null marker and reads back as null.
     */
    private String userId;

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
        dest.writeString(this.userId);
    }

    public StoreApplyStatusRequest() {
    }

    protected StoreApplyStatusRequest(Parcel in) {
        this.userId = in.readString();
    }

    public static final Creator<StoreApplyStatusRequest> CREATOR = new Creator<StoreApplyStatusRequest>() {
        @Override
        public StoreApplyStatusRequest createFromParcel(Parcel source) {
            return new StoreApplyStatusRequest(source);
        }

        @Override
        public StoreApplyStatusRequest[] newArray(int size) {
            // Returns an array of the given size filled with nulls; Parcel uses it when reading
            // typed arrays of this class.
            return new StoreApplyStatusRequest[size];
        }
    };
}
