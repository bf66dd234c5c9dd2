/*
 * Holds one activity id and carries it through a Parcel as a single string, which writeToParcel
 * writes and the Parcel constructor reads back.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the detail of one activity.
 */
public class HomeBWCDetailRequest implements Parcelable {

    /**
     * Kept as a String; a null id is written into the Parcel and comes back as null.
     */
    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityId);
    }

    public HomeBWCDetailRequest() {
    }

    protected HomeBWCDetailRequest(Parcel in) {
        // Reads the id from the single slot writeToParcel filled; adding a field means adding it
        // at the same place in both methods.
        this.activityId = in.readString();
    }

    public static final Creator<HomeBWCDetailRequest> CREATOR = new Creator<HomeBWCDetailRequest>() {
        @Override
        public HomeBWCDetailRequest createFromParcel(Parcel source) {
            return new HomeBWCDetailRequest(source);
        }

        @Override
        public HomeBWCDetailRequest[] newArray(int size) {
            return new HomeBWCDetailRequest[size];
        }
    };
}
