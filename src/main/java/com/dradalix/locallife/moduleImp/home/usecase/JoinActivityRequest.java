/*
 * Pairs an activity id with a user id as two strings and flattens them into a Parcel.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user joins an activity.
 */
public class JoinActivityRequest implements Parcelable {

    private String activityId;
    private String userId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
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
        // activityId is written first and userId second, and the constructor reads them in that
        // order. Both are strings, so a swap on one side would silently exchange the ids rather
        // than fail.
        dest.writeString(this.activityId);
        dest.writeString(this.userId);
    }

    public JoinActivityRequest() {
    }

    protected JoinActivityRequest(Parcel in) {
        this.activityId = in.readString();
        this.userId = in.readString();
    }

    /**
     * The platform finds this field by the name CREATOR to rebuild a request from a Parcel.
     */
    public static final Creator<JoinActivityRequest> CREATOR = new Creator<JoinActivityRequest>() {
        @Override
        public JoinActivityRequest createFromParcel(Parcel source) {
            return new JoinActivityRequest(source);
        }

        @Override
        public JoinActivityRequest[] newArray(int size) {
            return new JoinActivityRequest[size];
        }
    };
}
