/*
 * Carries the six values of a discount payment as strings and flattens them into a Parcel and
 * back. Amounts travel as text, and nothing here parses or validates them. writeToParcel and the
 * Parcel constructor share one fixed field order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of order/submitDiscountOrder: paying a store a typed amount, of which noDiscountAmt
 * takes no discount. isUseAccout is "1" to use the red-envelope balance and "2" not to.
 */
public class FoodSubmitDiscountRequest implements Parcelable {

    private String userId;
    private String storeId;
    private String storeType;
    private String orderPrice;
    /**
     * By the rule in the class comment, an orderPrice of "100" with a noDiscountAmt of "20" leaves
     * 80 that a discount may apply to.
     */
    private String noDiscountAmt;
    /**
     * Only the values "1" and "2" are described. The field is a plain string, so any other text is
     * sent as given.
     */
    private String isUseAccout;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getNoDiscountAmt() {
        return noDiscountAmt;
    }

    public void setNoDiscountAmt(String noDiscountAmt) {
        this.noDiscountAmt = noDiscountAmt;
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
        // The order is userId, storeId, storeType, orderPrice, noDiscountAmt, isUseAccout. The
        // constructor below reads in exactly this order, and a swap would silently put one value
        // into another field.
        dest.writeString(this.userId);
        dest.writeString(this.storeId);
        dest.writeString(this.storeType);
        dest.writeString(this.orderPrice);
        dest.writeString(this.noDiscountAmt);
        dest.writeString(this.isUseAccout);
    }

    public FoodSubmitDiscountRequest() {
    }

    protected FoodSubmitDiscountRequest(Parcel in) {
        this.userId = in.readString();
        this.storeId = in.readString();
        this.storeType = in.readString();
        this.orderPrice = in.readString();
        this.noDiscountAmt = in.readString();
        this.isUseAccout = in.readString();
    }

    /**
     * Parcel finds this creator by the field name CREATOR, so it must stay public, static and
     * final.
     */
    public static final Creator<FoodSubmitDiscountRequest> CREATOR = new Creator<FoodSubmitDiscountRequest>() {
        @Override
        public FoodSubmitDiscountRequest createFromParcel(Parcel source) {
            return new FoodSubmitDiscountRequest(source);
        }

        @Override
        public FoodSubmitDiscountRequest[] newArray(int size) {
            return new FoodSubmitDiscountRequest[size];
        }
    };
}
