/*
 * Parcelable response type that wraps one nested ResultBean, made of four strings and a double
 * price. The outer class parcels the CommonResponse part through super and then the bean. The bean
 * writes its strings and then the double, and its parcel constructor reads them back in that same
 * order. Any change to one side must be mirrored on the other.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

public class RoomPreResponse extends CommonResponse {

    /**
     * Static CREATOR that Android uses to rebuild the response from a Parcel through the protected
     * constructor.
     */
    public static final Creator<RoomPreResponse> CREATOR = new Creator<RoomPreResponse>() {
        public RoomPreResponse createFromParcel(Parcel source) {
            return new RoomPreResponse(source);
        }

        public RoomPreResponse[] newArray(int size) {
            return new RoomPreResponse[size];
        }
    };

    /**
     * Null is allowed: it is parceled as a null marker and read back as null.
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
     * The superclass data must precede result, matching the super(in) call that runs before the
     * read in the parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public RoomPreResponse() {
    }

    protected RoomPreResponse(Parcel in) {
        super(in);
        // ResultBean's class loader is needed so the parcel can find the nested class's CREATOR.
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
        private String hasCoupon;
        private String totalPrice;
        private String remainRoom;
        private String maxReduce;
        /**
         * Unlike the string fields, this is a primitive double, so an unset price reads as 0.0
         * rather than null.
         */
        private double currPrice;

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

        public double getCurrPrice() {
            return currPrice;
        }

        public void setCurrPrice(double currPrice) {
            this.currPrice = currPrice;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The four strings come first and the double last, exactly as the constructor reads them.
         * Moving writeDouble ahead of the strings would make readString consume the double's
         * bytes.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.hasCoupon);
            dest.writeString(this.totalPrice);
            dest.writeString(this.remainRoom);
            dest.writeString(this.maxReduce);
            dest.writeDouble(this.currPrice);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.hasCoupon = in.readString();
            this.totalPrice = in.readString();
            this.remainRoom = in.readString();
            this.maxReduce = in.readString();
            this.currPrice = in.readDouble();
        }
    }
}
