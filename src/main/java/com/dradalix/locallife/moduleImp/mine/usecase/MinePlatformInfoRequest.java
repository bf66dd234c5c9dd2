package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one section of the platform information; infoType picks it ("1" the company
 * phone, "2" the logo and agreements, "3" the order agreements, "4" the share links).
 */
public class MinePlatformInfoRequest implements Parcelable {

    /**
     * The value is sent as given. Nothing here checks that it is one of the listed types, and a
     * null infoType survives parceling as null.
     */
    private String infoType;

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a single string, which the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.infoType);
    }

    public MinePlatformInfoRequest() {
    }

    protected MinePlatformInfoRequest(Parcel in) {
        this.infoType = in.readString();
    }

    public static final Creator<MinePlatformInfoRequest> CREATOR = new Creator<MinePlatformInfoRequest>() {
        @Override
        public MinePlatformInfoRequest createFromParcel(Parcel source) {
            return new MinePlatformInfoRequest(source);
        }

        @Override
        public MinePlatformInfoRequest[] newArray(int size) {
            return new MinePlatformInfoRequest[size];
        }
    };
}
