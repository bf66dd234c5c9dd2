/*
 * Wraps the server's reply for the platform information that holds the company phone number:
 * CommonResponse fields, then a result with companyTel. Both levels can pass through an Android
 * Parcel. The outer class writes the base fields first and then the result as a nested Parcelable,
 * and its Parcel constructor reads them back in that same order. A missing result or phone number
 * stays null through the round trip, so a caller checks both before showing the number.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Platform information of info type "1": the company's phone number.
 */
public class MinePlatformInfoResponse extends CommonResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super must run first here, just as super(in) runs first in the constructor; otherwise
        // result would be read from bytes that belong to the base fields.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public MinePlatformInfoResponse() {
    }

    protected MinePlatformInfoResponse(Parcel in) {
        super(in);
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<MinePlatformInfoResponse> CREATOR = new Creator<MinePlatformInfoResponse>() {
        @Override
        public MinePlatformInfoResponse createFromParcel(Parcel source) {
            return new MinePlatformInfoResponse(source);
        }

        @Override
        public MinePlatformInfoResponse[] newArray(int size) {
            return new MinePlatformInfoResponse[size];
        }
    };

    public static class ResultBean implements Parcelable {

        private String companyTel;

        public String getCompanyTel() {
            return companyTel;
        }

        public void setCompanyTel(String companyTel) {
            this.companyTel = companyTel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only field, so write and read order cannot drift here.
            dest.writeString(this.companyTel);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.companyTel = in.readString();
        }

        public static final Parcelable.Creator<ResultBean> CREATOR = new Parcelable.Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}
