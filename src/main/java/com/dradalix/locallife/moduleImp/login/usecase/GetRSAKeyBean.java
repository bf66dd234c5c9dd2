/*
 * Holds a server reply whose result carries a single public-key string, on top of the fields
 * inherited from CommonResponse. The outer class writes the inherited fields and then the nested
 * ResultBean, and its Parcel constructor reads them in that same order. ResultBean parcels its one
 * string itself.
 */
package com.dradalix.locallife.moduleImp.login.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to GetRSAKeyRequest; result holds the public key.
 */
public class GetRSAKeyBean extends CommonResponse {

    /**
     * getResult returns null if no result was set. A null written to a Parcel also comes back as
     * null.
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

    public GetRSAKeyBean() {
    }

    protected GetRSAKeyBean(Parcel in) {
        super(in);
        // Passing ResultBean's class loader lets Parcel create the nested class from the name that
        // writeParcelable stored with it.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the reply from a Parcel.
     */
    public static final Creator<GetRSAKeyBean> CREATOR = new Creator<GetRSAKeyBean>() {
        @Override
        public GetRSAKeyBean createFromParcel(Parcel source) {
            return new GetRSAKeyBean(source);
        }

        @Override
        public GetRSAKeyBean[] newArray(int size) {
            return new GetRSAKeyBean[size];
        }
    };

    /**
     * The public key as the server sends it (Base64 of the encoded key).
     */
    public static class ResultBean implements Parcelable {

        /**
         * Stored exactly as set; this class does no decoding or key parsing.
         */
        private String publicKey;

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This one string is all of ResultBean's parcel content, and the single readString in
            // its Parcel constructor reads it back.
            dest.writeString(this.publicKey);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.publicKey = in.readString();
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
    }
}
