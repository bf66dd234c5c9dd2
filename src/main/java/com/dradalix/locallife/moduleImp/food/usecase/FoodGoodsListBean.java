/*
 * Holds one page of a store's goods in three nested levels: the reply keeps a ResultBean, which
 * keeps a GoodsListBean, whose records list holds one RecordsBean per item. Every level implements
 * Parcelable, so the whole reply can be flattened into a Parcel and rebuilt. Writing starts at the
 * outer bean and moves inward, with each level handing its child to writeParcelable or
 * writeTypedList. Reading mirrors this through each level's CREATOR. The one rule all levels share
 * is that each Parcel constructor reads the same fields, in the same order and of the same types,
 * that its writeToParcel wrote.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply of fstore/getFstoreGoodsList: one page of a food store's goods (set meals).
 */
public class FoodGoodsListBean extends CommonResponse {

    /**
     * Stays null until it is set or filled from a reply. writeParcelable accepts null and
     * readParcelable then returns null, so callers of getResult must handle a null result.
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
        // Zero means the parcel holds no file descriptors. The nested levels hold only strings and
        // lists, so none of them needs that flag either.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The CommonResponse fields go first, as super(in) reads them first.
        super.writeToParcel(dest, flags);
        // writeParcelable writes the nested bean's class name and then its fields. That class name
        // is why the reading side has to pass a class loader.
        dest.writeParcelable(this.result, flags);
    }

    public FoodGoodsListBean() {
    }

    protected FoodGoodsListBean(Parcel in) {
        super(in);
        // The class loader lets readParcelable resolve the class name that writeParcelable wrote.
        // The default loader may not see app classes when a parcel is rebuilt.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name when it rebuilds the type from a Parcel, so it must stay
     * public static final and be called CREATOR.
     */
    public static final Creator<FoodGoodsListBean> CREATOR = new Creator<FoodGoodsListBean>() {
        @Override
        public FoodGoodsListBean createFromParcel(Parcel source) {
            return new FoodGoodsListBean(source);
        }

        @Override
        public FoodGoodsListBean[] newArray(int size) {
            return new FoodGoodsListBean[size];
        }
    };

    /**
     * A middle level that only wraps goodsList, matching the nesting of the reply. Items are
     * reached through getResult().getGoodsList().getRecords(), and any step can be null.
     */
    public static class ResultBean implements Parcelable {

        private GoodsListBean goodsList;

        public GoodsListBean getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(GoodsListBean goodsList) {
            this.goodsList = goodsList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.goodsList, flags);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // Reads the single parcelable that writeToParcel wrote. A null goodsList was written
            // as a null marker and comes back as null.
            this.goodsList = in.readParcelable(GoodsListBean.class.getClassLoader());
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

        public static class GoodsListBean implements Parcelable {

            /**
             * May be null. writeTypedList writes a size of -1 for a null list, and
             * createTypedArrayList turns that back into null. An empty list comes back as a new
             * empty list.
             */
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the size and then each RecordsBean through its own writeToParcel, with no
                // class names. The reader must therefore be told the element type, which is why
                // the constructor passes RecordsBean.CREATOR.
                dest.writeTypedList(this.records);
            }

            public GoodsListBean() {
            }

            protected GoodsListBean(Parcel in) {
                // createTypedArrayList always builds a new ArrayList. A list of another kind given
                // to setRecords comes back as an ArrayList after a round trip through a Parcel.
                this.records = in.createTypedArrayList(RecordsBean.CREATOR);
            }

            public static final Parcelable.Creator<GoodsListBean> CREATOR = new Parcelable.Creator<GoodsListBean>() {
                @Override
                public GoodsListBean createFromParcel(Parcel source) {
                    return new GoodsListBean(source);
                }

                @Override
                public GoodsListBean[] newArray(int size) {
                    return new GoodsListBean[size];
                }
            };

            /**
             * One goods item; goodsPics holds picture URLs joined by commas.
             */
            public static class RecordsBean implements Parcelable {

                private String id;
                private String goodsPics;
                private String goodsName;
                private String useTime;
                /**
                 * Both prices are strings, so this class does no arithmetic or rounding on them.
                 * Comparing sellPrice with originPrice needs parsing first.
                 */
                private String sellPrice;
                private String originPrice;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getGoodsPics() {
                    return goodsPics;
                }

                public void setGoodsPics(String goodsPics) {
                    this.goodsPics = goodsPics;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getUseTime() {
                    return useTime;
                }

                public void setUseTime(String useTime) {
                    this.useTime = useTime;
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
                    // Six strings in a fixed order, read back in exactly this order by the Parcel
                    // constructor. A new field must be added at the same position in both places.
                    dest.writeString(this.id);
                    dest.writeString(this.goodsPics);
                    dest.writeString(this.goodsName);
                    dest.writeString(this.useTime);
                    dest.writeString(this.sellPrice);
                    dest.writeString(this.originPrice);
                }

                public RecordsBean() {
                }

                protected RecordsBean(Parcel in) {
                    // These reads mirror writeToParcel one for one. Because all six fields are
                    // strings, a swapped pair raises no error: it would quietly put the sell price
                    // into originPrice, for example.
                    this.id = in.readString();
                    this.goodsPics = in.readString();
                    this.goodsName = in.readString();
                    this.useTime = in.readString();
                    this.sellPrice = in.readString();
                    this.originPrice = in.readString();
                }

                public static final Parcelable.Creator<RecordsBean> CREATOR = new Parcelable.Creator<RecordsBean>() {
                    @Override
                    public RecordsBean createFromParcel(Parcel source) {
                        return new RecordsBean(source);
                    }

                    @Override
                    public RecordsBean[] newArray(int size) {
                        return new RecordsBean[size];
                    }
                };
            }
        }
    }
}
