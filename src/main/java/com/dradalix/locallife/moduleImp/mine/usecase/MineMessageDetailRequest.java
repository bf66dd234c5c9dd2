/*
 * Carries the user id and notice id that pick one notice, and can be copied through an Android
 * Parcel. Both strings are written and read in the same order, userId then noticeId; swapping one
 * side alone would swap the ids on the other end.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one notice of the user.
 */
public class MineMessageDetailRequest implements Parcelable {

    private String userId;
    private String noticeId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.noticeId);
    }

    public MineMessageDetailRequest() {
    }

    /**
     * Reads in the order writeToParcel wrote; a null id written there comes back as null here.
     */
    protected MineMessageDetailRequest(Parcel in) {
        this.userId = in.readString();
        this.noticeId = in.readString();
    }

    public static final Creator<MineMessageDetailRequest> CREATOR = new Creator<MineMessageDetailRequest>() {
        @Override
        public MineMessageDetailRequest createFromParcel(Parcel source) {
            return new MineMessageDetailRequest(source);
        }

        @Override
        public MineMessageDetailRequest[] newArray(int size) {
            return new MineMessageDetailRequest[size];
        }
    };
}
