/*
 * Models the discount order reply: the CommonResponse part plus a ResultBean with the new order id
 * and the total to pay, both as text. The outer class writes the CommonResponse fields and then
 * the nested bean. Its Parcel constructor reads them back in that order and rebuilds the nested
 * part through ResultBean's CREATOR.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply of order/submitDiscountOrder: the new order and the amount to pay.
 */
public class FoodSubmitDiscountResponse extends CommonResponse {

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
        // A null result is written as a null marker and comes back as null, so code reading
        // getResult must allow for null.
        dest.writeParcelable(this.result, flags);
    }

    public FoodSubmitDiscountResponse() {
    }

    protected FoodSubmitDiscountResponse(Parcel in) {
        super(in);
        // The class loader of ResultBean resolves the class name that writeParcelable stored.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<FoodSubmitDiscountResponse> CREATOR = new Creator<FoodSubmitDiscountResponse>() {
        @Override
        public FoodSubmitDiscountResponse createFromParcel(Parcel source) {
            return new FoodSubmitDiscountResponse(source);
        }

        @Override
        public FoodSubmitDiscountResponse[] newArray(int size) {
            return new FoodSubmitDiscountResponse[size];
        }
    };

    public static class ResultBean implements Parcelable {

        private String orderId;
        /**
         * totalPrice is text, so any arithmetic on it needs parsing first.
         */
        private String totalPrice;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // orderId, then totalPrice; the Parcel constructor reads them in the same order.
            dest.writeString(this.orderId);
            dest.writeString(this.totalPrice);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.orderId = in.readString();
            this.totalPrice = in.readString();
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
