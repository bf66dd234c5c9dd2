/*
 * Adds no fields to CommonResponse, so all parcelling is the parent's: the class declares no
 * writeToParcel, and its Parcel constructor only calls super(in).
 */
package com.dradalix.locallife.moduleImp.login.usecase;

import android.os.Parcel;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to GetVerifyCodeRequest; the caller only shows its message.
 */
public class GetVerifyCodeBean extends CommonResponse {

    public GetVerifyCodeBean() {
    }

    protected GetVerifyCodeBean(Parcel in) {
        super(in);
    }

    /**
     * Builds GetVerifyCodeBean instances, through the constructor above, when Android unparcels
     * this type.
     */
    public static final Creator<GetVerifyCodeBean> CREATOR = new Creator<GetVerifyCodeBean>() {
        @Override
        public GetVerifyCodeBean createFromParcel(Parcel source) {
            return new GetVerifyCodeBean(source);
        }

        @Override
        public GetVerifyCodeBean[] newArray(int size) {
            return new GetVerifyCodeBean[size];
        }
    };
}
