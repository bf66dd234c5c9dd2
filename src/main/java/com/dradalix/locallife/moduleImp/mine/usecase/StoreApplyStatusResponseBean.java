/*
 * Wraps the application status in the CommonResponse envelope and makes it Parcelable. The
 * envelope is written by the superclass and read by super(in) before the nested ResultBean, so
 * both sides keep that order. The status stays a String, and this class maps no value to a
 * meaning.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * State of the store application: applyStatus "1" waiting for review, "2" approved,
 * "3" rejected; anything else means none was made.
 */
public class StoreApplyStatusResponseBean extends CommonResponse {

    /**
     * Null until set. A null result parcels as a null marker and reads back as null, so callers
     * must check it before reading applyStatus.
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
        dest.writeParcelable(this.result, flags);
    }

    public StoreApplyStatusResponseBean() {
    }

    protected StoreApplyStatusResponseBean(Parcel in) {
        super(in);
        // ResultBean's class loader lets the parcel load the class named ahead of the bean's
        // fields.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<StoreApplyStatusResponseBean> CREATOR = new Creator<StoreApplyStatusResponseBean>() {
        @Override
        public StoreApplyStatusResponseBean createFromParcel(Parcel source) {
            return new StoreApplyStatusResponseBean(source);
        }

        @Override
        public StoreApplyStatusResponseBean[] newArray(int size) {
            return new StoreApplyStatusResponseBean[size];
        }
    };

    public static class ResultBean implements Parcelable {

        /**
         * Null when unset or read back from a null marker; any other text is kept as given.
         */
        private String applyStatus;

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.applyStatus);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.applyStatus = in.readString();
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
