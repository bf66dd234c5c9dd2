/*
 * Models the balance lookup reply: the CommonResponse part and a ResultBean holding maxReduce.
 * Writing puts the CommonResponse fields first and the bean second. The Parcel constructor reads
 * them back in that order through ResultBean's CREATOR.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply of order/preDiscountOrder: maxReduce is the usable red-envelope balance as text, "0"
 * for none.
 */
public class PreDiscountOrderResponse extends CommonResponse {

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
        // A null result is written as a null marker and comes back as null, so getResult may
        // return null after a round trip.
        dest.writeParcelable(this.result, flags);
    }

    public PreDiscountOrderResponse() {
    }

    protected PreDiscountOrderResponse(Parcel in) {
        super(in);
        // The class loader of ResultBean resolves the class name that writeParcelable stored.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<PreDiscountOrderResponse> CREATOR = new Creator<PreDiscountOrderResponse>() {
        @Override
        public PreDiscountOrderResponse createFromParcel(Parcel source) {
            return new PreDiscountOrderResponse(source);
        }

        @Override
        public PreDiscountOrderResponse[] newArray(int size) {
            return new PreDiscountOrderResponse[size];
        }
    };

    public static class ResultBean implements Parcelable {

        /**
         * Being text, "0" and "0.00" are different strings. A no-balance check that compares text
         * must match the exact form sent; parsing the value avoids this.
         */
        private String maxReduce;

        public String getMaxReduce() {
            return maxReduce;
        }

        public void setMaxReduce(String maxReduce) {
            this.maxReduce = maxReduce;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only value written; the constructor below reads it back.
            dest.writeString(this.maxReduce);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.maxReduce = in.readString();
        }

        /**
         * Parcel finds this creator by the field name CREATOR, so it must stay public, static and
         * final.
         */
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
