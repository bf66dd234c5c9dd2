/*
 * Extends the CommonResponse envelope with a nested ResultBean that holds an int count.
 * writeToParcel writes the envelope, then the result as a nested Parcelable. The Parcel
 * constructor reads them back in the same order, loading ResultBean through its own class loader.
 * ResultBean itself writes and reads a single int.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to GetNoticeNumRequest; result holds the unread count.
 */
public class GetNoticeNumResponse extends CommonResponse {

    /**
     * Null on a no-argument instance until setResult is called. writeParcelable records a null
     * marker and readParcelable returns null, so a missing result stays missing after the round
     * trip.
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

    public GetNoticeNumResponse() {
    }

    protected GetNoticeNumResponse(Parcel in) {
        super(in);
        // ResultBean's class loader is passed so that readParcelable can find its CREATOR.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<GetNoticeNumResponse> CREATOR = new Creator<GetNoticeNumResponse>() {
        @Override
        public GetNoticeNumResponse createFromParcel(Parcel source) {
            return new GetNoticeNumResponse(source);
        }

        @Override
        public GetNoticeNumResponse[] newArray(int size) {
            return new GetNoticeNumResponse[size];
        }
    };

    /**
     * The number of unread notices.
     */
    public static class ResultBean implements Parcelable {

        /**
         * An int, so it cannot be null; it is 0 on a ResultBean built with the no-argument
         * constructor.
         */
        private int noticeNum;

        public int getNoticeNum() {
            return noticeNum;
        }

        public void setNoticeNum(int noticeNum) {
            this.noticeNum = noticeNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.noticeNum);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // Reads the single int that writeToParcel wrote; adding a field means adding it at the
            // same place in both.
            this.noticeNum = in.readInt();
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
