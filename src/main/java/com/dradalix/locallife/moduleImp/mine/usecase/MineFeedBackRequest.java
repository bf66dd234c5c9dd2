/*
 * Holds the five inputs of one feedback submission as strings and lets them cross an Android
 * Parcel. writeToParcel and the Parcel constructor walk the fields in the same order: userId,
 * type, content, phoneNum, pics.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's feedback; pics is the uploaded pictures' path, empty when there are none.
 */
public class MineFeedBackRequest implements Parcelable {

    private String userId;
    private String type;
    private String content;
    /**
     * Held as text, so leading zeros or a leading plus sign survive; no format check happens here.
     */
    private String phoneNum;
    /**
     * An empty string and null stay distinct across the Parcel, so a value set to empty comes back
     * empty rather than null.
     */
    private String pics;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings in field order. Any change must be made at the same position in the Parcel
        // constructor, or later fields shift.
        dest.writeString(this.userId);
        dest.writeString(this.type);
        dest.writeString(this.content);
        dest.writeString(this.phoneNum);
        dest.writeString(this.pics);
    }

    public MineFeedBackRequest() {
    }

    protected MineFeedBackRequest(Parcel in) {
        this.userId = in.readString();
        this.type = in.readString();
        this.content = in.readString();
        this.phoneNum = in.readString();
        this.pics = in.readString();
    }

    public static final Creator<MineFeedBackRequest> CREATOR = new Creator<MineFeedBackRequest>() {
        @Override
        public MineFeedBackRequest createFromParcel(Parcel source) {
            return new MineFeedBackRequest(source);
        }

        @Override
        public MineFeedBackRequest[] newArray(int size) {
            return new MineFeedBackRequest[size];
        }
    };
}
