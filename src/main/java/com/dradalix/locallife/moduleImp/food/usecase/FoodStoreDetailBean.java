/*
 * Holds one food store's details for display: the reply wraps a ResultBean, which holds a
 * StoreItemBean and the isCollcet flag. Each level implements Parcelable. The outer bean writes
 * its CommonResponse part and then the ResultBean. The ResultBean writes the store as a nested
 * parcelable and then the flag. The store writes thirteen strings followed by an int and a float.
 * Each Parcel constructor reads exactly what its writeToParcel wrote, in the same order, so any
 * field change must be made on both sides of the same class.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * One food store with whether the user has collected it (isCollcet "1").
 */
public class FoodStoreDetailBean extends CommonResponse {

    /**
     * Null until it is set or filled from a reply, and it survives a parcel round trip as null.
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
        // Writes ResultBean's class name and then its contents. The constructor passes
        // ResultBean's class loader so readParcelable can resolve that name.
        dest.writeParcelable(this.result, flags);
    }

    public FoodStoreDetailBean() {
    }

    protected FoodStoreDetailBean(Parcel in) {
        super(in);
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by its exact name to rebuild a FoodStoreDetailBean from a
     * Parcel.
     */
    public static final Creator<FoodStoreDetailBean> CREATOR = new Creator<FoodStoreDetailBean>() {
        @Override
        public FoodStoreDetailBean createFromParcel(Parcel source) {
            return new FoodStoreDetailBean(source);
        }

        @Override
        public FoodStoreDetailBean[] newArray(int size) {
            return new FoodStoreDetailBean[size];
        }
    };

    public static class ResultBean implements Parcelable {

        /**
         * Null until set, and a null store round-trips as null through writeParcelable and
         * readParcelable.
         */
        private StoreItemBean storeItem;
        /**
         * A string, not a boolean, so any value other than the one named in the class comment
         * passes through unchecked.
         */
        private String isCollcet;

        public StoreItemBean getStoreItem() {
            return storeItem;
        }

        public void setStoreItem(StoreItemBean storeItem) {
            this.storeItem = storeItem;
        }

        public String getIsCollcet() {
            return isCollcet;
        }

        public void setIsCollcet(String isCollcet) {
            this.isCollcet = isCollcet;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The nested store goes first, with its class name, and the flag second. The
            // constructor must read the store before the flag, or the flag's bytes would be taken
            // as part of the store.
            dest.writeParcelable(this.storeItem, flags);
            dest.writeString(this.isCollcet);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // StoreItemBean's class loader resolves the class name that writeParcelable stored for
            // the nested store.
            this.storeItem = in.readParcelable(StoreItemBean.class.getClassLoader());
            this.isCollcet = in.readString();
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
         * The store. The picture, label and service fields hold several values joined by commas.
         */
        public static class StoreItemBean implements Parcelable {

            private String storeName;
            /**
             * Contact and address fields are plain strings, passed through without any format
             * check.
             */
            private String storeCellphone;
            private String storeAddress;
            /**
             * The opening hours are kept as one string. This class does not parse them into times.
             */
            private String storeOpenhours;
            private String storeLabel;
            private String storeService;
            /**
             * storePics, environmentPics, foodPics, kitchenPics and toiletPics each hold one
             * comma-joined string. A caller splits each one on commas to get the separate
             * pictures.
             */
            private String storePics;
            private String environmentPics;
            private String foodPics;
            private String kitchenPics;
            private String toiletPics;
            /**
             * The coordinates are strings, so they need parsing before any distance or map use.
             * Nothing here checks that both are present.
             */
            private String storeLat;
            private String storeLng;
            /**
             * commentNum and storeScore are primitives, so they are never null. A bean made with
             * the no-argument constructor holds 0 in each.
             */
            private int commentNum;
            private float storeScore;

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreCellphone() {
                return storeCellphone;
            }

            public void setStoreCellphone(String storeCellphone) {
                this.storeCellphone = storeCellphone;
            }

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public String getStoreOpenhours() {
                return storeOpenhours;
            }

            public void setStoreOpenhours(String storeOpenhours) {
                this.storeOpenhours = storeOpenhours;
            }

            public String getStoreLabel() {
                return storeLabel;
            }

            public void setStoreLabel(String storeLabel) {
                this.storeLabel = storeLabel;
            }

            public String getStoreService() {
                return storeService;
            }

            public void setStoreService(String storeService) {
                this.storeService = storeService;
            }

            public String getStorePics() {
                return storePics;
            }

            public void setStorePics(String storePics) {
                this.storePics = storePics;
            }

            public String getEnvironmentPics() {
                return environmentPics;
            }

            public void setEnvironmentPics(String environmentPics) {
                this.environmentPics = environmentPics;
            }

            public String getFoodPics() {
                return foodPics;
            }

            public void setFoodPics(String foodPics) {
                this.foodPics = foodPics;
            }

            public String getKitchenPics() {
                return kitchenPics;
            }

            public void setKitchenPics(String kitchenPics) {
                this.kitchenPics = kitchenPics;
            }

            public String getToiletPics() {
                return toiletPics;
            }

            public void setToiletPics(String toiletPics) {
                this.toiletPics = toiletPics;
            }

            public String getStoreLat() {
                return storeLat;
            }

            public void setStoreLat(String storeLat) {
                this.storeLat = storeLat;
            }

            public String getStoreLng() {
                return storeLng;
            }

            public void setStoreLng(String storeLng) {
                this.storeLng = storeLng;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public float getStoreScore() {
                return storeScore;
            }

            public void setStoreScore(float storeScore) {
                this.storeScore = storeScore;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Thirteen strings in field order, then the int and the float. The Parcel
                // constructor relies on this exact sequence.
                dest.writeString(this.storeName);
                dest.writeString(this.storeCellphone);
                dest.writeString(this.storeAddress);
                dest.writeString(this.storeOpenhours);
                dest.writeString(this.storeLabel);
                dest.writeString(this.storeService);
                dest.writeString(this.storePics);
                dest.writeString(this.environmentPics);
                dest.writeString(this.foodPics);
                dest.writeString(this.kitchenPics);
                dest.writeString(this.toiletPics);
                dest.writeString(this.storeLat);
                dest.writeString(this.storeLng);
                // Parcel keeps no type tags, so writeInt and writeFloat must stay last and in this
                // order to match readInt and readFloat.
                dest.writeInt(this.commentNum);
                dest.writeFloat(this.storeScore);
            }

            public StoreItemBean() {
            }

            protected StoreItemBean(Parcel in) {
                // Thirteen readString calls in the same order as the writes. Because they are all
                // strings, an ordering slip would silently move a value into a neighbouring field.
                this.storeName = in.readString();
                this.storeCellphone = in.readString();
                this.storeAddress = in.readString();
                this.storeOpenhours = in.readString();
                this.storeLabel = in.readString();
                this.storeService = in.readString();
                this.storePics = in.readString();
                this.environmentPics = in.readString();
                this.foodPics = in.readString();
                this.kitchenPics = in.readString();
                this.toiletPics = in.readString();
                this.storeLat = in.readString();
                this.storeLng = in.readString();
                // Read after all thirteen strings, matching where writeToParcel put the int and
                // the float.
                this.commentNum = in.readInt();
                this.storeScore = in.readFloat();
            }

            /**
             * Used by readParcelable in ResultBean to rebuild the nested store from the parcel.
             */
            public static final Parcelable.Creator<StoreItemBean> CREATOR = new Parcelable.Creator<StoreItemBean>() {
                @Override
                public StoreItemBean createFromParcel(Parcel source) {
                    return new StoreItemBean(source);
                }

                @Override
                public StoreItemBean[] newArray(int size) {
                    return new StoreItemBean[size];
                }
            };
        }
    }
}
