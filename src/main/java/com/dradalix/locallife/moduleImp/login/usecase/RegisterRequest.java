/*
 * Carries four strings for a request body: a phone number, a code, a source and a password. It
 * implements Parcelable by writing and reading them as strings in one fixed order.
 */
package com.dradalix.locallife.moduleImp.login.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Registration: phone number, the SMS verify code, where the user signed up from and the
 * RSA-encrypted password.
 */
public class RegisterRequest implements Parcelable {

    private String userTel;
    private String code;
    /**
     * A free-form String; nothing in this class limits its values.
     */
    private String source;
    private String userPassword;

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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
        // The order userTel, code, source, userPassword must match the reads in
        // RegisterRequest(Parcel). All four fields are Strings, so a mismatch would not throw but
        // would shift values, for example putting the code into userTel.
        dest.writeString(this.userTel);
        dest.writeString(this.code);
        dest.writeString(this.source);
        dest.writeString(this.userPassword);
    }

    public RegisterRequest() {
    }

    protected RegisterRequest(Parcel in) {
        this.userTel = in.readString();
        this.code = in.readString();
        this.source = in.readString();
        this.userPassword = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the request from a Parcel.
     */
    public static final Creator<RegisterRequest> CREATOR = new Creator<RegisterRequest>() {
        @Override
        public RegisterRequest createFromParcel(Parcel source) {
            return new RegisterRequest(source);
        }

        @Override
        public RegisterRequest[] newArray(int size) {
            return new RegisterRequest[size];
        }
    };
}
