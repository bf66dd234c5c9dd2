/*
 * Models the reply to a submitted review: the CommonResponse part and a ResultBean whose single
 * field is the points earned, as text. Writing puts the CommonResponse fields first and then the
 * bean. The Parcel constructor reads them back in that order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to a review: the points it earned.
 */
public class OrderEvaluationResponse extends CommonResponse {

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
        // A null result is written as a null marker and read back as null.
        dest.writeParcelable(this.result, flags);
    }

    public OrderEvaluationResponse() {
    }

    protected OrderEvaluationResponse(Parcel in) {
        super(in);
        // The class loader of ResultBean resolves the class name that writeParcelable stored.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<OrderEvaluationResponse> CREATOR = new Creator<OrderEvaluationResponse>() {
        @Override
        public OrderEvaluationResponse createFromParcel(Parcel source) {
            return new OrderEvaluationResponse(source);
        }

        @Override
        public OrderEvaluationResponse[] newArray(int size) {
            return new OrderEvaluationResponse[size];
        }
    };

    public static class ResultBean implements Parcelable {

        /**
         * Points are held as text, such as "10", so parse them before adding them to a total.
         */
        private String point;

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only value written; the constructor reads it back with readString.
            dest.writeString(this.point);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.point = in.readString();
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
