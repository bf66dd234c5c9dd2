/*
 * Carries a single city name between Android components: writeToParcel puts the one string into a
 * Parcel, the Parcel constructor reads it back, and the framework calls CREATOR to rebuild the
 * object.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the districts and streets of one city, by its name.
 */
public class FoodAreaRequest implements Parcelable {

    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null cityName is written as a null string and comes back as null.
        dest.writeString(this.cityName);
    }

    public FoodAreaRequest() {
    }

    protected FoodAreaRequest(Parcel in) {
        this.cityName = in.readString();
    }

    public static final Creator<FoodAreaRequest> CREATOR = new Creator<FoodAreaRequest>() {
        @Override
        public FoodAreaRequest createFromParcel(Parcel source) {
            return new FoodAreaRequest(source);
        }

        @Override
        public FoodAreaRequest[] newArray(int size) {
            return new FoodAreaRequest[size];
        }
    };
}
