/*
 * Holds the goods id, user id and quantity for the first pricing of a food order, and flattens
 * them into a Parcel and back in one fixed order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of order/initFoodOrder: prices goodsNum of one goods item for the order form.
 */
public class InitFoodOrderRequest implements Parcelable {

    private String goodsId;
    private String userId;
    /**
     * The quantity is a string, such as "2" for two items. Nothing here checks that it is a
     * positive number.
     */
    private String goodsNum;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is goodsId, userId, goodsNum. The Parcel constructor reads the same order, and
        // a null value round-trips as null.
        dest.writeString(this.goodsId);
        dest.writeString(this.userId);
        dest.writeString(this.goodsNum);
    }

    public InitFoodOrderRequest() {
    }

    /**
     * Called by CREATOR when the object is rebuilt from a Parcel.
     */
    protected InitFoodOrderRequest(Parcel in) {
        this.goodsId = in.readString();
        this.userId = in.readString();
        this.goodsNum = in.readString();
    }

    public static final Creator<InitFoodOrderRequest> CREATOR = new Creator<InitFoodOrderRequest>() {
        @Override
        public InitFoodOrderRequest createFromParcel(Parcel source) {
            return new InitFoodOrderRequest(source);
        }

        @Override
        public InitFoodOrderRequest[] newArray(int size) {
            return new InitFoodOrderRequest[size];
        }
    };
}
