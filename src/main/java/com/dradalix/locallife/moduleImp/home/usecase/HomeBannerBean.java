/*
 * Carries the server's reply with the banner ads in Parcelable form, so it can be handed between
 * Android components. The reply extends CommonResponse and nests a ResultBean holding a list of
 * AdsListBean entries, and each entry flattens itself as four strings. Writing runs from the
 * outside in: first the parent's fields, then the result tagged with its class name, then the list
 * count, then each ad. Each Parcel constructor reads back in that same order.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply to HomeBannerReqeustBean; result holds the ads.
 */
public class HomeBannerBean extends CommonResponse {

    /**
     * Null until set; writeParcelable stores a null result as null, and readParcelable returns
     * null for it.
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
        // writeParcelable records the class name before the fields, so the reader can find
        // ResultBean.CREATOR through the class loader given in the constructor.
        dest.writeParcelable(this.result, flags);
    }

    public HomeBannerBean() {
    }

    protected HomeBannerBean(Parcel in) {
        super(in);
        // The class loader must be able to see ResultBean; if the recorded class name cannot be
        // resolved, readParcelable throws instead of returning a result.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the reply; newArray only
     * allocates an empty array of the given length.
     */
    public static final Creator<HomeBannerBean> CREATOR = new Creator<HomeBannerBean>() {
        @Override
        public HomeBannerBean createFromParcel(Parcel source) {
            return new HomeBannerBean(source);
        }

        @Override
        public HomeBannerBean[] newArray(int size) {
            return new HomeBannerBean[size];
        }
    };

    /**
     * The ads of the requested position.
     */
    public static class ResultBean implements Parcelable {

        private List<AdsListBean> adsList;

        public List<AdsListBean> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<AdsListBean> adsList) {
            this.adsList = adsList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList stores the count and then each element without its class name; a null
            // list is written as a count of -1.
            dest.writeTypedList(this.adsList);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // Builds each element with AdsListBean.CREATOR directly, so the list may hold only
            // AdsListBean. A count of -1 gives a null list and a count of zero gives an empty
            // ArrayList.
            this.adsList = in.createTypedArrayList(AdsListBean.CREATOR);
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
         * One ad: its picture and where a tap goes. turnType "1" opens adsTurnurl, "2" a food
         * store, "3" a hotel and "4" an activity, each by turnId.
         */
        public static class AdsListBean implements Parcelable {

            private String adsPicurl;
            private String turnType;
            private String adsTurnurl;
            private String turnId;

            public String getAdsPicurl() {
                return adsPicurl;
            }

            public void setAdsPicurl(String adsPicurl) {
                this.adsPicurl = adsPicurl;
            }

            public String getTurnType() {
                return turnType;
            }

            public void setTurnType(String turnType) {
                this.turnType = turnType;
            }

            public String getAdsTurnurl() {
                return adsTurnurl;
            }

            public void setAdsTurnurl(String adsTurnurl) {
                this.adsTurnurl = adsTurnurl;
            }

            public String getTurnId() {
                return turnId;
            }

            public void setTurnId(String turnId) {
                this.turnId = turnId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The four strings are written in a fixed order that the Parcel constructor reads
                // back one by one. A Parcel has no field names, so moving one write without the
                // matching read shifts every later value into the wrong field.
                dest.writeString(this.adsPicurl);
                dest.writeString(this.turnType);
                dest.writeString(this.adsTurnurl);
                dest.writeString(this.turnId);
            }

            public AdsListBean() {
            }

            protected AdsListBean(Parcel in) {
                // Same order as writeToParcel; a null string written there reads back as null.
                this.adsPicurl = in.readString();
                this.turnType = in.readString();
                this.adsTurnurl = in.readString();
                this.turnId = in.readString();
            }

            public static final Creator<AdsListBean> CREATOR = new Creator<AdsListBean>() {
                @Override
                public AdsListBean createFromParcel(Parcel source) {
                    return new AdsListBean(source);
                }

                @Override
                public AdsListBean[] newArray(int size) {
                    return new AdsListBean[size];
                }
            };
        }
    }
}
