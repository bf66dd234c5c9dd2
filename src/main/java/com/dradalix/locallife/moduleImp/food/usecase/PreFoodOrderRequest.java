/*
 * Carries the five inputs for pricing a food order again: the goods, the user, the count, the
 * chosen coupon and the balance choice, all as strings. It flattens them into a Parcel and back in
 * one fixed order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of order/preFoodOrder: prices a food order again after the count, coupon or balance
 * choice changed.
 */
public class PreFoodOrderRequest implements Parcelable {

    private String goodsId;
    private String userId;
    private String goodsNum;
    /**
     * The chosen coupon's id. As a String it can be null, and null reads back as null after a
     * Parcel round trip.
     */
    private String couponId;
    /**
     * Same field name and type as in FoodSubmitDiscountRequest: a string flag that is sent as
     * given.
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

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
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
        // The order is goodsId, userId, goodsNum, couponId, isUseAccout. The constructor below
        // reads in this order, so inserting a field means changing both places at the same
        // position.
        dest.writeString(this.goodsId);
        dest.writeString(this.userId);
        dest.writeString(this.goodsNum);
        dest.writeString(this.couponId);
        dest.writeString(this.isUseAccout);
    }

    public PreFoodOrderRequest() {
    }

    protected PreFoodOrderRequest(Parcel in) {
        this.goodsId = in.readString();
        this.userId = in.readString();
        this.goodsNum = in.readString();
        this.couponId = in.readString();
        this.isUseAccout = in.readString();
    }

    /**
     * Parcel finds this creator by the field name CREATOR, so it must stay public, static and
     * final.
     */
    public static final Creator<PreFoodOrderRequest> CREATOR = new Creator<PreFoodOrderRequest>() {
        @Override
        public PreFoodOrderRequest createFromParcel(Parcel source) {
            return new PreFoodOrderRequest(source);
        }

        @Override
        public PreFoodOrderRequest[] newArray(int size) {
            return new PreFoodOrderRequest[size];
        }
    };
}
