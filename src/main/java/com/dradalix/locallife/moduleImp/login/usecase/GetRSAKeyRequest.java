/*
 * Carries one phone number as a request body, and implements Parcelable by writing and reading
 * that single string.
 */
package com.dradalix.locallife.moduleImp.login.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the RSA public key that the password of this phone number is encrypted with.
 */
public class GetRSAKeyRequest implements Parcelable {

    /**
     * May be null, because writeString and readString carry a null through.
     */
    private String userTel;

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userTel);
    }

    public GetRSAKeyRequest() {
    }

    protected GetRSAKeyRequest(Parcel in) {
        this.userTel = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the request from a Parcel.
     */
    public static final Creator<GetRSAKeyRequest> CREATOR = new Creator<GetRSAKeyRequest>() {
        @Override
        public GetRSAKeyRequest createFromParcel(Parcel source) {
            return new GetRSAKeyRequest(source);
        }

        @Override
        public GetRSAKeyRequest[] newArray(int size) {
            return new GetRSAKeyRequest[size];
        }
    };
}
