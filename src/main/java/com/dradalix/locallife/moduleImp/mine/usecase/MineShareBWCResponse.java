/*
 * Carries the server's reply holding one share link and lets it move between Android components as
 * a Parcelable. The reply is the CommonResponse envelope plus a nested ResultBean. writeToParcel
 * writes the envelope through the superclass and then the bean, and the Parcel constructor reads
 * them back in that same order, so the two must be changed together.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Platform information of info type "4": the link that shares a bargain activity.
 */
public class MineShareBWCResponse extends CommonResponse {

    /**
     * Null until it is set or read back from a parcel; a null result is written as a null marker
     * and comes back as null.
     */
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
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name before its fields, so the reader needs a
        // class loader that can find ResultBean, which the Parcel constructor supplies.
        dest.writeParcelable(this.result, flags);
    }

    public MineShareBWCResponse() {
    }

    protected MineShareBWCResponse(Parcel in) {
        super(in);
        // Reads after super(in) because the envelope was written first; reading the bean first
        // would misalign every value.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<MineShareBWCResponse> CREATOR = new Creator<MineShareBWCResponse>() {
        @Override
        public MineShareBWCResponse createFromParcel(Parcel source) {
            return new MineShareBWCResponse(source);
        }

        @Override
        public MineShareBWCResponse[] newArray(int size) {
            return new MineShareBWCResponse[size];
        }
    };

    /**
     * Holds the single share link, so its parcel form is one string.
     */
    public static class ResultBean implements Parcelable {

        private String acShareUrl;

        public String getAcShareUrl() {
            return acShareUrl;
        }

        public void setAcShareUrl(String acShareUrl) {
            this.acShareUrl = acShareUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.acShareUrl);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.acShareUrl = in.readString();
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
