/*
 * Carries a phone number and a password string as a request body, and implements Parcelable. Both
 * fields are written and read back in the order userTel, then userPassword.
 */
package com.dradalix.locallife.moduleImp.login.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sets a new password, RSA-encrypted, for the account of a phone number.
 */
public class EditPwdRequest implements Parcelable {

    private String userTel;
    /**
     * Holds whatever string the caller sets; this class neither encrypts nor checks it.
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
        // The reads in the Parcel constructor mirror this order. Both fields are Strings, so a
        // mismatch would not throw but would put the phone number into the password.
        dest.writeString(this.userTel);
        dest.writeString(this.userPassword);
    }

    public EditPwdRequest() {
    }

    protected EditPwdRequest(Parcel in) {
        this.userTel = in.readString();
        this.userPassword = in.readString();
    }

    public static final Creator<EditPwdRequest> CREATOR = new Creator<EditPwdRequest>() {
        @Override
        public EditPwdRequest createFromParcel(Parcel source) {
            return new EditPwdRequest(source);
        }

        @Override
        public EditPwdRequest[] newArray(int size) {
            return new EditPwdRequest[size];
        }
    };
}
