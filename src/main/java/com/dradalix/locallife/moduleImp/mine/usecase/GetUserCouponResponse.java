/*
 * Holds a coupon-list response and lets Android write it into a Parcel and rebuild it. Writing
 * starts at the top object, which writes its inherited part and then its result. The result writes
 * its coupon list as a typed list, and each coupon writes eight strings. Reading runs the same
 * path through the protected Parcel constructors. Every read must follow the order of the writes.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

public class GetUserCouponResponse extends CommonResponse {

    /**
     * May stay null; writeParcelable records a null marker for it and readParcelable turns that
     * marker back into null, so a missing result survives a round trip.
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
        // The inherited fields are written first, and the constructor below calls super(in) first
        // as well; if only one side were reordered, the result would be read from bytes that
        // belong to the base class.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public GetUserCouponResponse() {
    }

    protected GetUserCouponResponse(Parcel in) {
        super(in);
        // The class loader lets the parcel resolve the ResultBean class name that writeParcelable
        // stored ahead of the bean's contents.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android looks up this field by the name CREATOR when it rebuilds the object, so the field
     * must stay public, static and keep that name.
     */
    public static final Creator<GetUserCouponResponse> CREATOR = new Creator<GetUserCouponResponse>() {
        @Override
        public GetUserCouponResponse createFromParcel(Parcel source) {
            return new GetUserCouponResponse(source);
        }

        @Override
        public GetUserCouponResponse[] newArray(int size) {
            return new GetUserCouponResponse[size];
        }
    };

    public static class ResultBean implements Parcelable {
        private List<CouponListBean> couponList;

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the element count and then each coupon's own fields, with no
            // class names; a null list is written as a count of -1.
            dest.writeTypedList(this.couponList);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // No class names were written, so CouponListBean.CREATOR is passed in directly; a
            // count of -1 gives null and a count of 0 gives an empty ArrayList, so null and empty
            // lists stay distinct.
            this.couponList = in.createTypedArrayList(CouponListBean.CREATOR);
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

        public static class CouponListBean  implements Parcelable {
            /**
             * All eight values, amounts included, are kept as strings; nothing in this class
             * parses or checks them.
             */
            private String id;
            private String startTime;
            private String endTime;
            private String couponAmt;
            private String consumeAmt;
            private String couponName;
            private String useType;
            private String couponStatus;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getUseType() {
                return useType;
            }

            public void setUseType(String useType) {
                this.useType = useType;
            }

            public String getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(String couponStatus) {
                this.couponStatus = couponStatus;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The eight strings go out in a fixed order that the Parcel constructor must read
                // back the same way; if couponAmt and consumeAmt were swapped here only, a
                // restored coupon would show each amount in the other's field.
                dest.writeString(this.id);
                dest.writeString(this.startTime);
                dest.writeString(this.endTime);
                dest.writeString(this.couponAmt);
                dest.writeString(this.consumeAmt);
                dest.writeString(this.couponName);
                dest.writeString(this.useType);
                dest.writeString(this.couponStatus);
            }

            public CouponListBean() {
            }

            protected CouponListBean(Parcel in) {
                this.id = in.readString();
                this.startTime = in.readString();
                this.endTime = in.readString();
                this.couponAmt = in.readString();
                this.consumeAmt = in.readString();
                this.couponName = in.readString();
                this.useType = in.readString();
                this.couponStatus = in.readString();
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
        }
    }
}
