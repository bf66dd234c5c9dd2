/*
 * Adds no fields to CommonResponse and leaves all parcelling to the parent: it has no
 * writeToParcel, and its Parcel constructor only calls super(in).
 */
package com.dradalix.locallife.moduleImp.login.usecase;

import android.os.Parcel;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to RegisterRequest; the caller only reads whether it succeeded.
 */
public class RegisterBean extends CommonResponse {

    public RegisterBean() {
    }

    protected RegisterBean(Parcel in) {
        super(in);
    }

    /**
     * Builds RegisterBean instances through the constructor above when the type is unparcelled.
     */
    public static final Creator<RegisterBean> CREATOR = new Creator<RegisterBean>() {
        @Override
        public RegisterBean createFromParcel(Parcel source) {
            return new RegisterBean(source);
        }

        @Override
        public RegisterBean[] newArray(int size) {
            return new RegisterBean[size];
        }
    };
}
