/*
 * Extends the CommonResponse envelope with a three-level tree: the response holds a ResultBean,
 * which holds one ActivityItemBean with the activity's text, counts, times and store details.
 * Every level is Parcelable. writeToParcel writes the parent's envelope and then the child as a
 * nested Parcelable. Each Parcel constructor reads back in the same order, loading the child
 * through its class's loader. ActivityItemBean flattens its fifteen fields into a fixed sequence
 * of strings and ints, so its writer and its reader must list them identically.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to HomeBWCDetailRequest; result.activityItem holds the activity.
 */
public class HomeBWCDetailResponse extends CommonResponse {

    /**
     * Null on a no-argument instance until setResult is called, so code reaching activityItem
     * passes through two links that can each be null.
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
        dest.writeParcelable(this.result, flags);
    }

    public HomeBWCDetailResponse() {
    }

    protected HomeBWCDetailResponse(Parcel in) {
        super(in);
        // Reads the result only after super(in) has consumed the envelope's fields, matching the
        // order writeToParcel wrote them.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<HomeBWCDetailResponse> CREATOR = new Creator<HomeBWCDetailResponse>() {
        @Override
        public HomeBWCDetailResponse createFromParcel(Parcel source) {
            return new HomeBWCDetailResponse(source);
        }

        @Override
        public HomeBWCDetailResponse[] newArray(int size) {
            return new HomeBWCDetailResponse[size];
        }
    };

    /**
     * Holds the activity.
     */
    public static class ResultBean implements Parcelable {

        /**
         * May be null; writeParcelable writes a null marker for it and readParcelable restores it
         * as null.
         */
        private ActivityItemBean activityItem;

        public ActivityItemBean getActivityItem() {
            return activityItem;
        }

        public void setActivityItem(ActivityItemBean activityItem) {
            this.activityItem = activityItem;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the nested activity; this level carries no other data.
            dest.writeParcelable(this.activityItem, flags);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // Passes ActivityItemBean's class loader so that the nested object's CREATOR can be
            // found.
            this.activityItem = in.readParcelable(ActivityItemBean.class.getClassLoader());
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
         * An activity with its store, places, times and rules.
         */
        public static class ActivityItemBean implements Parcelable {

            private String acTitle;
            private String acPic;
            /**
             * The amount is kept as a String; nothing in this class parses or formats it.
             */
            private String acAmt;
            private String acDetail;
            /**
             * The two counts are ints, so unlike the string fields they cannot be null; on a
             * no-argument instance both are 0.
             */
            private int limitNum;
            private int joinNum;
            /**
             * Kept as a String like endTime; nothing in this class checks its format or parses it.
             */
            private String startTime;
            // yyyy-MM-dd HH:mm:ss; the count-down runs to it.
            private String endTime;
            private String useRule;
            private String useExplain;
            private String storeName;
            private String storeTel;
            private String storeAddres;
            /**
             * The coordinates are strings. Turning them into a LatLng needs a parse such as
             * Double.parseDouble("31.2"), which throws on null or non-numeric text.
             */
            private String storelat;
            private String storeLng;

            public String getAcTitle() {
                return acTitle;
            }

            public void setAcTitle(String acTitle) {
                this.acTitle = acTitle;
            }

            public String getAcPic() {
                return acPic;
            }

            public void setAcPic(String acPic) {
                this.acPic = acPic;
            }

            public String getAcAmt() {
                return acAmt;
            }

            public void setAcAmt(String acAmt) {
                this.acAmt = acAmt;
            }

            public String getAcDetail() {
                return acDetail;
            }

            public void setAcDetail(String acDetail) {
                this.acDetail = acDetail;
            }

            public int getLimitNum() {
                return limitNum;
            }

            public void setLimitNum(int limitNum) {
                this.limitNum = limitNum;
            }

            public int getJoinNum() {
                return joinNum;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getUseRule() {
                return useRule;
            }

            public void setUseRule(String useRule) {
                this.useRule = useRule;
            }

            public String getUseExplain() {
                return useExplain;
            }

            public void setUseExplain(String useExplain) {
                this.useExplain = useExplain;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreTel() {
                return storeTel;
            }

            public void setStoreTel(String storeTel) {
                this.storeTel = storeTel;
            }

            public String getStoreAddres() {
                return storeAddres;
            }

            public void setStoreAddres(String storeAddres) {
                this.storeAddres = storeAddres;
            }

            public String getStorelat() {
                return storelat;
            }

            public void setStorelat(String storelat) {
                this.storelat = storelat;
            }

            public String getStoreLng() {
                return storeLng;
            }

            public void setStoreLng(String storeLng) {
                this.storeLng = storeLng;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is the Parcel format: 13 writeString and 2 writeInt calls in
                // exactly this sequence, which the Parcel constructor must repeat.
                dest.writeString(this.acTitle);
                dest.writeString(this.acPic);
                dest.writeString(this.acAmt);
                dest.writeString(this.acDetail);
                // The two ints sit between acDetail and startTime. Reading them at another point,
                // or as strings, would shift every later field.
                dest.writeInt(this.limitNum);
                dest.writeInt(this.joinNum);
                dest.writeString(this.startTime);
                dest.writeString(this.endTime);
                dest.writeString(this.useRule);
                dest.writeString(this.useExplain);
                dest.writeString(this.storeName);
                dest.writeString(this.storeTel);
                dest.writeString(this.storeAddres);
                dest.writeString(this.storelat);
                dest.writeString(this.storeLng);
            }

            public ActivityItemBean() {
            }

            protected ActivityItemBean(Parcel in) {
                // Mirrors writeToParcel field for field. Moving any line hands later fields the
                // wrong values; for example, swapping startTime and endTime here would load the
                // end time into startTime.
                this.acTitle = in.readString();
                this.acPic = in.readString();
                this.acAmt = in.readString();
                this.acDetail = in.readString();
                this.limitNum = in.readInt();
                this.joinNum = in.readInt();
                this.startTime = in.readString();
                this.endTime = in.readString();
                this.useRule = in.readString();
                this.useExplain = in.readString();
                this.storeName = in.readString();
                this.storeTel = in.readString();
                this.storeAddres = in.readString();
                this.storelat = in.readString();
                this.storeLng = in.readString();
            }

            /**
             * Found by readParcelable in ResultBean through the class loader passed there.
             */
            public static final Creator<ActivityItemBean> CREATOR = new Creator<ActivityItemBean>() {
                @Override
                public ActivityItemBean createFromParcel(Parcel source) {
                    return new ActivityItemBean(source);
                }

                @Override
                public ActivityItemBean[] newArray(int size) {
                    return new ActivityItemBean[size];
                }
            };
        }
    }
}
