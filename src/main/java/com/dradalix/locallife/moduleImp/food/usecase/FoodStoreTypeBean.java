/*
 * Models the store type list reply as three nested Parcelables: the response, built on
 * CommonResponse, holds one ResultBean, which holds a list of TypeListBean entries, each an id
 * with a display name. Writing walks down the nesting: the outer object writes the CommonResponse
 * part, then the ResultBean writes its list, and the list writes each entry's two strings. Reading
 * rebuilds the objects in the same order through each class's CREATOR. A field added at any level
 * must be written and read at the same position in that class.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * The kinds of food store, for the type filter.
 */
public class FoodStoreTypeBean extends CommonResponse {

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
        // writeParcelable records the class name before the contents. A null result is written as
        // a null marker, which readParcelable below turns back into null.
        dest.writeParcelable(this.result, flags);
    }

    public FoodStoreTypeBean() {
    }

    protected FoodStoreTypeBean(Parcel in) {
        super(in);
        // The ResultBean class loader lets the Parcel resolve the class name that writeParcelable
        // stored.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<FoodStoreTypeBean> CREATOR = new Creator<FoodStoreTypeBean>() {
        @Override
        public FoodStoreTypeBean createFromParcel(Parcel source) {
            return new FoodStoreTypeBean(source);
        }

        @Override
        public FoodStoreTypeBean[] newArray(int size) {
            return new FoodStoreTypeBean[size];
        }
    };

    public static class ResultBean implements Parcelable {

        private List<TypeListBean> typeList;

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<TypeListBean> typeList) {
            this.typeList = typeList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the list length and then each entry through its own
            // writeToParcel. A null list is written as length -1.
            dest.writeTypedList(this.typeList);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // createTypedArrayList builds each entry with TypeListBean.CREATOR. It returns null
            // for a length of -1, so a null list stays null rather than becoming empty.
            this.typeList = in.createTypedArrayList(TypeListBean.CREATOR);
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

        public static class TypeListBean implements Parcelable {

            private String id;
            private String typeName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // id, then typeName; the constructor below reads them back in this order.
                dest.writeString(this.id);
                dest.writeString(this.typeName);
            }

            public TypeListBean() {
            }

            protected TypeListBean(Parcel in) {
                this.id = in.readString();
                this.typeName = in.readString();
            }

            /**
             * Parcel finds this creator by the field name CREATOR, so it must stay public, static
             * and final.
             */
            public static final Parcelable.Creator<TypeListBean> CREATOR = new Parcelable.Creator<TypeListBean>() {
                @Override
                public TypeListBean createFromParcel(Parcel source) {
                    return new TypeListBean(source);
                }

                @Override
                public TypeListBean[] newArray(int size) {
                    return new TypeListBean[size];
                }
            };
        }
    }
}
