/*
 * Holds one user id and carries it through a Parcel as a single string, which writeToParcel writes
 * and the Parcel constructor reads back.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the number of unread notices of a user.
 */
public class GetNoticeNumRequest implements Parcelable {

    /**
     * May be null; writeString and readString carry null through, so a null id comes back as null.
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

    public GetNoticeNumRequest() {
    }

    /**
     * Must read in the order writeToParcel writes; with one field, that order is just the user id.
     */
    protected GetNoticeNumRequest(Parcel in) {
        this.userId = in.readString();
    }

    public static final Creator<GetNoticeNumRequest> CREATOR = new Creator<GetNoticeNumRequest>() {
        @Override
        public GetNoticeNumRequest createFromParcel(Parcel source) {
            return new GetNoticeNumRequest(source);
        }

        @Override
        public GetNoticeNumRequest[] newArray(int size) {
            return new GetNoticeNumRequest[size];
        }
    };
}
