/*
 * Models an order-detail response as a three-level tree: the response, its result, and one order
 * item made of plain fields. Every level is Parcelable so the whole tree can travel through a
 * Parcel. Writing goes top down: the response writes its superclass part and then the result, the
 * result writes the item, and the item writes its 23 fields in a fixed order. Each Parcel
 * constructor reads in exactly the same order, and each CREATOR lets Android rebuild its level.
 */
package com.dradalix.locallife.moduleImp.order.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

public class OrderDetailReponseBean extends CommonResponse {

    /**
     * May be null; writeParcelable records a null marker and readParcelable then gives back null,
     * so an empty result survives the round trip.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Zero means no level of this tree holds file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first; the Parcel constructor calls super(in) before reading
        // result, and the two sequences must stay aligned.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    /**
     * Leaves result null until setResult is called.
     */
    public OrderDetailReponseBean() {
    }

    /**
     * Mirrors writeToParcel: superclass part first, then the nested result.
     */
    protected OrderDetailReponseBean(Parcel in) {
        super(in);
        // The class loader is used to resolve the class name that writeParcelable stored ahead of
        // the result's data.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; readParcelable in a parent object finds this field by
     * reflection to rebuild the object.
     */
    public static final Parcelable.Creator<OrderDetailReponseBean> CREATOR = new Parcelable.Creator<OrderDetailReponseBean>() {
        @Override
        public OrderDetailReponseBean createFromParcel(Parcel source) {
            return new OrderDetailReponseBean(source);
        }

        @Override
        public OrderDetailReponseBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new OrderDetailReponseBean[size];
        }
    };

    /**
     * Wraps the single order item; unlike the outer class, it writes no superclass fields, so its
     * Parcel form is just the item.
     */
    public static class ResultBean implements Parcelable {

        private OrderItemBean orderItem;

        public OrderItemBean getOrderItem() {
            return orderItem;
        }

        public void setOrderItem(OrderItemBean orderItem) {
            this.orderItem = orderItem;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the item is written, so an object created with the no-arg constructor writes a
            // null marker here.
            dest.writeParcelable(this.orderItem, flags);
        }

        public ResultBean() {
        }

        /**
         * Reads back the single item written by writeToParcel, or null if none was written.
         */
        protected ResultBean(Parcel in) {
            this.orderItem = in.readParcelable(OrderItemBean.class.getClassLoader());
        }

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

        /**
         * Holds one order's data. Amounts, coordinates and dates are stored as Strings exactly as
         * received, with no parsing or validation; orderNum is the only int field.
         */
        public static class OrderItemBean implements Parcelable {

            private String orderType;
            private String couponAmt;
            private String orderNo;
            private String realPay;
            private String accountAmt;
            /**
             * Latitude and longitude are kept as text; callers must parse them before doing any
             * map math.
             */
            private String storeLat;
            private String orderStatus;
            /**
             * The only primitive field, so it defaults to 0 rather than null; it is written with
             * writeInt and read with readInt at the eighth position.
             */
            private int orderNum;
            private String consumeCode;
            private String orderPic;
            private String orderTime;
            private String storeAddress;
            private String storeName;
            private String orderPrice;
            private String storeLng;
            private String orderDesc;
            private String orderName;
            private String tenantMan;
            private String tenantPhone;
            private String comeTime;
            private String startDate;
            private String endDate;
            private String storeId;

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getTenantMan() {
                return tenantMan;
            }

            public void setTenantMan(String tenantMan) {
                this.tenantMan = tenantMan;
            }

            public String getTenantPhone() {
                return tenantPhone;
            }

            public void setTenantPhone(String tenantPhone) {
                this.tenantPhone = tenantPhone;
            }

            public String getComeTime() {
                return comeTime;
            }

            public void setComeTime(String comeTime) {
                this.comeTime = comeTime;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getCouponAmt() {
                return couponAmt;
            }

            public void setCouponAmt(String couponAmt) {
                this.couponAmt = couponAmt;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getRealPay() {
                return realPay;
            }

            public void setRealPay(String realPay) {
                this.realPay = realPay;
            }

            public String getAccountAmt() {
                return accountAmt;
            }

            public void setAccountAmt(String accountAmt) {
                this.accountAmt = accountAmt;
            }

            public String getStoreLat() {
                return storeLat;
            }

            public void setStoreLat(String storeLat) {
                this.storeLat = storeLat;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public String getConsumeCode() {
                return consumeCode;
            }

            public void setConsumeCode(String consumeCode) {
                this.consumeCode = consumeCode;
            }

            public String getOrderPic() {
                return orderPic;
            }

            public void setOrderPic(String orderPic) {
                this.orderPic = orderPic;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getStoreLng() {
                return storeLng;
            }

            public void setStoreLng(String storeLng) {
                this.storeLng = storeLng;
            }

            public String getOrderDesc() {
                return orderDesc;
            }

            public void setOrderDesc(String orderDesc) {
                this.orderDesc = orderDesc;
            }

            public String getOrderName() {
                return orderName;
            }

            public void setOrderName(String orderName) {
                this.orderName = orderName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order of these calls defines the Parcel layout. Any new field must be added
                // at the same position here and in the Parcel constructor, or every field after it
                // is read into the wrong member.
                dest.writeString(this.orderType);
                dest.writeString(this.couponAmt);
                dest.writeString(this.orderNo);
                dest.writeString(this.realPay);
                dest.writeString(this.accountAmt);
                dest.writeString(this.storeLat);
                dest.writeString(this.orderStatus);
                // The int written here must line up with readInt in the constructor; reading it as
                // a String would shift all the fields that follow.
                dest.writeInt(this.orderNum);
                dest.writeString(this.consumeCode);
                dest.writeString(this.orderPic);
                dest.writeString(this.orderTime);
                dest.writeString(this.storeAddress);
                dest.writeString(this.storeName);
                dest.writeString(this.orderPrice);
                dest.writeString(this.storeLng);
                dest.writeString(this.orderDesc);
                dest.writeString(this.orderName);
                // The guest and stay fields follow orderName here, and the constructor reads them
                // back in the same order.
                dest.writeString(this.tenantMan);
                dest.writeString(this.tenantPhone);
                dest.writeString(this.comeTime);
                dest.writeString(this.startDate);
                dest.writeString(this.endDate);
                // storeId is written last, matching the final read in the constructor.
                dest.writeString(this.storeId);
            }

            public OrderItemBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel wrote them; readString returns null
             * for a field that was written as null.
             */
            protected OrderItemBean(Parcel in) {
                this.orderType = in.readString();
                this.couponAmt = in.readString();
                this.orderNo = in.readString();
                this.realPay = in.readString();
                this.accountAmt = in.readString();
                this.storeLat = in.readString();
                this.orderStatus = in.readString();
                // Eighth slot, matching writeInt in writeToParcel.
                this.orderNum = in.readInt();
                this.consumeCode = in.readString();
                this.orderPic = in.readString();
                this.orderTime = in.readString();
                this.storeAddress = in.readString();
                this.storeName = in.readString();
                this.orderPrice = in.readString();
                this.storeLng = in.readString();
                this.orderDesc = in.readString();
                this.orderName = in.readString();
                this.tenantMan = in.readString();
                this.tenantPhone = in.readString();
                this.comeTime = in.readString();
                this.startDate = in.readString();
                this.endDate = in.readString();
                // The last field read; a Parcel written with fewer fields would leave trailing
                // members with whatever readString returns once the data runs out.
                this.storeId = in.readString();
            }

            /**
             * Rebuilds an item from a Parcel for readParcelable in ResultBean.
             */
            public static final Parcelable.Creator<OrderItemBean> CREATOR = new Parcelable.Creator<OrderItemBean>() {
                @Override
                public OrderItemBean createFromParcel(Parcel source) {
                    return new OrderItemBean(source);
                }

                @Override
                public OrderItemBean[] newArray(int size) {
                    return new OrderItemBean[size];
                }
            };
        }
    }
}
