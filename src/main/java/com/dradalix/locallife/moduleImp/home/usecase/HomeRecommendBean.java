/*
 * Carries one page of recommended stores from the server in Parcelable form. The reply extends
 * CommonResponse and nests a ResultBean whose list holds RecommendListBean rows, and each row
 * flattens nine values of mixed types. Parcelling runs from the outer reply inward: the parent's
 * fields, then the result tagged with its class name, then the list count, then each row. Every
 * Parcel constructor reads in the same order as the matching write.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply to HomeRecommendRequest; result holds one page of recommended stores.
 */
public class HomeRecommendBean extends CommonResponse {

    /**
     * Null until set; a null result survives a round trip through the Parcel as null.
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
        // The result goes after the parent's fields and is tagged with its class name, which the
        // constructor resolves with ResultBean's class loader.
        dest.writeParcelable(this.result, flags);
    }

    public HomeRecommendBean() {
    }

    protected HomeRecommendBean(Parcel in) {
        super(in);
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR to rebuild the reply; newArray only allocates
     * an empty array.
     */
    public static final Creator<HomeRecommendBean> CREATOR = new Creator<HomeRecommendBean>() {
        @Override
        public HomeRecommendBean createFromParcel(Parcel source) {
            return new HomeRecommendBean(source);
        }

        @Override
        public HomeRecommendBean[] newArray(int size) {
            return new HomeRecommendBean[size];
        }
    };

    /**
     * One page of recommended stores.
     */
    public static class ResultBean implements Parcelable {

        /**
         * May be null, and parcelling keeps that apart from an empty list, because writeTypedList
         * stores null as a count of -1 and an empty list as 0.
         */
        private List<RecommendListBean> recommendList;

        public List<RecommendListBean> getRecommendList() {
            return recommendList;
        }

        public void setRecommendList(List<RecommendListBean> recommendList) {
            this.recommendList = recommendList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.recommendList);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // Builds each row with RecommendListBean.CREATOR, so the typed list carries no class
            // names and may hold only that type.
            this.recommendList = in.createTypedArrayList(RecommendListBean.CREATOR);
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
         * A recommended store as its row shows it.
         */
        public static class RecommendListBean implements Parcelable {

            private String id;
            private String storeName;
            private String storeLogo;
            // Comma-separated tags, for example "安逸三坊七巷,仓前".
            private String storeLabel;
            // Kilometres from the requested position.
            private double storeDistance;
            /**
             * Primitive, so unlike the string fields it cannot be null and stays 0 when never set;
             * the same holds for storeDistance and storeScore.
             */
            private int commentNum;
            private String typeName;
            private float storeScore;
            private String storeDiscount;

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

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public float getStoreScore() {
                return storeScore;
            }

            public void setStoreScore(float storeScore) {
                this.storeScore = storeScore;
            }

            public String getStoreDiscount() {
                return storeDiscount;
            }

            public void setStoreDiscount(String storeDiscount) {
                this.storeDiscount = storeDiscount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Nine values are written in a fixed order of strings and numbers, and the
                // constructor must read the same types in the same order. For example, the fifth
                // to seventh writes are a double, an int and a string. Reading an int where the
                // double sits would take only part of the double's bytes and shift every later
                // field.
                dest.writeString(this.id);
                dest.writeString(this.storeName);
                dest.writeString(this.storeLogo);
                dest.writeString(this.storeLabel);
                dest.writeDouble(this.storeDistance);
                dest.writeInt(this.commentNum);
                dest.writeString(this.typeName);
                dest.writeFloat(this.storeScore);
                dest.writeString(this.storeDiscount);
            }

            public RecommendListBean() {
            }

            /**
             * Reads in the order of writeToParcel, with readDouble, readInt and readFloat matching
             * the writes of storeDistance, commentNum and storeScore.
             */
            protected RecommendListBean(Parcel in) {
                this.id = in.readString();
                this.storeName = in.readString();
                this.storeLogo = in.readString();
                this.storeLabel = in.readString();
                this.storeDistance = in.readDouble();
                this.commentNum = in.readInt();
                this.typeName = in.readString();
                this.storeScore = in.readFloat();
                this.storeDiscount = in.readString();
            }

            /**
             * Android finds this field by the name CREATOR; the enclosing list's
             * createTypedArrayList also calls it for each row.
             */
            public static final Creator<RecommendListBean> CREATOR = new Creator<RecommendListBean>() {
                @Override
                public RecommendListBean createFromParcel(Parcel source) {
                    return new RecommendListBean(source);
                }

                @Override
                public RecommendListBean[] newArray(int size) {
                    return new RecommendListBean[size];
                }
            };
        }
    }
}
