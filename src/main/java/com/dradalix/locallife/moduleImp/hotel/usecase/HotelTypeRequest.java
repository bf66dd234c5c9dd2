/*
 * Parcelable request type with no fields: writing it puts nothing into the parcel, and reading it
 * back yields a fresh empty instance.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelTypeRequest implements Parcelable {

    public static final Creator<HotelTypeRequest> CREATOR = new Creator<HotelTypeRequest>() {
        public HotelTypeRequest createFromParcel(Parcel source) {
            return new HotelTypeRequest(source);
        }

        public HotelTypeRequest[] newArray(int size) {
            return new HotelTypeRequest[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the parcel constructor reads nothing, so the two stay in step.
     */
    public void writeToParcel(Parcel dest, int flags) {
    }

    public HotelTypeRequest() {
    }

    protected HotelTypeRequest(Parcel in) {

    }
}
