/*
 * Wraps the upload reply's single file path in the CommonResponse envelope and makes it
 * Parcelable. writeToParcel writes the envelope through the superclass and then the nested
 * ResultBean, and the Parcel constructor reads them in that same order.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to an image upload: the path the server stored the files under.
 */
public class UploadBean extends CommonResponse {

    /**
     * Null until set, or when the parcel held a null marker in its place.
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
        super.writeToParcel(dest, flags);
        // writeParcelable stores the bean's class name and then its fields, or a null marker when
        // result is null.
        dest.writeParcelable(this.result, flags);
    }

    public UploadBean() {
    }

    protected UploadBean(Parcel in) {
        super(in);
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<UploadBean> CREATOR = new Creator<UploadBean>() {
        @Override
        public UploadBean createFromParcel(Parcel source) {
            return new UploadBean(source);
        }

        @Override
        public UploadBean[] newArray(int size) {
            return new UploadBean[size];
        }
    };

    /**
     * Its parcel form is one string, the path.
     */
    public static class ResultBean implements Parcelable {

        /**
         * Stored as the String given, with no check that it names an existing file.
         */
        private String filePath;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.filePath);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.filePath = in.readString();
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
