/*
 * Gathers the goods item, quantity, paging values and user for a coupon list call, and makes the
 * set Parcelable so Android can pass it between components. The five strings are written and read
 * in one fixed order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one page of the user's coupons that fit an order of goodsNum of one goods item.
 */
public class FoodCouponListRequest implements Parcelable {

    private String goodsId;
    /**
     * Kept as text like the other fields. Nothing here checks that it is a positive whole number.
     */
    private String goodsNum;
    private String pageNo;
    private String pageSize;
    private String userId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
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
        // Writes in the order goodsId, goodsNum, pageNo, pageSize, userId, and the Parcel
        // constructor reads in the same order. Because all five are strings, a mismatch goes
        // unnoticed and only shifts values: if the first write were dropped, goodsNum would land
        // in goodsId.
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsNum);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
        dest.writeString(this.userId);
    }

    public FoodCouponListRequest() {
    }

    protected FoodCouponListRequest(Parcel in) {
        this.goodsId = in.readString();
        this.goodsNum = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
        this.userId = in.readString();
    }

    public static final Creator<FoodCouponListRequest> CREATOR = new Creator<FoodCouponListRequest>() {
        @Override
        public FoodCouponListRequest createFromParcel(Parcel source) {
            return new FoodCouponListRequest(source);
        }

        @Override
        public FoodCouponListRequest[] newArray(int size) {
            return new FoodCouponListRequest[size];
        }
    };
}
