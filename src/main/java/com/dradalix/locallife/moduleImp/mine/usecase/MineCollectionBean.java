/*
 * Holds a response with two store lists, hstoreList and fstoreList, and lets Android write it into
 * a Parcel and rebuild it. The top object writes its inherited part and then its result. The
 * result writes both lists with writeList, so each element is stored with its class name. Each
 * HstoreListBean or FstoreListBean then writes its own primitives and strings. Reading runs back
 * through the protected Parcel constructors in the same order, and the lists are resolved through
 * class loaders.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionBean extends CommonResponse {


    /**
     * May be null; it is written with writeParcelable using the caller's flags, and readParcelable
     * returns null when it meets the null marker.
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
        // Base-class data comes first here and super(in) runs first in the constructor; both sides
        // must keep this order or the result would be read from the wrong bytes.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public MineCollectionBean() {
    }

    protected MineCollectionBean(Parcel in) {
        super(in);
        // The ResultBean class loader resolves the class name stored by writeParcelable before the
        // bean's CREATOR is called.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR, so the field must keep that name and stay
     * public static.
     */
    public static final Creator<MineCollectionBean> CREATOR = new Creator<MineCollectionBean>() {
        @Override
        public MineCollectionBean createFromParcel(Parcel source) {
            return new MineCollectionBean(source);
        }

        @Override
        public MineCollectionBean[] newArray(int size) {
            return new MineCollectionBean[size];
        }
    };

    public static class ResultBean implements Parcelable {
        /**
         * Both lists pass through writeList and readList rather than typed lists, so each element
         * carries its own class name and is matched to a CREATOR by class loader when read.
         */
        private List<HstoreListBean> hstoreList;
        private List<FstoreListBean> fstoreList;

        public List<HstoreListBean> getHstoreList() {
            return hstoreList;
        }

        public void setHstoreList(List<HstoreListBean> hstoreList) {
            this.hstoreList = hstoreList;
        }

        public List<FstoreListBean> getFstoreList() {
            return fstoreList;
        }

        public void setFstoreList(List<FstoreListBean> fstoreList) {
            this.fstoreList = fstoreList;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes the count and then each element through writeValue, which tags it
            // as a Parcelable and stores its class name; hstoreList must go first because the
            // constructor reads it first.
            dest.writeList(this.hstoreList);
            dest.writeList(this.fstoreList);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // A fresh list is created before readList fills it; readList adds nothing when the
            // stored count is -1, so a list written as null comes back here as an empty list, not
            // null.
            this.hstoreList = new ArrayList<HstoreListBean>();
            // This class loader is used to find the class named in each element's entry and then
            // that class's CREATOR.
            in.readList(this.hstoreList, HstoreListBean.class.getClassLoader());
            this.fstoreList = new ArrayList<FstoreListBean>();
            // Works the same way for the second list; its data starts right after the last element
            // of the first list.
            in.readList(this.fstoreList, FstoreListBean.class.getClassLoader());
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

        public static class HstoreListBean implements Parcelable {
            /**
             * The count, distance and score are primitives and default to 0 when unset, while the
             * remaining six fields are strings that default to null.
             */
            private int commentNum;
            private double storeDistance;
            private float storeScore;
            private String minPrice;
            private String typeName;
            private String storeLogo;
            private String storeName;
            private String id;
            private String storeLabel;

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public double getStoreDistance() {
                return storeDistance;
            }

            public void setStoreDistance(double storeDistance) {
                this.storeDistance = storeDistance;
            }

            public float getStoreScore() {
                return storeScore;
            }

            public void setStoreScore(float storeScore) {
                this.storeScore = storeScore;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getStoreLogo() {
                return storeLogo;
            }

            public void setStoreLogo(String storeLogo) {
                this.storeLogo = storeLogo;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStoreLabel() {
                return storeLabel;
            }

            public void setStoreLabel(String storeLabel) {
                this.storeLabel = storeLabel;
            }

            public HstoreListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The three primitives go first as int, double and float, then six strings; if
                // readDouble met bytes written by writeInt, every value after it would be misread,
                // so the constructor must follow this order exactly.
                dest.writeInt(this.commentNum);
                dest.writeDouble(this.storeDistance);
                dest.writeFloat(this.storeScore);
                dest.writeString(this.minPrice);
                dest.writeString(this.typeName);
                dest.writeString(this.storeLogo);
                dest.writeString(this.storeName);
                dest.writeString(this.id);
                dest.writeString(this.storeLabel);
            }

            protected HstoreListBean(Parcel in) {
                this.commentNum = in.readInt();
                this.storeDistance = in.readDouble();
                this.storeScore = in.readFloat();
                this.minPrice = in.readString();
                this.typeName = in.readString();
                this.storeLogo = in.readString();
                this.storeName = in.readString();
                this.id = in.readString();
                this.storeLabel = in.readString();
            }

            /**
             * readList reaches this field by looking up CREATOR on the class named in each stored
             * element.
             */
            public static final Parcelable.Creator<HstoreListBean> CREATOR = new Parcelable.Creator<HstoreListBean>() {
                @Override
                public HstoreListBean createFromParcel(Parcel source) {
                    return new HstoreListBean(source);
                }

                @Override
                public HstoreListBean[] newArray(int size) {
                    return new HstoreListBean[size];
                }
            };
        }

        public static class FstoreListBean implements Parcelable {
            /**
             * It has the same three primitives as HstoreListBean, but it has sellPrice and
             * goodsName where that class has minPrice, and its strings are in a different order in
             * the parcel.
             */
            private int commentNum;
            private double storeDistance;
            private float storeScore;
            private String typeName;
            private String storeLogo;
            private String storeName;
            private String sellPrice;
            private String id;
            private String storeLabel;
            private String goodsName;

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public double getStoreDistance() {
                return storeDistance;
            }

            public void setStoreDistance(double storeDistance) {
                this.storeDistance = storeDistance;
            }

            public float getStoreScore() {
                return storeScore;
            }

            public void setStoreScore(float storeScore) {
                this.storeScore = storeScore;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getStoreLogo() {
                return storeLogo;
            }

            public void setStoreLogo(String storeLogo) {
                this.storeLogo = storeLogo;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStoreLabel() {
                return storeLabel;
            }

            public void setStoreLabel(String storeLabel) {
                this.storeLabel = storeLabel;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }


            public FstoreListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Ten values go out: the three primitives, then seven strings ending with
                // goodsName; here typeName follows storeScore directly, while HstoreListBean
                // writes minPrice first.
                dest.writeInt(this.commentNum);
                dest.writeDouble(this.storeDistance);
                dest.writeFloat(this.storeScore);
                dest.writeString(this.typeName);
                dest.writeString(this.storeLogo);
                dest.writeString(this.storeName);
                dest.writeString(this.sellPrice);
                dest.writeString(this.id);
                dest.writeString(this.storeLabel);
                dest.writeString(this.goodsName);
            }

            /**
             * The ten values are read in write order; if writeToParcel gained an extra string
             * after id, this constructor would put it into storeLabel and storeLabel's value into
             * goodsName.
             */
            protected FstoreListBean(Parcel in) {
                this.commentNum = in.readInt();
                this.storeDistance = in.readDouble();
                this.storeScore = in.readFloat();
                this.typeName = in.readString();
                this.storeLogo = in.readString();
                this.storeName = in.readString();
                this.sellPrice = in.readString();
                this.id = in.readString();
                this.storeLabel = in.readString();
                this.goodsName = in.readString();
            }

            /**
             * readList uses this field to rebuild each FstoreListBean element after it resolves
             * the stored class name.
             */
            public static final Parcelable.Creator<FstoreListBean> CREATOR = new Parcelable.Creator<FstoreListBean>() {
                @Override
                public FstoreListBean createFromParcel(Parcel source) {
                    return new FstoreListBean(source);
                }

                @Override
                public FstoreListBean[] newArray(int size) {
                    return new FstoreListBean[size];
                }
            };
        }
    }
}
