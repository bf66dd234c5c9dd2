/*
 * Carries a phone number and a password string as a request body. As a Parcelable, it writes and
 * reads them in the order userTel, then userPassword.
 */
package com.dradalix.locallife.moduleImp.login.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Login with the phone number and the password encrypted with the server's RSA public key.
 */
public class LoginRequest implements Parcelable {

    private String userTel;
    /**
     * Holds whatever string the caller sets; the class itself neither encrypts nor checks it.
     */
    private String userPassword;

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields are Strings, so a mismatch with the constructor's read order would not throw
        // but would swap the phone number and the password.
        dest.writeString(this.userTel);
        dest.writeString(this.userPassword);
    }

    public LoginRequest() {
    }

    protected LoginRequest(Parcel in) {
        this.userTel = in.readString();
        this.userPassword = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the request from a Parcel.
     */
    public static final Creator<LoginRequest> CREATOR = new Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel source) {
            return new LoginRequest(source);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };
}
