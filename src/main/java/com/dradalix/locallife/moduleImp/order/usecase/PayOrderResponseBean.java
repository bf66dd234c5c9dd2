/*
 * Adds the pay reply's result, a nested ResultBean, to the fields CommonResponse carries, and
 * makes both parcelable. Writing runs CommonResponse's part first and then the ResultBean through
 * writeParcelable. CREATOR calls the Parcel constructor, which reads them back in that same order.
 * ResultBean in turn writes and reads its one string.
 */
package com.dradalix.locallife.moduleImp.order.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to PayOrderRequest: the H5 payment URL that Alipay takes.
 */
public class PayOrderResponseBean extends CommonResponse {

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
        // The CommonResponse fields go first, as super(in) reads them first.
        super.writeToParcel(dest, flags);
        // writeParcelable records the ResultBean's class name ahead of its fields, so a null
        // result is written as null and read back as null.
        dest.writeParcelable(this.result, flags);
    }

    public PayOrderResponseBean() {
    }

    protected PayOrderResponseBean(Parcel in) {
        super(in);
        // ResultBean's own class loader is passed so readParcelable can resolve the nested class
        // whose name writeParcelable recorded.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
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

    /**
     * Holds payUrl, the result's only field, and parcels it as one string.
     */
    public static class ResultBean implements Parcelable {

        private String payUrl;

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.payUrl);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.payUrl = in.readString();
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
