/*
 * Wraps the server's reply for one page of balance records as nested objects: CommonResponse
 * fields, then result, then accountList, then a list of records. Each record carries the server's
 * time, source, in-or-out status and amount, plus two values the app adds for month headers. Every
 * level passes through an Android Parcel by writing its fields and rebuilding from them in the
 * same order. Inner objects are nested through writeParcelable or writeTypedList. Because
 * userTitle and isFirst are parceled too, headers already worked out survive when a page is handed
 * on through a Parcel. Any level may be null, so readers check each step down to the records.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * One page of the user's balance (red envelope) records.
 */
public class MineRedenvelopDetailBean extends CommonResponse {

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
        // Base fields first, then result; the constructor calls super(in) before readParcelable to
        // match.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public MineRedenvelopDetailBean() {
    }

    protected MineRedenvelopDetailBean(Parcel in) {
        super(in);
        // The class loader lets readParcelable load ResultBean by the name written beside it; null
        // written for a missing result comes back as null.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<MineRedenvelopDetailBean> CREATOR = new Creator<MineRedenvelopDetailBean>() {
        @Override
        public MineRedenvelopDetailBean createFromParcel(Parcel source) {
            return new MineRedenvelopDetailBean(source);
        }

        @Override
        public MineRedenvelopDetailBean[] newArray(int size) {
            return new MineRedenvelopDetailBean[size];
        }
    };

    public static class ResultBean implements Parcelable {

        /**
         * Null when the reply had no account list or when null was parceled.
         */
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
             * Records of this page; after unparceling the list is an ArrayList, whatever list type
             * was set.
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
                // Stores the count and then each record's fields with no class name, so the reader
                // must supply RecordsBean.CREATOR; a null list gets a null marker.
                dest.writeTypedList(this.records);
            }

            public AccountListBean() {
            }

            protected AccountListBean(Parcel in) {
                // Reads back with the same creator; null in gives null out, and zero records give
                // an empty list.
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
             * One balance record: where the money came from or went (accountSource), "1" in or
             * "2" out (accountStatus) and the amount (accountAmt). userTitle (the record's month)
             * and isFirst (first record of its month) are filled in by the app for the list
             * headers.
             */
            public static class RecordsBean implements Parcelable {

                private String addTime;
                private String accountSource;
                /**
                 * Held as text, so compare it as a string, such as "2".equals(accountStatus) for
                 * money going out.
                 */
                private String accountStatus;
                /**
                 * The amount is kept as the server's text; nothing here parses or formats it.
                 */
                private String accountAmt;
                private String userTitle;
                /**
                 * Starts false in a new record until setIsFirst is called.
                 */
                private boolean isFirst;

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public String getAccountSource() {
                    return accountSource;
                }

                public void setAccountSource(String accountSource) {
                    this.accountSource = accountSource;
                }

                public String getAccountStatus() {
                    return accountStatus;
                }

                public void setAccountStatus(String accountStatus) {
                    this.accountStatus = accountStatus;
                }

                public String getAccountAmt() {
                    return accountAmt;
                }

                public void setAccountAmt(String accountAmt) {
                    this.accountAmt = accountAmt;
                }

                public String getUserTitle() {
                    return userTitle;
                }

                public void setUserTitle(String userTitle) {
                    this.userTitle = userTitle;
                }

                /**
                 * Returns false unless setIsFirst(true) was called or a Parcel held a non-zero
                 * byte.
                 */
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
                    // Six values in fixed order: five strings, then isFirst as one byte; the
                    // constructor below reads them in this same order.
                    dest.writeString(this.addTime);
                    dest.writeString(this.accountSource);
                    dest.writeString(this.accountStatus);
                    dest.writeString(this.accountAmt);
                    dest.writeString(this.userTitle);
                    // The flag goes into the Parcel as a byte: 1 for true, 0 for false.
                    dest.writeByte(this.isFirst ? (byte) 1 : (byte) 0);
                }

                public RecordsBean() {
                }

                protected RecordsBean(Parcel in) {
                    this.addTime = in.readString();
                    this.accountSource = in.readString();
                    this.accountStatus = in.readString();
                    this.accountAmt = in.readString();
                    this.userTitle = in.readString();
                    // Any non-zero byte reads back as true, so the 1 written above gives true and
                    // 0 gives false.
                    this.isFirst = in.readByte() != 0;
                }

                /**
                 * AccountListBean passes this creator to createTypedArrayList, which calls
                 * createFromParcel once per record.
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
