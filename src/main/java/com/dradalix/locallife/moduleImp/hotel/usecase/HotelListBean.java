/*
 * Carries a hotel-list reply; each level can be written to a Parcel and rebuilt from one. The
 * reply holds a ResultBean, whose storeList holds one StoreListBean per hotel. Each hotel has a
 * name, a logo, tags, a type, a lowest price, a distance, a comment count and a score. Writing
 * runs reply, ResultBean, list, and reading rebuilds the same chain through each CREATOR, so each
 * level's write and read orders must stay matched.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * One page of hotels for the filtered hotel list.
 */
public class HotelListBean extends CommonResponse {

    /**
     * Null when no result was set. writeParcelable writes a null marker, so readParcelable returns
     * null.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * 0 means no file descriptors are among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The CommonResponse fields go first, as super(in) reads them first.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public HotelListBean() {
    }

    protected HotelListBean(Parcel in) {
        super(in);
        // Passing ResultBean's class loader lets Parcel resolve the nested class by its written
        // name.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Parcel finds this by the exact name CREATOR; renaming the field breaks unparcelling.
     */
    public static final Creator<HotelListBean> CREATOR = new Creator<HotelListBean>() {
        @Override
        public HotelListBean createFromParcel(Parcel source) {
            return new HotelListBean(source);
        }

        @Override
        public HotelListBean[] newArray(int size) {
            return new HotelListBean[size];
        }
    };

    /**
     * Holds only storeList, so its Parcel form is just that typed list.
     */
    public static class ResultBean implements Parcelable {

        /**
         * A null list is written as count -1 and read back as null, while an empty list comes back
         * empty, so the two cases stay distinct.
         */
        private List<StoreListBean> storeList;

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<StoreListBean> storeList) {
            this.storeList = storeList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.storeList);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // createTypedArrayList builds an ArrayList by calling StoreListBean.CREATOR once per
            // written element.
            this.storeList = in.createTypedArrayList(StoreListBean.CREATOR);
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
         * One hotel; storeLabel holds its tags joined by commas and minPrice is its lowest room price.
         */
        public static class StoreListBean implements Parcelable {

            private String id;
            private String storeName;
            private String storeLogo;
            private String storeLabel;
            private String typeName;
            /**
             * The lowest price is text, such as "199". Sorting or comparing prices needs parsing
             * first, because as strings "99" sorts after "199".
             */
            private String minPrice;
            /**
             * Unlike storeDistance in HotelListRequest, which is a string, this one is a double.
             * Its unit is not set here.
             */
            private double storeDistance;
            /**
             * Primitive fields read 0 when unset, so a 0 here cannot tell "no reviews" from a
             * missing value.
             */
            private int commentNum;
            private double storeScore;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreLogo() {
                return storeLogo;
            }

            public void setStoreLogo(String storeLogo) {
                this.storeLogo = storeLogo;
            }

            public String getStoreLabel() {
                return storeLabel;
            }

            public void setStoreLabel(String storeLabel) {
                this.storeLabel = storeLabel;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public double getStoreDistance() {
                return storeDistance;
            }

            public void setStoreDistance(double storeDistance) {
                this.storeDistance = storeDistance;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public double getStoreScore() {
                return storeScore;
            }

            public void setStoreScore(double storeScore) {
                this.storeScore = storeScore;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Six strings, then a double, an int and a double. The Parcel stores raw values
             * without names, so the reads must follow this same order and these types.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.storeName);
                dest.writeString(this.storeLogo);
                dest.writeString(this.storeLabel);
                dest.writeString(this.typeName);
                dest.writeString(this.minPrice);
                dest.writeDouble(this.storeDistance);
                dest.writeInt(this.commentNum);
                dest.writeDouble(this.storeScore);
            }

            public StoreListBean() {
            }

            /**
             * Reading the int where a double was written would misplace bytes and garble
             * storeScore and anything after it.
             */
            protected StoreListBean(Parcel in) {
                this.id = in.readString();
                this.storeName = in.readString();
                this.storeLogo = in.readString();
                this.storeLabel = in.readString();
                this.typeName = in.readString();
                this.minPrice = in.readString();
                this.storeDistance = in.readDouble();
                this.commentNum = in.readInt();
                this.storeScore = in.readDouble();
            }

            /**
             * Called once per list element by createTypedArrayList in ResultBean.
             */
            public static final Parcelable.Creator<StoreListBean> CREATOR = new Parcelable.Creator<StoreListBean>() {
                @Override
                public StoreListBean createFromParcel(Parcel source) {
                    return new StoreListBean(source);
                }

                @Override
                public StoreListBean[] newArray(int size) {
                    return new StoreListBean[size];
                }
            };
        }
    }
}
