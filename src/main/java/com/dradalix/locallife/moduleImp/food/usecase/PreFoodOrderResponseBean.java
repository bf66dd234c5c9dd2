/*
 * Models the repricing reply: the CommonResponse part and a ResultBean with three prices as
 * strings and currPrice as a double. Writing puts the CommonResponse fields first and then the
 * bean, whose writeToParcel writes the three strings and then the double. Both Parcel constructors
 * read back in the same order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply of order/preFoodOrder. totalPrice is the amount to pay; currPrice is the price the
 * coupon list checks minimum spends against.
 */
public class PreFoodOrderResponseBean extends CommonResponse {

    /**
     * Holds the repriced values; getResult returns it as stored, null included.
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
        // The CommonResponse fields go first, as super(in) reads them first.
        super.writeToParcel(dest, flags);
        // A null result is written as a null marker and read back as null.
        dest.writeParcelable(this.result, flags);
    }

    public PreFoodOrderResponseBean() {
    }

    protected PreFoodOrderResponseBean(Parcel in) {
        super(in);
        // The class loader of ResultBean resolves the class name that writeParcelable stored.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<PreFoodOrderResponseBean> CREATOR = new Creator<PreFoodOrderResponseBean>() {
        @Override
        public PreFoodOrderResponseBean createFromParcel(Parcel source) {
            return new PreFoodOrderResponseBean(source);
        }

        @Override
        public PreFoodOrderResponseBean[] newArray(int size) {
            return new PreFoodOrderResponseBean[size];
        }
    };

    public static class ResultBean implements Parcelable {

        private String unitPrice;
        private String goodsPrice;
        private String totalPrice;
        /**
         * Unlike the string prices, a primitive double is never null. An unset value is 0.0, so
         * 0.0 cannot be told apart from no value. A double is binary, so a price such as 0.1 is
         * held only approximately.
         */
        private double currPrice;

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getCurrPrice() {
            return currPrice;
        }

        public void setCurrPrice(double currPrice) {
            this.currPrice = currPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.unitPrice);
            dest.writeString(this.goodsPrice);
            dest.writeString(this.totalPrice);
            // Written with writeDouble after the three strings. Reading it with readString, or at
            // another position, would misread the Parcel.
            dest.writeDouble(this.currPrice);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.unitPrice = in.readString();
            this.goodsPrice = in.readString();
            this.totalPrice = in.readString();
            // readDouble must come after the three readString calls, matching the write order.
            this.currPrice = in.readDouble();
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
