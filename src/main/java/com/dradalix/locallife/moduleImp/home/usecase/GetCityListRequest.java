/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two stay in step.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the city list; it has no parameters.
 */
public class GetCityListRequest implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public GetCityListRequest() {
    }

    protected GetCityListRequest(Parcel in) {
    }

    /**
     * Android looks up this static field by name when unparcelling. It yields a fresh, empty
     * request and consumes nothing from the Parcel.
     */
    public static final Creator<GetCityListRequest> CREATOR = new Creator<GetCityListRequest>() {
        @Override
        public GetCityListRequest createFromParcel(Parcel source) {
            return new GetCityListRequest(source);
        }

        @Override
        public GetCityListRequest[] newArray(int size) {
            return new GetCityListRequest[size];
        }
    };
}
