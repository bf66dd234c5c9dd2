/*
 * Wraps the profile the server returns after an update in the shared CommonResponse envelope and
 * makes it Parcelable. The outer class writes the envelope through the superclass and then the
 * nested ResultBean. The Parcel constructor reads the envelope with super(in) before the bean, so
 * the order must stay the same on both sides. ResultBean has three of the request's four fields,
 * with no user id.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * The profile as stored after an update.
 */
public class MineUpdateUserInfoResponse extends CommonResponse {

    /**
     * Null until set; it parcels as a null marker and comes back as null.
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
        // The superclass part goes first because the Parcel constructor hands the parcel to
        // super(in) before reading the result.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public MineUpdateUserInfoResponse() {
    }

    protected MineUpdateUserInfoResponse(Parcel in) {
        super(in);
        // The class loader lets the parcel load the ResultBean class whose name writeParcelable
        // stored ahead of its fields.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<MineUpdateUserInfoResponse> CREATOR = new Creator<MineUpdateUserInfoResponse>() {
        @Override
        public MineUpdateUserInfoResponse createFromParcel(Parcel source) {
            return new MineUpdateUserInfoResponse(source);
        }

        @Override
        public MineUpdateUserInfoResponse[] newArray(int size) {
            return new MineUpdateUserInfoResponse[size];
        }
    };

    /**
     * A separate type from the request class, though its avatar, nickname and signature fields
     * match the request's in name.
     */
    public static class ResultBean implements Parcelable {

        private String userAvatar;
        private String userNickName;
        private String signature;

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is avatar, nickname, signature. The read constructor must use the same order,
            // since all three are Strings and a mismatch would swap values with no error.
            dest.writeString(this.userAvatar);
            dest.writeString(this.userNickName);
            dest.writeString(this.signature);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.userAvatar = in.readString();
            this.userNickName = in.readString();
            this.signature = in.readString();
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
    }
}
