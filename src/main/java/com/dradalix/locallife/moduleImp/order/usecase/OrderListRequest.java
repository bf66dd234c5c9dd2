/*
 * Holds a user id, a status filter and paging values for an order list query, and makes them
 * Parcelable. The four strings are written and read in declaration order.
 */
package com.dradalix.locallife.moduleImp.order.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one page of a user's orders in a status ("1" to pay ... "7"; "0" asks for all).
 */
public class OrderListRequest implements Parcelable {

    private String userId;
    private String orderStatus;
    /**
     * Page number and size are Strings, not ints, and nothing here checks range or format, so a
     * value such as "0" or "abc" is kept as given.
     */
    private String pageNo;
    private String pageSize;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is userId, orderStatus, pageNo, pageSize. The Parcel constructor must read in the
        // same order; otherwise, for example, pageNo and pageSize would swap with no error.
        dest.writeString(this.userId);
        dest.writeString(this.orderStatus);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
    }

    public OrderListRequest() {
    }

    protected OrderListRequest(Parcel in) {
        this.userId = in.readString();
        this.orderStatus = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
    }

    public static final Creator<OrderListRequest> CREATOR = new Creator<OrderListRequest>() {
        @Override
        public OrderListRequest createFromParcel(Parcel source) {
            return new OrderListRequest(source);
        }

        @Override
        public OrderListRequest[] newArray(int size) {
            return new OrderListRequest[size];
        }
    };
}
