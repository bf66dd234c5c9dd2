package com.dradalix.locallife.moduleImp.login.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the server to send an SMS verify code to a phone; codeType tells what the code is for
 * ("1" register, "2" reset password, "3" and "4" the old and new phone of a phone change).
 */
public class GetVerifyCodeRequest implements Parcelable {

    /**
     * Unlike CheckCodeRequest, codeType comes before userTel here, and the Parcel layout follows
     * that order.
     */
    private String codeType;
    private String userTel;

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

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
        // Read back in the same order, codeType then userTel. Both are Strings, so a swap only
        // swaps the values.
        dest.writeString(this.codeType);
        dest.writeString(this.userTel);
    }

    public GetVerifyCodeRequest() {
    }

    protected GetVerifyCodeRequest(Parcel in) {
        this.codeType = in.readString();
        this.userTel = in.readString();
    }

    public static final Creator<GetVerifyCodeRequest> CREATOR = new Creator<GetVerifyCodeRequest>() {
        @Override
        public GetVerifyCodeRequest createFromParcel(Parcel source) {
            return new GetVerifyCodeRequest(source);
        }

        @Override
        public GetVerifyCodeRequest[] newArray(int size) {
            return new GetVerifyCodeRequest[size];
        }
    };
}
