/*
 * Carries one page of joined-activity records down a chain of four levels (this response,
 * ResultBean, CouponListBean and a list of RecordsBean) and lets the page cross an Android Parcel.
 * The outer writeToParcel writes the CommonResponse part and hands ResultBean to writeParcelable.
 * ResultBean passes CouponListBean the same way, and CouponListBean writes its records as a typed
 * list. Reading goes back along the chain through each CREATOR and protected Parcel constructor,
 * and every level must read in the order it wrote.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * One page of the bargain activities the user has joined.
 */
public class MineBWCBean extends CommonResponse {

    /**
     * Null until set or read from a Parcel, and a null survives the round trip as null. A call
     * such as getResult().getCouponList() throws NullPointerException when this level is missing.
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
        // Superclass fields first, then result, matching the Parcel constructor's super(in)
        // followed by readParcelable.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public MineBWCBean() {
    }

    protected MineBWCBean(Parcel in) {
        super(in);
        // The class loader resolves the class name that writeParcelable stored with the nested
        // object.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android looks up this field by the name CREATOR when it rebuilds a response from a Parcel.
     */
    public static final Creator<MineBWCBean> CREATOR = new Creator<MineBWCBean>() {
        @Override
        public MineBWCBean createFromParcel(Parcel source) {
            return new MineBWCBean(source);
        }

        @Override
        public MineBWCBean[] newArray(int size) {
            return new MineBWCBean[size];
        }
    };

    public static class ResultBean implements Parcelable {

        /**
         * Holds the wrapper around the page's records; it is null when absent and is carried
         * through the Parcel as null.
         */
        private CouponListBean couponList;

        public CouponListBean getCouponList() {
            return couponList;
        }

        public void setCouponList(CouponListBean couponList) {
            this.couponList = couponList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Class name first, then CouponListBean's own data, so readParcelable can locate
            // CouponListBean.CREATOR.
            dest.writeParcelable(this.couponList, flags);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.couponList = in.readParcelable(CouponListBean.class.getClassLoader());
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

        public static class CouponListBean implements Parcelable {

            /**
             * A null list and an empty list stay distinct across the Parcel: null comes back as
             * null, and empty comes back as an empty ArrayList.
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
                // writeTypedList writes the element count and then each record's fields, with no
                // class names. A null list is written as the count -1.
                dest.writeTypedList(this.records);
            }

            public CouponListBean() {
            }

            protected CouponListBean(Parcel in) {
                // createTypedArrayList reads the count and calls RecordsBean.CREATOR once per
                // element, so a page of 2 records gives an ArrayList of 2 new RecordsBean, and a
                // count of -1 gives null. The result is an ArrayList whatever List type was
                // written.
                this.records = in.createTypedArrayList(RecordsBean.CREATOR);
            }

            public static final Parcelable.Creator<CouponListBean> CREATOR = new Parcelable.Creator<CouponListBean>() {
                @Override
                public CouponListBean createFromParcel(Parcel source) {
                    return new CouponListBean(source);
                }

                @Override
                public CouponListBean[] newArray(int size) {
                    return new CouponListBean[size];
                }
            };

            /**
             * One joined activity; joinStatus "1" is still being cut, "2" succeeded and "3"
             * failed.
             */
            public static class RecordsBean implements Parcelable {

                private String id;
                private String acPic;
                private String acTitle;
                private String acDesc;
                /**
                 * Amounts stay as the strings received; nothing in this class parses or compares
                 * them.
                 */
                private String acAmt;
                private String leftAmt;
                /**
                 * Kept as a string code, so any comparison against it must use string values such
                 * as "1", not ints.
                 */
                private String joinStatus;
                private String deadlineTime;
                private String consumeCode;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getAcPic() {
                    return acPic;
                }

                public void setAcPic(String acPic) {
                    this.acPic = acPic;
                }

                public String getAcTitle() {
                    return acTitle;
                }

                public void setAcTitle(String acTitle) {
                    this.acTitle = acTitle;
                }

                public String getAcDesc() {
                    return acDesc;
                }

                public void setAcDesc(String acDesc) {
                    this.acDesc = acDesc;
                }

                public String getAcAmt() {
                    return acAmt;
                }

                public void setAcAmt(String acAmt) {
                    this.acAmt = acAmt;
                }

                public String getLeftAmt() {
                    return leftAmt;
                }

                public void setLeftAmt(String leftAmt) {
                    this.leftAmt = leftAmt;
                }

                public String getJoinStatus() {
                    return joinStatus;
                }

                public void setJoinStatus(String joinStatus) {
                    this.joinStatus = joinStatus;
                }

                public String getDeadlineTime() {
                    return deadlineTime;
                }

                public void setDeadlineTime(String deadlineTime) {
                    this.deadlineTime = deadlineTime;
                }

                public String getConsumeCode() {
                    return consumeCode;
                }

                public void setConsumeCode(String consumeCode) {
                    this.consumeCode = consumeCode;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Nine strings in field order. The Parcel constructor reads the same nine in
                    // the same order, and each null comes back as null. A new field must be added
                    // at the same position on both sides.
                    dest.writeString(this.id);
                    dest.writeString(this.acPic);
                    dest.writeString(this.acTitle);
                    dest.writeString(this.acDesc);
                    dest.writeString(this.acAmt);
                    dest.writeString(this.leftAmt);
                    dest.writeString(this.joinStatus);
                    dest.writeString(this.deadlineTime);
                    dest.writeString(this.consumeCode);
                }

                public RecordsBean() {
                }

                protected RecordsBean(Parcel in) {
                    this.id = in.readString();
                    this.acPic = in.readString();
                    this.acTitle = in.readString();
                    this.acDesc = in.readString();
                    this.acAmt = in.readString();
                    this.leftAmt = in.readString();
                    this.joinStatus = in.readString();
                    this.deadlineTime = in.readString();
                    this.consumeCode = in.readString();
                }

                /**
                 * Used by CouponListBean's createTypedArrayList as well as by Android's lookup by
                 * name, so it must stay public static final.
                 */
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
