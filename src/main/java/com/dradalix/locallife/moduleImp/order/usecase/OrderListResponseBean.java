/*
 * Wraps one page of orders in the CommonResponse envelope and makes the whole tree Parcelable.
 * Parceling runs top down: the outer class writes the envelope and then its ResultBean, ResultBean
 * writes its list with writeTypedList, and that calls each OrderListBean's writeToParcel in turn.
 * Reading follows the same path through the constructors and CREATOR fields, so each level's write
 * order and read order must agree.
 */
package com.dradalix.locallife.moduleImp.order.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply to OrderListRequest; result holds one page of orders.
 */
public class OrderListResponseBean extends CommonResponse {

    /**
     * Null until set; a null result parcels as a null marker and reads back as null.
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
        // The envelope goes first: the Parcel constructor reads it with super(in).
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public OrderListResponseBean() {
    }

    protected OrderListResponseBean(Parcel in) {
        super(in);
        // The class loader lets the parcel load the ResultBean class named ahead of its fields.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<OrderListResponseBean> CREATOR = new Creator<OrderListResponseBean>() {
        @Override
        public OrderListResponseBean createFromParcel(Parcel source) {
            return new OrderListResponseBean(source);
        }

        @Override
        public OrderListResponseBean[] newArray(int size) {
            return new OrderListResponseBean[size];
        }
    };

    /**
     * One page of orders.
     */
    public static class ResultBean implements Parcelable {

        /**
         * Null until set; the list may also be empty.
         */
        private List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * Stores the list as passed, without copying it, so later changes to the caller's list
         * show here.
         */
        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the element count and then each element's fields, with no
            // class names, so the reader must know the element type. A null list is written as
            // count -1 and comes back null. An empty list comes back empty, and a null element
            // comes back as null.
            dest.writeTypedList(this.orderList);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // createTypedArrayList builds each element through OrderListBean.CREATOR and returns
            // an ArrayList, so whatever List type was set comes back as an ArrayList.
            this.orderList = in.createTypedArrayList(OrderListBean.CREATOR);
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        /**
         * An order as its row shows it. orderType "1" is a food order, "2" a hotel order;
         * orderStatus runs from "1" (to pay) to "7".
         */
        public static class OrderListBean implements Parcelable {

            private String orderId;
            private String orderType;
            private String orderStatus;
            private String storeName;
            private String orderName;
            private String orderPic;
            /**
             * The only int field: 0 when unset, and written with writeInt between the strings.
             */
            private int orderNum;
            /**
             * Kept as a String, so the price is never parsed or rounded here.
             */
            private String orderPrice;
            /**
             * Kept as the text given; this class parses no date from it.
             */
            private String orderTime;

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

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getOrderName() {
                return orderName;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }

            public String getOrderPic() {
                return orderPic;
            }

            public void setOrderPic(String orderPic) {
                this.orderPic = orderPic;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Nine values: six strings, the int orderNum, then two strings. The constructor
                // reads in exactly this order, so moving the writeInt without moving the matching
                // readInt would misread every value after it.
                dest.writeString(this.orderId);
                dest.writeString(this.orderType);
                dest.writeString(this.orderStatus);
                dest.writeString(this.storeName);
                dest.writeString(this.orderName);
                dest.writeString(this.orderPic);
                dest.writeInt(this.orderNum);
                dest.writeString(this.orderPrice);
                dest.writeString(this.orderTime);
            }

            public OrderListBean() {
            }

            protected OrderListBean(Parcel in) {
                this.orderId = in.readString();
                this.orderType = in.readString();
                this.orderStatus = in.readString();
                this.storeName = in.readString();
                this.orderName = in.readString();
                this.orderPic = in.readString();
                this.orderNum = in.readInt();
                this.orderPrice = in.readString();
                this.orderTime = in.readString();
            }

            /**
             * writeTypedList stores no class names, so the parent's read relies on this CREATOR
             * being passed in directly.
             */
            public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
                @Override
                public OrderListBean createFromParcel(Parcel source) {
                    return new OrderListBean(source);
                }

                @Override
                public OrderListBean[] newArray(int size) {
                    return new OrderListBean[size];
                }
            };
        }
    }
}
