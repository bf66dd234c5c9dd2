/*
 * Wraps the draw result in the CommonResponse envelope and makes it Parcelable. Writing goes
 * envelope first, then the nested ResultBean, and the Parcel constructor reads in the same order.
 * ResultBean keeps the two amounts as Strings, unparsed, and the points as an int.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Result of drawing points: the balance and points left, and the amount just drawn.
 */
public class PointsDrawResponseBean extends CommonResponse {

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
        dest.writeParcelable(this.result, flags);
    }

    public PointsDrawResponseBean() {
    }

    protected PointsDrawResponseBean(Parcel in) {
        super(in);
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<PointsDrawResponseBean> CREATOR = new Creator<PointsDrawResponseBean>() {
        @Override
        public PointsDrawResponseBean createFromParcel(Parcel source) {
            return new PointsDrawResponseBean(source);
        }

        @Override
        public PointsDrawResponseBean[] newArray(int size) {
            return new PointsDrawResponseBean[size];
        }
    };

    public static class ResultBean implements Parcelable {

        /**
         * Stored as a String, so this class neither parses nor rounds the amount.
         */
        private String account;
        private String drawAccount;
        /**
         * A primitive int: 0 when never set, and it can't be null, unlike the two string fields.
         */
        private int point;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getDrawAccount() {
            return drawAccount;
        }

        public void setDrawAccount(String drawAccount) {
            this.drawAccount = drawAccount;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings, then one int. The constructor must call readString, readString, readInt
            // in that order, since reading the int at a string position would misalign every later
            // value.
            dest.writeString(this.account);
            dest.writeString(this.drawAccount);
            dest.writeInt(this.point);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.account = in.readString();
            this.drawAccount = in.readString();
            this.point = in.readInt();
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
