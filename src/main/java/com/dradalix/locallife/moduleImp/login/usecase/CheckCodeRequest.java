/*
 * Carries a phone number, a code and a code type as a request body. It implements Parcelable so it
 * can be passed between Android components. writeToParcel and the Parcel constructor handle the
 * three strings in the same order: userTel, code, codeType.
 */
package com.dradalix.locallife.moduleImp.login.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Checks a verify code that the server sent to a phone for the given codeType.
 */
public class CheckCodeRequest implements Parcelable {

    private String userTel;
    private String code;
    /**
     * A String, not a number, so whatever type value the caller sets is sent on unchanged.
     */
    private String codeType;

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

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field may be null, because writeString and readString carry a null through
        // unchanged.
        dest.writeString(this.userTel);
        dest.writeString(this.code);
        dest.writeString(this.codeType);
    }

    public CheckCodeRequest() {
    }

    protected CheckCodeRequest(Parcel in) {
        this.userTel = in.readString();
        this.code = in.readString();
        this.codeType = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild the request; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<CheckCodeRequest> CREATOR = new Creator<CheckCodeRequest>() {
        @Override
        public CheckCodeRequest createFromParcel(Parcel source) {
            return new CheckCodeRequest(source);
        }

        @Override
        public CheckCodeRequest[] newArray(int size) {
            return new CheckCodeRequest[size];
        }
    };
}
