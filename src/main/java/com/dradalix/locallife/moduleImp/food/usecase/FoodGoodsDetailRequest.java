/*
 * Holds a goods id and a user id for a goods detail call, and lets Android pass the pair through a
 * Parcel, written and read in the order goodsId, userId.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one goods item for a user.
 */
public class FoodGoodsDetailRequest implements Parcelable {

    private String goodsId;
    private String userId;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are strings, so if the order here and in the constructor ever diverged,
        // goodsId and userId would swap without any error.
        dest.writeString(this.goodsId);
        dest.writeString(this.userId);
    }

    public FoodGoodsDetailRequest() {
    }

    protected FoodGoodsDetailRequest(Parcel in) {
        this.goodsId = in.readString();
        this.userId = in.readString();
    }

    /**
     * The framework rebuilds the request through this field. newArray gives an array of nulls.
     */
    public static final Creator<FoodGoodsDetailRequest> CREATOR = new Creator<FoodGoodsDetailRequest>() {
        @Override
        public FoodGoodsDetailRequest createFromParcel(Parcel source) {
            return new FoodGoodsDetailRequest(source);
        }

        @Override
        public FoodGoodsDetailRequest[] newArray(int size) {
            return new FoodGoodsDetailRequest[size];
        }
    };
}
