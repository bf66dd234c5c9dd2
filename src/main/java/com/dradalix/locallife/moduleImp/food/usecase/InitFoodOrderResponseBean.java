/*
 * Models the reply that fills the food order form: the CommonResponse part and one ResultBean
 * holding the goods name, picture and prices, plus the usable balance and the coupon flag. Every
 * value in ResultBean is a string, so amounts must be parsed before any arithmetic, and an unset
 * value is null rather than zero. Parcel writing goes from outer to inner: the CommonResponse
 * fields, then the bean, then its seven strings. Reading mirrors that order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply of order/initFoodOrder. Prices and maxReduce (the red-envelope balance that can be
 * used, "0" for none) are numbers as text; hasCoupon is "1" when coupons fit.
 */
public class InitFoodOrderResponseBean extends CommonResponse {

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

    public InitFoodOrderResponseBean() {
    }

    protected InitFoodOrderResponseBean(Parcel in) {
        super(in);
        // The class loader of ResultBean resolves the class name that writeParcelable stored.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<InitFoodOrderResponseBean> CREATOR = new Creator<InitFoodOrderResponseBean>() {
        @Override
        public InitFoodOrderResponseBean createFromParcel(Parcel source) {
            return new InitFoodOrderResponseBean(source);
        }

        @Override
        public InitFoodOrderResponseBean[] newArray(int size) {
            return new InitFoodOrderResponseBean[size];
        }
    };

    /**
     * Each getter and setter reads or writes one field directly, with no parsing or checks.
     */
    public static class ResultBean implements Parcelable {

        private String goodsName;
        private String goodsPic;
        private String goodsPrice;
        private String unitPrice;
        private String totalPrice;
        /**
         * Being text, "0" and "0.00" are different strings. A no-balance check that compares text
         * must match the exact form sent; parsing the value avoids this.
         */
        private String maxReduce;
        /**
         * Held as text, so a check for "1" is a string comparison; null means the value was never
         * set.
         */
        private String hasCoupon;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getMaxReduce() {
            return maxReduce;
        }

        public void setMaxReduce(String maxReduce) {
            this.maxReduce = maxReduce;
        }

        public String getHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(String hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven strings, in the order goodsName, goodsPic, goodsPrice, unitPrice, totalPrice,
            // maxReduce, hasCoupon. The constructor below reads them in this order, and a swap
            // would shift values into the wrong fields without any error.
            dest.writeString(this.goodsName);
            dest.writeString(this.goodsPic);
            dest.writeString(this.goodsPrice);
            dest.writeString(this.unitPrice);
            dest.writeString(this.totalPrice);
            dest.writeString(this.maxReduce);
            dest.writeString(this.hasCoupon);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.goodsName = in.readString();
            this.goodsPic = in.readString();
            this.goodsPrice = in.readString();
            this.unitPrice = in.readString();
            this.totalPrice = in.readString();
            this.maxReduce = in.readString();
            this.hasCoupon = in.readString();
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
