/*
 * Carries only the CommonResponse envelope, with no fields of its own. It inherits writeToParcel,
 * and its Parcel constructor and CREATOR rebuild it through the parent's Parcel constructor.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to GetCityListRequest.
 */
public class GetCityListBean extends CommonResponse {

    public GetCityListBean() {
    }

    protected GetCityListBean(Parcel in) {
        super(in);
    }

    /**
     * Android looks up this static field by name to rebuild the object from a Parcel.
     */
    public static final Creator<GetCityListBean> CREATOR = new Creator<GetCityListBean>() {
        @Override
        public GetCityListBean createFromParcel(Parcel source) {
            return new GetCityListBean(source);
        }

        @Override
        public GetCityListBean[] newArray(int size) {
            return new GetCityListBean[size];
        }
    };
}
