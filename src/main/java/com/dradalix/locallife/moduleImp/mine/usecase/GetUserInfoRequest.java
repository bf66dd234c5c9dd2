/*
 * Parcelable request that carries one user id. The id is written as a single string and read back
 * in the same place, so the request survives being passed between components.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the current server copy of one user's information.
 */
public class GetUserInfoRequest implements Parcelable {

    /**
     * This may be null: writeString and readString carry a null through unchanged.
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
        // Writes must match the reads in the Parcel constructor, in the same order; any field
        // added later must be added to both.
        dest.writeString(this.userId);
    }

    public GetUserInfoRequest() {
    }

    protected GetUserInfoRequest(Parcel in) {
        // This reads back the single string written in writeToParcel.
        this.userId = in.readString();
    }

    /**
     * Parcelable looks up this static CREATOR field when rebuilding the request from a Parcel.
     */
    public static final Creator<GetUserInfoRequest> CREATOR = new Creator<GetUserInfoRequest>() {
        @Override
        public GetUserInfoRequest createFromParcel(Parcel source) {
            return new GetUserInfoRequest(source);
        }

        @Override
        public GetUserInfoRequest[] newArray(int size) {
            return new GetUserInfoRequest[size];
        }
    };
}
