/*
 * Models the goods detail reply as the inherited CommonResponse fields plus result, which wraps a
 * single goods item of six strings. Each level writes its child into the Parcel, and its Parcel
 * constructor reads the child back from the same spot, so the item can be handed between Android
 * components whole. result and goodsItem each stay null after a round trip if they were null
 * before, so code reading a name or price must check both.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply of fstore/getGoodsDetail: one goods item (set meal) of a food store.
 */
public class FoodGoodsDetailBean extends CommonResponse {

    /**
     * Restored after the inherited fields. getResult returns this same object.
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
        // The class name goes in ahead of the contents, which readParcelable needs to pick the
        // right class.
        dest.writeParcelable(this.result, flags);
    }

    public FoodGoodsDetailBean() {
    }

    protected FoodGoodsDetailBean(Parcel in) {
        super(in);
        // The ResultBean class loader resolves the stored name. A null in gives a null out.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<FoodGoodsDetailBean> CREATOR = new Creator<FoodGoodsDetailBean>() {
        @Override
        public FoodGoodsDetailBean createFromParcel(Parcel source) {
            return new FoodGoodsDetailBean(source);
        }

        @Override
        public FoodGoodsDetailBean[] newArray(int size) {
            return new FoodGoodsDetailBean[size];
        }
    };

    /**
     * Adds no data beyond goodsItem. Its parcel code only delegates to the child.
     */
    public static class ResultBean implements Parcelable {

        /**
         * Null unless it is set or read from a Parcel. getGoodsItem returns the stored object
         * itself.
         */
        private GoodsItemBean goodsItem;

        public GoodsItemBean getGoodsItem() {
            return goodsItem;
        }

        public void setGoodsItem(GoodsItemBean goodsItem) {
            this.goodsItem = goodsItem;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Paired with the readParcelable call in the constructor below. A null goodsItem is
            // written as a null marker and read back as null.
            dest.writeParcelable(this.goodsItem, flags);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.goodsItem = in.readParcelable(GoodsItemBean.class.getClassLoader());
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
         * goodsPics holds picture URLs joined by commas.
         */
        public static class GoodsItemBean implements Parcelable {

            /**
             * All six item fields are strings, prices included. Nothing here parses them or checks
             * that sellPrice is at most originPrice.
             */
            private String goodsName;
            private String goodsDetail;
            private String goodsExplain;
            private String goodsPics;
            private String sellPrice;
            private String originPrice;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsDetail() {
                return goodsDetail;
            }

            public void setGoodsDetail(String goodsDetail) {
                this.goodsDetail = goodsDetail;
            }

            public String getGoodsExplain() {
                return goodsExplain;
            }

            public void setGoodsExplain(String goodsExplain) {
                this.goodsExplain = goodsExplain;
            }

            public String getGoodsPics() {
                return goodsPics;
            }

            public void setGoodsPics(String goodsPics) {
                this.goodsPics = goodsPics;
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
                // Writes goodsName, goodsDetail, goodsExplain, goodsPics, sellPrice and
                // originPrice in that order, and the constructor reads them in the same order.
                // Because the two prices are adjacent, a swap on one side would silently exchange
                // them.
                dest.writeString(this.goodsName);
                dest.writeString(this.goodsDetail);
                dest.writeString(this.goodsExplain);
                dest.writeString(this.goodsPics);
                dest.writeString(this.sellPrice);
                dest.writeString(this.originPrice);
            }

            public GoodsItemBean() {
            }

            /**
             * Must stay aligned with writeToParcel above. A new field has to go at the same
             * position in both.
             */
            protected GoodsItemBean(Parcel in) {
                this.goodsName = in.readString();
                this.goodsDetail = in.readString();
                this.goodsExplain = in.readString();
                this.goodsPics = in.readString();
                this.sellPrice = in.readString();
                this.originPrice = in.readString();
            }

            /**
             * The framework, and ResultBean's readParcelable, find this field by name to rebuild
             * the item. newArray fills a new array with nulls.
             */
            public static final Parcelable.Creator<GoodsItemBean> CREATOR = new Parcelable.Creator<GoodsItemBean>() {
                @Override
                public GoodsItemBean createFromParcel(Parcel source) {
                    return new GoodsItemBean(source);
                }

                @Override
                public GoodsItemBean[] newArray(int size) {
                    return new GoodsItemBean[size];
                }
            };
        }
    }
}
