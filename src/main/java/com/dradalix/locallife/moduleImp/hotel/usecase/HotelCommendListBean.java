/*
 * Carries one page of a hotel's reviews from the server in Parcelable form. The reply extends
 * CommonResponse and nests three levels: a ResultBean holds an EvaluateListBean, which holds a
 * list of RecordsBean reviews of six strings each. Writing descends through the levels: the two
 * single objects are tagged with their class names, and the list is written as a typed list. Each
 * Parcel constructor reads its level back in the order it was written.
 */
package com.dradalix.locallife.moduleImp.hotel.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * One page of a hotel's reviews.
 */
public class HotelCommendListBean extends CommonResponse {

    /**
     * Null until set; writeParcelable and readParcelable carry a null result through as null.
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
        // The CommonResponse fields go first, as super(in) reads them first.
        super.writeToParcel(dest, flags);
        // Tagged with its class name, which the constructor resolves through ResultBean's class
        // loader.
        dest.writeParcelable(this.result, flags);
    }

    public HotelCommendListBean() {
    }

    protected HotelCommendListBean(Parcel in) {
        super(in);
        // Must follow super(in), because the parent's fields come first in the Parcel.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR to rebuild the reply; newArray only allocates
     * an empty array.
     */
    public static final Creator<HotelCommendListBean> CREATOR = new Creator<HotelCommendListBean>() {
        @Override
        public HotelCommendListBean createFromParcel(Parcel source) {
            return new HotelCommendListBean(source);
        }

        @Override
        public HotelCommendListBean[] newArray(int size) {
            return new HotelCommendListBean[size];
        }
    };

    /**
     * Wraps the review list one level down. A chain such as
     * getResult().getEvaluateList().getRecords() can meet null at each step, since no level is set
     * by default.
     */
    public static class ResultBean implements Parcelable {

        private EvaluateListBean evaluateList;

        public EvaluateListBean getEvaluateList() {
            return evaluateList;
        }

        public void setEvaluateList(EvaluateListBean evaluateList) {
            this.evaluateList = evaluateList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Tagged with its class name like the outer result, so reading it needs
            // EvaluateListBean's class loader.
            dest.writeParcelable(this.evaluateList, flags);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.evaluateList = in.readParcelable(EvaluateListBean.class.getClassLoader());
        }

        /**
         * The platform finds this field by the name CREATOR when readParcelable rebuilds the
         * result.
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

        public static class EvaluateListBean implements Parcelable {

            /**
             * A null list survives parcelling as null and an empty one as empty, because
             * writeTypedList writes -1 for null and 0 for an empty list.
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
                dest.writeTypedList(this.records);
            }

            public EvaluateListBean() {
            }

            protected EvaluateListBean(Parcel in) {
                // Creates each review with RecordsBean.CREATOR; the list holds no class names, so
                // only RecordsBean may be in it.
                this.records = in.createTypedArrayList(RecordsBean.CREATOR);
            }

            public static final Parcelable.Creator<EvaluateListBean> CREATOR = new Parcelable.Creator<EvaluateListBean>() {
                @Override
                public EvaluateListBean createFromParcel(Parcel source) {
                    return new EvaluateListBean(source);
                }

                @Override
                public EvaluateListBean[] newArray(int size) {
                    return new EvaluateListBean[size];
                }
            };

            /**
             * One review. score is a number as text; pics holds picture URLs joined by commas.
             */
            public static class RecordsBean implements Parcelable {

                private String userAvatar;
                private String userName;
                /**
                 * Kept as the text the server sends; nothing here parses it as a time.
                 */
                private String addTime;
                private String score;
                private String comment;
                private String pics;

                public String getUserAvatar() {
                    return userAvatar;
                }

                public void setUserAvatar(String userAvatar) {
                    this.userAvatar = userAvatar;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public String getPics() {
                    return pics;
                }

                public void setPics(String pics) {
                    this.pics = pics;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The six strings go in field order, and the constructor reads them in the
                    // same order. With only strings, a mismatch moves text between fields without
                    // any error; for example, a comment could turn up as the score.
                    dest.writeString(this.userAvatar);
                    dest.writeString(this.userName);
                    dest.writeString(this.addTime);
                    dest.writeString(this.score);
                    dest.writeString(this.comment);
                    dest.writeString(this.pics);
                }

                public RecordsBean() {
                }

                protected RecordsBean(Parcel in) {
                    // Mirrors writeToParcel; a null string written there reads back as null.
                    this.userAvatar = in.readString();
                    this.userName = in.readString();
                    this.addTime = in.readString();
                    this.score = in.readString();
                    this.comment = in.readString();
                    this.pics = in.readString();
                }

                /**
                 * Used by the enclosing createTypedArrayList for each review and found by the name
                 * CREATOR.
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
