/*
 * Holds the four profile values sent in an update and can be passed between Android components as
 * a Parcelable. writeToParcel writes the four strings in declaration order and the Parcel
 * constructor reads them in that same order; only position, not name, links each write to its
 * read.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Changes the user's profile; fields left null are left out of the JSON that is sent.
 */
public class MineUpdateUserInfoRequest implements Parcelable {

    private String userId;
    private String userAvatar;
    private String userNickName;
    private String signature;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four fields are Strings, so swapping two write lines still compiles and runs but
        // swaps values on read: written as userAvatar then userId, the reader would put the avatar
        // into userId. A null field is written as a null marker and reads back as null.
        dest.writeString(this.userId);
        dest.writeString(this.userAvatar);
        dest.writeString(this.userNickName);
        dest.writeString(this.signature);
    }

    /**
     * Leaves every field null until a setter is called.
     */
    public MineUpdateUserInfoRequest() {
    }

    protected MineUpdateUserInfoRequest(Parcel in) {
        this.userId = in.readString();
        this.userAvatar = in.readString();
        this.userNickName = in.readString();
        this.signature = in.readString();
    }

    public static final Creator<MineUpdateUserInfoRequest> CREATOR = new Creator<MineUpdateUserInfoRequest>() {
        @Override
        public MineUpdateUserInfoRequest createFromParcel(Parcel source) {
            return new MineUpdateUserInfoRequest(source);
        }

        @Override
        public MineUpdateUserInfoRequest[] newArray(int size) {
            return new MineUpdateUserInfoRequest[size];
        }
    };
}
