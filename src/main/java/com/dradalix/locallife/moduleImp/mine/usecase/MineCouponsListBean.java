/*
 * Carries one page of coupons down a chain of four levels (this response, ResultBean,
 * CouponListBean and a list of RecordsBean) and lets the page cross an Android Parcel. The outer
 * writeToParcel writes the CommonResponse part and hands ResultBean to writeParcelable. ResultBean
 * nests CouponListBean the same way, and CouponListBean writes the records as a typed list.
 * Reading goes back along the chain through each class's CREATOR and protected Parcel constructor,
 * in the same order as writing.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * One page of the user's coupons.
 */
public class MineCouponsListBean extends CommonResponse {

    /**
     * Null until set or unparcelled, and a null stays null through the Parcel, so callers must
     * check it before reaching the records.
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
        // The superclass part goes first to match super(in) in the Parcel constructor; the two
        // sides must keep the same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public MineCouponsListBean() {
    }

    protected MineCouponsListBean(Parcel in) {
        super(in);
        // The class loader resolves the ResultBean class name that writeParcelable stored.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<MineCouponsListBean> CREATOR = new Creator<MineCouponsListBean>() {
        @Override
        public MineCouponsListBean createFromParcel(Parcel source) {
            return new MineCouponsListBean(source);
        }

        @Override
        public MineCouponsListBean[] newArray(int size) {
            return new MineCouponsListBean[size];
        }
    };

    /**
     * Holds only the coupon list wrapper, which it writes with its class name through
     * writeParcelable.
     */
    public static class ResultBean implements Parcelable {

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
             * Null and empty stay distinct across the Parcel: null comes back as null, and an
             * empty list comes back as an empty ArrayList.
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
                // Writes the count, then each coupon's four strings, with no class names. A null
                // list is written as -1.
                dest.writeTypedList(this.records);
            }

            public CouponListBean() {
            }

            protected CouponListBean(Parcel in) {
                // For example, a count of 3 makes three calls to RecordsBean.CREATOR and yields an
                // ArrayList of 3; a count of -1 yields null.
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
             * One coupon: its amount, the spend it needs, its name and its end time.
             */
            public static class RecordsBean implements Parcelable {

                /**
                 * Both amounts stay strings; comparing the spend against couponAmt or consumeAmt
                 * needs parsing outside this class.
                 */
                private String couponAmt;
                private String consumeAmt;
                private String couponName;
                private String endTime;

                public String getCouponAmt() {
                    return couponAmt;
                }

                public void setCouponAmt(String couponAmt) {
                    this.couponAmt = couponAmt;
                }

                public String getConsumeAmt() {
                    return consumeAmt;
                }

                public void setConsumeAmt(String consumeAmt) {
                    this.consumeAmt = consumeAmt;
                }

                public String getCouponName() {
                    return couponName;
                }

                public void setCouponName(String couponName) {
                    this.couponName = couponName;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Four strings in field order. The Parcel constructor reads them in the same
                    // order, and each null comes back as null.
                    dest.writeString(this.couponAmt);
                    dest.writeString(this.consumeAmt);
                    dest.writeString(this.couponName);
                    dest.writeString(this.endTime);
                }

                public RecordsBean() {
                }

                protected RecordsBean(Parcel in) {
                    this.couponAmt = in.readString();
                    this.consumeAmt = in.readString();
                    this.couponName = in.readString();
                    this.endTime = in.readString();
                }

                /**
                 * Used by createTypedArrayList above and by Android's lookup by name, so it must
                 * stay public static final.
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
