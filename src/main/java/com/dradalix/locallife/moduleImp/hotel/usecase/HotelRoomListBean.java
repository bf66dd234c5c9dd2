/*
 * Holds a server reply listing a hotel's room types. It contains CommonResponse content, then a
 * ResultBean with a list of RoomListBean entries, each giving a room's id, name, pictures, area,
 * bed type, breakfast and two prices as strings. Parcelling runs from outer to inner: the outer
 * object writes its parent's fields and the ResultBean, the ResultBean writes the whole list with
 * writeTypedList, and each entry writes its own eight strings. Reading mirrors this through the
 * Parcel constructors, with RoomListBean.CREATOR passed explicitly to rebuild the list.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply of hstore/getHstoreRoomList: one page of a hotel's room types.
 */
public class HotelRoomListBean extends CommonResponse {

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
        // The ResultBean is written after the parent's fields, which is where the constructor
        // reads it.
        dest.writeParcelable(this.result, flags);
    }

    public HotelRoomListBean() {
    }

    protected HotelRoomListBean(Parcel in) {
        super(in);
        // The class loader resolves the nested ResultBean class from the name that writeParcelable
        // stored.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<HotelRoomListBean> CREATOR = new Creator<HotelRoomListBean>() {
        @Override
        public HotelRoomListBean createFromParcel(Parcel source) {
            return new HotelRoomListBean(source);
        }

        @Override
        public HotelRoomListBean[] newArray(int size) {
            return new HotelRoomListBean[size];
        }
    };

    public static class ResultBean implements Parcelable {

        /**
         * The list may be null or empty. writeTypedList marks null with a length of -1, so
         * createTypedArrayList returns null. An empty list comes back as a new empty ArrayList.
         */
        private List<RoomListBean> roomList;

        public List<RoomListBean> getRoomList() {
            return roomList;
        }

        public void setRoomList(List<RoomListBean> roomList) {
            this.roomList = roomList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the count, then a presence marker and the contents for each
            // element, without class names. Reading therefore needs RoomListBean.CREATOR given
            // directly rather than a class loader.
            dest.writeTypedList(this.roomList);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // Yields a fresh ArrayList built from the parcel. For example, a list of 3 rooms comes
            // back as a new ArrayList holding 3 new RoomListBean objects, not the instances that
            // were written.
            this.roomList = in.createTypedArrayList(RoomListBean.CREATOR);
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
         * One room type; roomPics holds picture URLs joined by commas.
         */
        public static class RoomListBean implements Parcelable {

            private String id;
            private String roomName;
            private String roomPics;
            private String roomArea;
            private String bedType;
            private String roomBreakfast;
            /**
             * Both prices are strings. Comparing them or showing a discount means parsing them
             * outside this class.
             */
            private String sellPrice;
            private String originPrice;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getRoomPics() {
                return roomPics;
            }

            public void setRoomPics(String roomPics) {
                this.roomPics = roomPics;
            }

            public String getRoomArea() {
                return roomArea;
            }

            public void setRoomArea(String roomArea) {
                this.roomArea = roomArea;
            }

            public String getBedType() {
                return bedType;
            }

            public void setBedType(String bedType) {
                this.bedType = bedType;
            }

            public String getRoomBreakfast() {
                return roomBreakfast;
            }

            public void setRoomBreakfast(String roomBreakfast) {
                this.roomBreakfast = roomBreakfast;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(String originPrice) {
                this.originPrice = originPrice;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These eight writes and the eight reads in the constructor must match one to one.
                // Since all are strings, a reorder on one side would misplace values with no
                // error.
                dest.writeString(this.id);
                dest.writeString(this.roomName);
                dest.writeString(this.roomPics);
                dest.writeString(this.roomArea);
                dest.writeString(this.bedType);
                dest.writeString(this.roomBreakfast);
                dest.writeString(this.sellPrice);
                dest.writeString(this.originPrice);
            }

            public RoomListBean() {
            }

            protected RoomListBean(Parcel in) {
                this.id = in.readString();
                this.roomName = in.readString();
                this.roomPics = in.readString();
                this.roomArea = in.readString();
                this.bedType = in.readString();
                this.roomBreakfast = in.readString();
                this.sellPrice = in.readString();
                this.originPrice = in.readString();
            }

            /**
             * ResultBean's constructor hands this field to createTypedArrayList, which calls it
             * once per list element.
             */
            public static final Parcelable.Creator<RoomListBean> CREATOR = new Parcelable.Creator<RoomListBean>() {
                @Override
                public RoomListBean createFromParcel(Parcel source) {
                    return new RoomListBean(source);
                }

                @Override
                public RoomListBean[] newArray(int size) {
                    return new RoomListBean[size];
                }
            };
        }
    }
}
