/*
 * Holds the one user id sent for a points draw and parcels it as a single string, written and read
 * in one step.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns the user's points into a red envelope.
 */
public class PointsDrawRequest implements Parcelable {

    /**
     * Null until set; a null id is parceled as a null marker and reads back as null.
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

    public PointsDrawRequest() {
    }

    protected PointsDrawRequest(Parcel in) {
        this.userId = in.readString();
    }

    /**
     * Parcel finds this public static final field by the name CREATOR, so renaming it breaks
     * unparceling.
     */
    public static final Creator<PointsDrawRequest> CREATOR = new Creator<PointsDrawRequest>() {
        @Override
        public PointsDrawRequest createFromParcel(Parcel source) {
            return new PointsDrawRequest(source);
        }

        @Override
        public PointsDrawRequest[] newArray(int size) {
            return new PointsDrawRequest[size];
        }
    };
}
