/*
 * Carries one page of points records down a chain of four levels (this response, ResultBean,
 * PointListBean and a list of RecordsBean) and lets the page cross an Android Parcel. The outer
 * writeToParcel writes the CommonResponse part and hands ResultBean to writeParcelable. ResultBean
 * nests PointListBean the same way, and PointListBean writes its records as a typed list. Reading
 * goes back along the chain through each CREATOR and protected Parcel constructor. Each record
 * also carries its two list-header values, so they survive the trip.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * One page of the user's points records.
 */
public class MineIntegralDetailBean extends CommonResponse {

    /**
     * Null until set or unparcelled, and a null stays null through the Parcel.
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
        // The superclass part goes first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public MineIntegralDetailBean() {
    }

    protected MineIntegralDetailBean(Parcel in) {
        super(in);
        // The class loader resolves the ResultBean class name stored by writeParcelable.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<MineIntegralDetailBean> CREATOR = new Creator<MineIntegralDetailBean>() {
        @Override
        public MineIntegralDetailBean createFromParcel(Parcel source) {
            return new MineIntegralDetailBean(source);
        }

        @Override
        public MineIntegralDetailBean[] newArray(int size) {
            return new MineIntegralDetailBean[size];
        }
    };

    public static class ResultBean implements Parcelable {

        private PointListBean pointList;

        public PointListBean getPointList() {
            return pointList;
        }

        public void setPointList(PointListBean pointList) {
            this.pointList = pointList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes PointListBean's class name and then its data, so readParcelable can find
            // PointListBean.CREATOR.
            dest.writeParcelable(this.pointList, flags);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.pointList = in.readParcelable(PointListBean.class.getClassLoader());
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

        public static class PointListBean implements Parcelable {

            /**
             * Null and empty stay distinct across the Parcel: null comes back as null, and empty
             * comes back as an empty ArrayList.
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
                // Writes the record count and then each record's six values, with no class names.
                // A null list is written as -1.
                dest.writeTypedList(this.records);
            }

            public PointListBean() {
            }

            protected PointListBean(Parcel in) {
                // For example, a count of 4 makes four calls to RecordsBean.CREATOR and returns an
                // ArrayList of 4; a count of -1 returns null.
                this.records = in.createTypedArrayList(RecordsBean.CREATOR);
            }

            public static final Parcelable.Creator<PointListBean> CREATOR = new Parcelable.Creator<PointListBean>() {
                @Override
                public PointListBean createFromParcel(Parcel source) {
                    return new PointListBean(source);
                }

                @Override
                public PointListBean[] newArray(int size) {
                    return new PointListBean[size];
                }
            };

            /**
             * One points record; pointStauts "1" is income. userTitle (the record's month) and
             * isFirst (first record of its month) are filled in by the app for the list headers.
             */
            public static class RecordsBean implements Parcelable {

                private String addTime;
                private String pointSource;
                private String pointStauts;
                /**
                 * The amount stays a string; nothing here parses it or totals it.
                 */
                private String pointNum;
                /**
                 * Parcelled with the rest, so a header title set before parcelling is still
                 * present after the trip.
                 */
                private String userTitle;
                /**
                 * A plain boolean, false unless set, and parcelled like the other fields.
                 */
                private boolean isFirst;

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public String getPointSource() {
                    return pointSource;
                }

                public void setPointSource(String pointSource) {
                    this.pointSource = pointSource;
                }

                public String getPointStauts() {
                    return pointStauts;
                }

                public void setPointStauts(String pointStauts) {
                    this.pointStauts = pointStauts;
                }

                public String getPointNum() {
                    return pointNum;
                }

                public void setPointNum(String pointNum) {
                    this.pointNum = pointNum;
                }

                public String getUserTitle() {
                    return userTitle;
                }

                public void setUserTitle(String userTitle) {
                    this.userTitle = userTitle;
                }

                public boolean isIsFirst() {
                    return isFirst;
                }

                public void setIsFirst(boolean isFirst) {
                    this.isFirst = isFirst;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Five strings, then the boolean as a byte. The Parcel constructor reads them
                    // in this exact order, and each null string comes back as null.
                    dest.writeString(this.addTime);
                    dest.writeString(this.pointSource);
                    dest.writeString(this.pointStauts);
                    dest.writeString(this.pointNum);
                    dest.writeString(this.userTitle);
                    // The boolean is stored as one byte: 1 for true, 0 for false.
                    dest.writeByte(this.isFirst ? (byte) 1 : (byte) 0);
                }

                public RecordsBean() {
                }

                protected RecordsBean(Parcel in) {
                    this.addTime = in.readString();
                    this.pointSource = in.readString();
                    this.pointStauts = in.readString();
                    this.pointNum = in.readString();
                    this.userTitle = in.readString();
                    // Any nonzero byte reads back as true, so a record written with isFirst true
                    // stores 1 and is read back as true.
                    this.isFirst = in.readByte() != 0;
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
