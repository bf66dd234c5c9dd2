/*
 * Holds a server reply for a single room type in three nested layers. The outer object keeps
 * whatever CommonResponse carries plus a ResultBean, and the ResultBean wraps one RoomItemBean
 * with the room's descriptive fields and selling price. Each layer is Parcelable: it writes its
 * own fields and hands the next layer to writeParcelable. A Parcel therefore holds the outer
 * fields, then the ResultBean, then the RoomItemBean inside it. Reading walks the same path
 * through the protected Parcel constructors, each reached from its class's CREATOR, and every
 * value stays a String with no parsing or checks.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply of hstore/getRoomDetail: one room type of a hotel.
 */
public class HotelRoomDetailBean extends CommonResponse {

    /**
     * Null when the reply carried no result or it was never set. writeParcelable records the null,
     * and readParcelable then yields null again.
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
        // The CommonResponse fields go first, as super(in) reads them first.
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name before the contents. That name is what lets
        // readParcelable in the constructor find ResultBean.CREATOR.
        dest.writeParcelable(this.result, flags);
    }

    public HotelRoomDetailBean() {
    }

    protected HotelRoomDetailBean(Parcel in) {
        super(in);
        // The ResultBean class loader is passed so the nested class named in the parcel can be
        // resolved. This read must come after super(in) to match the write order above.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<HotelRoomDetailBean> CREATOR = new Creator<HotelRoomDetailBean>() {
        @Override
        public HotelRoomDetailBean createFromParcel(Parcel source) {
            return new HotelRoomDetailBean(source);
        }

        @Override
        public HotelRoomDetailBean[] newArray(int size) {
            return new HotelRoomDetailBean[size];
        }
    };

    /**
     * Wraps the single RoomItemBean. Its parcel form is just that one nested Parcelable, which may
     * be null.
     */
    public static class ResultBean implements Parcelable {

        private RoomItemBean roomItem;

        public RoomItemBean getRoomItem() {
            return roomItem;
        }

        public void setRoomItem(RoomItemBean roomItem) {
            this.roomItem = roomItem;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // roomItem may be null; writeParcelable then writes a null marker, and the constructor
            // reads null back.
            dest.writeParcelable(this.roomItem, flags);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // The class loader lets readParcelable resolve RoomItemBean from the name written by
            // writeParcelable and reach its CREATOR.
            this.roomItem = in.readParcelable(RoomItemBean.class.getClassLoader());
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
         * The room; roomPics holds picture URLs joined by commas.
         */
        public static class RoomItemBean implements Parcelable {

            private String roomPics;
            private String bedType;
            /**
             * Area, occupancy, floor and price values are kept as text. Any arithmetic, unit
             * handling or formatting is left to the code that reads them.
             */
            private String roomArea;
            private String liveNum;
            private String roomFloor;
            private String roomWindow;
            private String roomBath;
            private String roomNetwork;
            private String roomMedia;
            private String roomExplain;
            private String sellPrice;

            public String getRoomPics() {
                return roomPics;
            }

            public void setRoomPics(String roomPics) {
                this.roomPics = roomPics;
            }

            public String getBedType() {
                return bedType;
            }

            public void setBedType(String bedType) {
                this.bedType = bedType;
            }

            public String getRoomArea() {
                return roomArea;
            }

            public void setRoomArea(String roomArea) {
                this.roomArea = roomArea;
            }

            public String getLiveNum() {
                return liveNum;
            }

            public void setLiveNum(String liveNum) {
                this.liveNum = liveNum;
            }

            public String getRoomFloor() {
                return roomFloor;
            }

            public void setRoomFloor(String roomFloor) {
                this.roomFloor = roomFloor;
            }

            public String getRoomWindow() {
                return roomWindow;
            }

            public void setRoomWindow(String roomWindow) {
                this.roomWindow = roomWindow;
            }

            public String getRoomBath() {
                return roomBath;
            }

            public void setRoomBath(String roomBath) {
                this.roomBath = roomBath;
            }

            public String getRoomNetwork() {
                return roomNetwork;
            }

            public void setRoomNetwork(String roomNetwork) {
                this.roomNetwork = roomNetwork;
            }

            public String getRoomMedia() {
                return roomMedia;
            }

            public void setRoomMedia(String roomMedia) {
                this.roomMedia = roomMedia;
            }

            public String getRoomExplain() {
                return roomExplain;
            }

            public void setRoomExplain(String roomExplain) {
                this.roomExplain = roomExplain;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These eleven writes and the eleven reads in the Parcel constructor must stay in
                // the same order. Every field is a String, so a mismatch would not fail; values
                // would silently swap, for example bedType appearing as roomPics.
                dest.writeString(this.roomPics);
                dest.writeString(this.bedType);
                dest.writeString(this.roomArea);
                dest.writeString(this.liveNum);
                dest.writeString(this.roomFloor);
                dest.writeString(this.roomWindow);
                dest.writeString(this.roomBath);
                dest.writeString(this.roomNetwork);
                dest.writeString(this.roomMedia);
                dest.writeString(this.roomExplain);
                dest.writeString(this.sellPrice);
            }

            public RoomItemBean() {
            }

            protected RoomItemBean(Parcel in) {
                this.roomPics = in.readString();
                this.bedType = in.readString();
                this.roomArea = in.readString();
                this.liveNum = in.readString();
                this.roomFloor = in.readString();
                this.roomWindow = in.readString();
                this.roomBath = in.readString();
                this.roomNetwork = in.readString();
                this.roomMedia = in.readString();
                this.roomExplain = in.readString();
                this.sellPrice = in.readString();
            }

            /**
             * readParcelable in ResultBean reaches this field through the class name stored in the
             * parcel.
             */
            public static final Parcelable.Creator<RoomItemBean> CREATOR = new Parcelable.Creator<RoomItemBean>() {
                @Override
                public RoomItemBean createFromParcel(Parcel source) {
                    return new RoomItemBean(source);
                }

                @Override
                public RoomItemBean[] newArray(int size) {
                    return new RoomItemBean[size];
                }
            };
        }
    }
}
