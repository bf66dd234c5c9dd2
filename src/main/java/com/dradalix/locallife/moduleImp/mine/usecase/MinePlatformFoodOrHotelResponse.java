/*
 * Holds a response whose result is six strings, and lets Android write it into a Parcel and
 * rebuild it. The top object writes its inherited part and then the result through
 * writeParcelable. The result writes its strings in sequence, and the protected Parcel
 * constructors read everything back in the same order. Nothing here checks or parses the values.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

public class MinePlatformFoodOrHotelResponse extends CommonResponse  {

    /**
     * May be null; writeParcelable stores a null marker for it and readParcelable turns that
     * marker back into null.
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
        // The inherited fields come first, and super(in) runs first in the constructor, so the
        // result's bytes always start after the base class's bytes.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public MinePlatformFoodOrHotelResponse() {
    }

    protected MinePlatformFoodOrHotelResponse(Parcel in) {
        super(in);
        // The class loader is needed to resolve the ResultBean class name stored by
        // writeParcelable.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<MinePlatformFoodOrHotelResponse> CREATOR = new Creator<MinePlatformFoodOrHotelResponse>() {
        @Override
        public MinePlatformFoodOrHotelResponse createFromParcel(Parcel source) {
            return new MinePlatformFoodOrHotelResponse(source);
        }

        @Override
        public MinePlatformFoodOrHotelResponse[] newArray(int size) {
            return new MinePlatformFoodOrHotelResponse[size];
        }
    };

    public static class ResultBean implements Parcelable {
        /**
         * All six values are plain strings, and a null value survives the writeString and
         * readString round trip as null.
         */
        private String foodorderAgreementUrl;
        private String foodorderAgreement;
        private String couponAgreement;
        private String roomorderAgreementUrl;
        private String couponAgreementUrl;
        private String roomorderAgreement;

        public String getFoodorderAgreementUrl() {
            return foodorderAgreementUrl;
        }

        public void setFoodorderAgreementUrl(String foodorderAgreementUrl) {
            this.foodorderAgreementUrl = foodorderAgreementUrl;
        }

        public String getFoodorderAgreement() {
            return foodorderAgreement;
        }

        public void setFoodorderAgreement(String foodorderAgreement) {
            this.foodorderAgreement = foodorderAgreement;
        }

        public String getCouponAgreement() {
            return couponAgreement;
        }

        public void setCouponAgreement(String couponAgreement) {
            this.couponAgreement = couponAgreement;
        }

        public String getRoomorderAgreementUrl() {
            return roomorderAgreementUrl;
        }

        public void setRoomorderAgreementUrl(String roomorderAgreementUrl) {
            this.roomorderAgreementUrl = roomorderAgreementUrl;
        }

        public String getCouponAgreementUrl() {
            return couponAgreementUrl;
        }

        public void setCouponAgreementUrl(String couponAgreementUrl) {
            this.couponAgreementUrl = couponAgreementUrl;
        }

        public String getRoomorderAgreement() {
            return roomorderAgreement;
        }

        public void setRoomorderAgreement(String roomorderAgreement) {
            this.roomorderAgreement = roomorderAgreement;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only this method and the constructor below set this order, and they must stay in
            // step; if a string were added after foodorderAgreement here alone, the constructor
            // would read it into couponAgreement and move couponAgreement's value into
            // roomorderAgreementUrl.
            dest.writeString(this.foodorderAgreementUrl);
            dest.writeString(this.foodorderAgreement);
            dest.writeString(this.couponAgreement);
            dest.writeString(this.roomorderAgreementUrl);
            dest.writeString(this.couponAgreementUrl);
            dest.writeString(this.roomorderAgreement);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.foodorderAgreementUrl = in.readString();
            this.foodorderAgreement = in.readString();
            this.couponAgreement = in.readString();
            this.roomorderAgreementUrl = in.readString();
            this.couponAgreementUrl = in.readString();
            this.roomorderAgreement = in.readString();
        }

        /**
         * Android looks up this field by the name CREATOR to rebuild ResultBean from the parcel,
         * so it must keep that name and stay public static.
         */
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
    }
}
