/*
 * Implements Parcelable with an empty payload: writing puts nothing into the Parcel and reading
 * takes nothing out.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no fields: the list of food store types takes no parameters.
 */
public class FoodStoreTypeRequest implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor must read nothing. A field added later has to be
     * written here and read there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public FoodStoreTypeRequest() {
    }

    protected FoodStoreTypeRequest(Parcel in) {
    }

    public static final Creator<FoodStoreTypeRequest> CREATOR = new Creator<FoodStoreTypeRequest>() {
        @Override
        public FoodStoreTypeRequest createFromParcel(Parcel source) {
            return new FoodStoreTypeRequest(source);
        }

        @Override
        public FoodStoreTypeRequest[] newArray(int size) {
            return new FoodStoreTypeRequest[size];
        }
    };
}
