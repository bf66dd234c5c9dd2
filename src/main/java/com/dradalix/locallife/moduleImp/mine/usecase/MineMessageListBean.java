/*
 * Wraps the server's reply for one page of notices: CommonResponse fields, then result, then
 * accountList, then the list of records, each a notice with id, title, content, time and read
 * flag. Every level flattens itself into an Android Parcel and rebuilds from one, nesting inner
 * objects with writeParcelable or, for the list, writeTypedList. At each of the four levels, the
 * read order in the Parcel constructor mirrors the write order in writeToParcel. Any level can be
 * null after parsing or unparceling, so code walking down to records has to check each step.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * One page of the user's notices.
 */
public class MineMessageListBean extends CommonResponse {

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
        // CommonResponse's own fields go first; the Parcel constructor calls super(in) before
        // reading result, which keeps the two sides in step.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public MineMessageListBean() {
    }

    protected MineMessageListBean(Parcel in) {
        super(in);
        // The loader lets readParcelable find the nested class by the name writeParcelable stored
        // with it.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<MineMessageListBean> CREATOR = new Creator<MineMessageListBean>() {
        @Override
        public MineMessageListBean createFromParcel(Parcel source) {
            return new MineMessageListBean(source);
        }

        @Override
        public MineMessageListBean[] newArray(int size) {
            return new MineMessageListBean[size];
        }
    };

    /**
     * Only wraps accountList; a page with no accountList keeps it null.
     */
    public static class ResultBean implements Parcelable {

        private AccountListBean accountList;

        public AccountListBean getAccountList() {
            return accountList;
        }

        public void setAccountList(AccountListBean accountList) {
            this.accountList = accountList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.accountList, flags);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // A null accountList was written as a null marker and reads back as null.
            this.accountList = in.readParcelable(AccountListBean.class.getClassLoader());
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

        public static class AccountListBean implements Parcelable {

            /**
             * The records of this page in the order given; null if the reply had no list.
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
                // writeTypedList stores the count and then each record's own fields, without class
                // names, so the reader must know the type; a null list is stored with a null
                // marker.
                dest.writeTypedList(this.records);
            }

            public AccountListBean() {
            }

            protected AccountListBean(Parcel in) {
                // createTypedArrayList uses RecordsBean.CREATOR for every element and returns an
                // ArrayList, or null when null was written; an empty list comes back empty.
                this.records = in.createTypedArrayList(RecordsBean.CREATOR);
            }

            public static final Parcelable.Creator<AccountListBean> CREATOR = new Parcelable.Creator<AccountListBean>() {
                @Override
                public AccountListBean createFromParcel(Parcel source) {
                    return new AccountListBean(source);
                }

                @Override
                public AccountListBean[] newArray(int size) {
                    return new AccountListBean[size];
                }
            };

            /**
             * One notice; isread is "1" once it has been read.
             */
            public static class RecordsBean implements Parcelable {

                private String id;
                private String title;
                private String content;
                private String addTime;
                /**
                 * Kept as a string, so code that checks it compares text, such as
                 * "1".equals(isread), not a number.
                 */
                private String isread;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public String getIsread() {
                    return isread;
                }

                public void setIsread(String isread) {
                    this.isread = isread;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Five strings in fixed order: id, title, content, addTime, isread; the
                    // constructor below must read them back in that same order.
                    dest.writeString(this.id);
                    dest.writeString(this.title);
                    dest.writeString(this.content);
                    dest.writeString(this.addTime);
                    dest.writeString(this.isread);
                }

                public RecordsBean() {
                }

                protected RecordsBean(Parcel in) {
                    this.id = in.readString();
                    this.title = in.readString();
                    this.content = in.readString();
                    this.addTime = in.readString();
                    this.isread = in.readString();
                }

                /**
                 * AccountListBean's constructor passes this to createTypedArrayList, which calls
                 * it for each element.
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
