/*
 * Carries one review of an order and flattens it into a Parcel and back in one fixed order. It
 * holds the user, the order and the order type, plus the text, score and picture path, all as
 * strings.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Review of an order: the text, a score as text and the uploaded pictures' path ("" for none).
 */
public class OrderEvaluationRequest implements Parcelable {

    private String userId;
    private String orderId;
    private String orderType;
    private String content;
    /**
     * The score is text, such as "5"; nothing here checks its range.
     */
    private String score;
    /**
     * Keep "" for no pictures: null is a different value and survives the Parcel round trip as
     * null.
     */
    private String pics;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is userId, orderId, orderType, content, score, pics. The Parcel constructor
        // reads the same sequence, so both must change together.
        dest.writeString(this.userId);
        dest.writeString(this.orderId);
        dest.writeString(this.orderType);
        dest.writeString(this.content);
        dest.writeString(this.score);
        dest.writeString(this.pics);
    }

    public OrderEvaluationRequest() {
    }

    /**
     * Called by CREATOR; each readString returns null where null was written.
     */
    protected OrderEvaluationRequest(Parcel in) {
        this.userId = in.readString();
        this.orderId = in.readString();
        this.orderType = in.readString();
        this.content = in.readString();
        this.score = in.readString();
        this.pics = in.readString();
    }

    /**
     * Parcel finds this creator by the field name CREATOR, so it must stay public, static and
     * final.
     */
    public static final Creator<OrderEvaluationRequest> CREATOR = new Creator<OrderEvaluationRequest>() {
        @Override
        public OrderEvaluationRequest createFromParcel(Parcel source) {
            return new OrderEvaluationRequest(source);
        }

        @Override
        public OrderEvaluationRequest[] newArray(int size) {
            return new OrderEvaluationRequest[size];
        }
    };
}
