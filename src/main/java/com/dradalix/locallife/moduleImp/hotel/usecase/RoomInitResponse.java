/*
 * Response type that wraps one nested ResultBean of seven strings and is Parcelable, so an
 * instance can be passed between Android components. The outer class writes the CommonResponse
 * part through super and then appends the bean. ResultBean flattens its strings in a fixed order.
 * Reading must follow the same sequence at both levels: the superclass part first, then the bean,
 * then each string in declaration order.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

public class RoomInitResponse extends CommonResponse {

    /**
     * Android looks up this static CREATOR to rebuild an instance from a Parcel; it just calls the
     * protected parcel constructor.
     */
    public static final Creator<RoomInitResponse> CREATOR = new Creator<RoomInitResponse>() {
        public RoomInitResponse createFromParcel(Parcel source) {
            return new RoomInitResponse(source);
        }

        public RoomInitResponse[] newArray(int size) {
            return new RoomInitResponse[size];
        }
    };

    /**
     * May be null: writeParcelable then records a null marker and readParcelable returns null, so
     * a missing result survives the round trip.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The superclass part goes first because the parcel constructor calls super(in) before reading
     * result; any new field needs a read at the matching position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public RoomInitResponse() {
    }

    protected RoomInitResponse(Parcel in) {
        super(in);
        // Passing ResultBean's class loader lets the parcel resolve the nested class and its
        // CREATOR while unmarshalling.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static class ResultBean implements Parcelable {

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
        /**
         * All seven values are strings, including price and room counts, so nothing is parsed or
         * checked here; a null field is written and read back as null.
         */
        private String hasCoupon;
        private String totalPrice;
        private String remainRoom;
        private String maxReduce;
        private String facilities;
        private String orderExplain;
        private String roomName;

        public String getHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(String hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getRemainRoom() {
            return remainRoom;
        }

        public void setRemainRoom(String remainRoom) {
            this.remainRoom = remainRoom;
        }

        public String getMaxReduce() {
            return maxReduce;
        }

        public void setMaxReduce(String maxReduce) {
            this.maxReduce = maxReduce;
        }

        public String getFacilities() {
            return facilities;
        }

        public void setFacilities(String facilities) {
            this.facilities = facilities;
        }

        public String getOrderExplain() {
            return orderExplain;
        }

        public void setOrderExplain(String orderExplain) {
            this.orderExplain = orderExplain;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Write order is the contract with the constructor below, which reads the seventh string
         * into roomName. Dropping only the first write here would shift every later value up by
         * one, so totalPrice's text would land in hasCoupon.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.hasCoupon);
            dest.writeString(this.totalPrice);
            dest.writeString(this.remainRoom);
            dest.writeString(this.maxReduce);
            dest.writeString(this.facilities);
            dest.writeString(this.orderExplain);
            dest.writeString(this.roomName);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.hasCoupon = in.readString();
            this.totalPrice = in.readString();
            this.remainRoom = in.readString();
            this.maxReduce = in.readString();
            this.facilities = in.readString();
            this.orderExplain = in.readString();
            this.roomName = in.readString();
        }
    }
}
