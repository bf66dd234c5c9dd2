package com.dradalix.locallife.moduleImp.order.usecase;

import android.os.Parcel;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to PayOrderRequest.
 */
public class PayOrderResponseBean extends CommonResponse {

    public PayOrderResponseBean() {
    }

    protected PayOrderResponseBean(Parcel in) {
        super(in);
    }

    public static final Creator<PayOrderResponseBean> CREATOR = new Creator<PayOrderResponseBean>() {
        @Override
        public PayOrderResponseBean createFromParcel(Parcel source) {
            return new PayOrderResponseBean(source);
        }

        @Override
        public PayOrderResponseBean[] newArray(int size) {
            return new PayOrderResponseBean[size];
        }
    };
}
