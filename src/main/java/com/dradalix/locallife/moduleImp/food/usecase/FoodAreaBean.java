/*
 * Holds a three-level area tree, from the response to its districts to their streets, and flattens
 * it into a Parcel. The outer class writes the CommonResponse part and then its ResultBean as a
 * Parcelable. ResultBean writes its district list, each district writes its name, adcode and
 * street list, and each street writes its name and adcode. Reading runs the same path through each
 * class's CREATOR, so every level rebuilds its children before returning. Each pair of
 * writeToParcel and Parcel constructor must keep one field order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply of home/getAreaList: the districts of a city, each with its streets.
 */
public class FoodAreaBean extends CommonResponse {

    /**
     * Null when unset; writeParcelable and readParcelable carry a null back as null.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Overrides the parent's value with 0, since nothing here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The CommonResponse fields go first, as super(in) reads them first.
        super.writeToParcel(dest, flags);
        // writeParcelable stores ResultBean's class name before its fields, and readParcelable
        // needs that name to find the CREATOR.
        dest.writeParcelable(this.result, flags);
    }

    /**
     * Starts empty; the fields are filled through the setters.
     */
    public FoodAreaBean() {
    }

    protected FoodAreaBean(Parcel in) {
        // Reads the CommonResponse fields first, matching writeToParcel.
        super(in);
        // ResultBean's class loader is passed so that the class named in the parcel can be
        // resolved.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Rebuilds a reply from a Parcel, such as one passed in Intent extras.
     */
    public static final Creator<FoodAreaBean> CREATOR = new Creator<FoodAreaBean>() {
        @Override
        public FoodAreaBean createFromParcel(Parcel source) {
            return new FoodAreaBean(source);
        }

        @Override
        public FoodAreaBean[] newArray(int size) {
            return new FoodAreaBean[size];
        }
    };

    /**
     * The payload of the reply: only the district list, with no response fields of its own.
     */
    public static class ResultBean implements Parcelable {

        /**
         * Districts in reply order; null and empty both survive a parcel round trip unchanged.
         */
        private List<DistrictsBeanX> districts;

        public List<DistrictsBeanX> getDistricts() {
            return districts;
        }

        public void setDistricts(List<DistrictsBeanX> districts) {
            this.districts = districts;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the list length, then each district through its own writeToParcel.
            dest.writeTypedList(this.districts);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // Needs DistrictsBeanX.CREATOR to rebuild each element.
            this.districts = in.createTypedArrayList(DistrictsBeanX.CREATOR);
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
         * A district; its adcode is numeric and its districts are its streets.
         */
        public static class DistrictsBeanX implements Parcelable {

            private String name;
            /**
             * Kept as a string even though it is numeric, so it passes through without number
             * parsing.
             */
            private String adcode;
            /**
             * Named districts but holds the district's streets; it may be null.
             */
            private List<DistrictsBean> districts;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAdcode() {
                return adcode;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

            public List<DistrictsBean> getDistricts() {
                return districts;
            }

            public void setDistricts(List<DistrictsBean> districts) {
                this.districts = districts;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is name, adcode, streets, and the Parcel constructor reads the same
                // order.
                dest.writeString(this.name);
                dest.writeString(this.adcode);
                dest.writeTypedList(this.districts);
            }

            public DistrictsBeanX() {
            }

            protected DistrictsBeanX(Parcel in) {
                this.name = in.readString();
                this.adcode = in.readString();
                // Rebuilds each street through DistrictsBean.CREATOR.
                this.districts = in.createTypedArrayList(DistrictsBean.CREATOR);
            }

            /**
             * ResultBean uses this when it reads its list.
             */
            public static final Parcelable.Creator<DistrictsBeanX> CREATOR = new Parcelable.Creator<DistrictsBeanX>() {
                @Override
                public DistrictsBeanX createFromParcel(Parcel source) {
                    return new DistrictsBeanX(source);
                }

                @Override
                public DistrictsBeanX[] newArray(int size) {
                    return new DistrictsBeanX[size];
                }
            };

            /**
             * A street of a district.
             */
            public static class DistrictsBean implements Parcelable {

                private String name;
                /**
                 * The street's adcode, kept as a string.
                 */
                private String adcode;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAdcode() {
                    return adcode;
                }

                public void setAdcode(String adcode) {
                    this.adcode = adcode;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Two strings only; the Parcel constructor reads them back in this order.
                    dest.writeString(this.name);
                    dest.writeString(this.adcode);
                }

                public DistrictsBean() {
                }

                protected DistrictsBean(Parcel in) {
                    this.name = in.readString();
                    this.adcode = in.readString();
                }

                /**
                 * DistrictsBeanX uses this when it reads its street list.
                 */
                public static final Parcelable.Creator<DistrictsBean> CREATOR = new Parcelable.Creator<DistrictsBean>() {
                    @Override
                    public DistrictsBean createFromParcel(Parcel source) {
                        return new DistrictsBean(source);
                    }

                    @Override
                    public DistrictsBean[] newArray(int size) {
                        return new DistrictsBean[size];
                    }
                };
            }
        }
    }
}
