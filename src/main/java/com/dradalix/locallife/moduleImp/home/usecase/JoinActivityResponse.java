/*
 * Carries the reply to a join as a CommonResponse subclass, with a ResultBean holding one string,
 * userAcId, and makes both types Parcelable. The reply writes its parent's fields and then the
 * result tagged with its class name; the constructor reads them back in that order.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to JoinActivityRequest; result holds the id of the user's entry, which the share link
 * carries.
 */
public class JoinActivityResponse extends CommonResponse {

    /**
     * Null until set; a null result is written as null and read back as null.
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
        // writeParcelable records the class name first, so the constructor can find
        // ResultBean.CREATOR through the given class loader.
        dest.writeParcelable(this.result, flags);
    }

    public JoinActivityResponse() {
    }

    protected JoinActivityResponse(Parcel in) {
        super(in);
        // Must come after super(in), because the parent's fields come first in the Parcel.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<JoinActivityResponse> CREATOR = new Creator<JoinActivityResponse>() {
        @Override
        public JoinActivityResponse createFromParcel(Parcel source) {
            return new JoinActivityResponse(source);
        }

        @Override
        public JoinActivityResponse[] newArray(int size) {
            return new JoinActivityResponse[size];
        }
    };

    /**
     * The user's entry in the activity.
     */
    public static class ResultBean implements Parcelable {

        /**
         * The only field of the result, so the result's Parcel form is this one string.
         */
        private String userAcId;

        public String getUserAcId() {
            return userAcId;
        }

        public void setUserAcId(String userAcId) {
            this.userAcId = userAcId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userAcId);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.userAcId = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR when readParcelable rebuilds the result.
         */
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
    }
}
