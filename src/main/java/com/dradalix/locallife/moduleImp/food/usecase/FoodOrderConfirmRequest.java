/*
 * Carries the goods, user, coupon, quantity and balance choice for submitting one food order. The
 * five values are strings, written and read in one fixed order so the request can be parcelled and
 * rebuilt.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of order/submitFoodOrder. isUseAccout is "1" to pay partly from the red-envelope
 * balance and "2" not to.
 */
public class FoodOrderConfirmRequest implements Parcelable {

    private String goodsId;
    private String userId;
    /**
     * Stays null if it is never set, and a null value round-trips through the parcel as null.
     */
    private String couponId;
    /**
     * The quantity is a string, so this class does not check that it is a positive whole number.
     */
    private String goodsNum;
    /**
     * Any value can be set here. Nothing in this class limits it to the two values described
     * above.
     */
    private String isUseAccout;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getIsUseAccout() {
        return isUseAccout;
    }

    public void setIsUseAccout(String isUseAccout) {
        this.isUseAccout = isUseAccout;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order goodsId, userId, couponId, goodsNum, isUseAccout must match the Parcel
        // constructor below.
        dest.writeString(this.goodsId);
        dest.writeString(this.userId);
        dest.writeString(this.couponId);
        dest.writeString(this.goodsNum);
        dest.writeString(this.isUseAccout);
    }

    public FoodOrderConfirmRequest() {
    }

    protected FoodOrderConfirmRequest(Parcel in) {
        // Mirrors writeToParcel read for read. Since all five fields are strings, a swapped pair
        // would silently exchange values.
        this.goodsId = in.readString();
        this.userId = in.readString();
        this.couponId = in.readString();
        this.goodsNum = in.readString();
        this.isUseAccout = in.readString();
    }

    public static final Creator<FoodOrderConfirmRequest> CREATOR = new Creator<FoodOrderConfirmRequest>() {
        @Override
        public FoodOrderConfirmRequest createFromParcel(Parcel source) {
            return new FoodOrderConfirmRequest(source);
        }

        @Override
        public FoodOrderConfirmRequest[] newArray(int size) {
            return new FoodOrderConfirmRequest[size];
        }
    };
}
