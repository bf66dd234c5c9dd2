/*
 * Extends the CommonResponse envelope with a four-level tree: a ResultBean holding an
 * ActivityBean, whose records list holds one RecordsBean per activity. Each RecordsBean has an id,
 * picture, title, description and amount. writeToParcel writes the envelope and then each level as
 * a nested Parcelable, and every Parcel constructor reads back in the same order. The records list
 * goes through writeTypedList and createTypedArrayList with RecordsBean.CREATOR, so its elements
 * are written without class names and come back in a new ArrayList.
 */
package com.dradalix.locallife.moduleImp.home.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.util.List;

/**
 * Reply to HomeBWCRequest; result.activity holds one page of activities.
 */
public class HomeBWCResponse extends CommonResponse {

    /**
     * Null on a no-argument instance until setResult is called, so reading result.activity.records
     * passes through three links that can each be null.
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

    public HomeBWCResponse() {
    }

    protected HomeBWCResponse(Parcel in) {
        super(in);
        // Read after super(in) has consumed the envelope, mirroring the order in writeToParcel.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<HomeBWCResponse> CREATOR = new Creator<HomeBWCResponse>() {
        @Override
        public HomeBWCResponse createFromParcel(Parcel source) {
            return new HomeBWCResponse(source);
        }

        @Override
        public HomeBWCResponse[] newArray(int size) {
            return new HomeBWCResponse[size];
        }
    };

    /**
     * Holds the page of activities.
     */
    public static class ResultBean implements Parcelable {

        private ActivityBean activity;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nested with writeParcelable, so a null activity is written as a null marker and read
            // back as null.
            dest.writeParcelable(this.activity, flags);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // Passes ActivityBean's class loader so that readParcelable can find its CREATOR.
            this.activity = in.readParcelable(ActivityBean.class.getClassLoader());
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

        /**
         * One page of activities.
         */
        public static class ActivityBean implements Parcelable {

            /**
             * May be null or empty. A null list is written as length -1 and comes back null, not
             * empty.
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
                // writeTypedList writes the size, then for each element a 1 flag followed by its
                // own writeToParcel, or a 0 flag for a null element. No class names are written,
                // so the reader must supply RecordsBean.CREATOR.
                dest.writeTypedList(this.records);
            }

            public ActivityBean() {
            }

            protected ActivityBean(Parcel in) {
                // Returns an ArrayList whatever List type was written; null elements come back as
                // null.
                this.records = in.createTypedArrayList(RecordsBean.CREATOR);
            }

            public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
                @Override
                public ActivityBean createFromParcel(Parcel source) {
                    return new ActivityBean(source);
                }

                @Override
                public ActivityBean[] newArray(int size) {
                    return new ActivityBean[size];
                }
            };

            /**
             * An activity as its row shows it.
             */
            public static class RecordsBean implements Parcelable {

                private String id;
                private String acPic;
                private String acTitle;
                private String acDesc;
                /**
                 * The amount is a String; nothing in this class parses or formats it.
                 */
                private String acAmt;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getAcPic() {
                    return acPic;
                }

                public void setAcPic(String acPic) {
                    this.acPic = acPic;
                }

                public String getAcTitle() {
                    return acTitle;
                }

                public void setAcTitle(String acTitle) {
                    this.acTitle = acTitle;
                }

                public String getAcDesc() {
                    return acDesc;
                }

                public void setAcDesc(String acDesc) {
                    this.acDesc = acDesc;
                }

                public String getAcAmt() {
                    return acAmt;
                }

                public void setAcAmt(String acAmt) {
                    this.acAmt = acAmt;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Five strings, written in the order id, acPic, acTitle, acDesc, acAmt, which
                    // the Parcel constructor repeats.
                    dest.writeString(this.id);
                    dest.writeString(this.acPic);
                    dest.writeString(this.acTitle);
                    dest.writeString(this.acDesc);
                    dest.writeString(this.acAmt);
                }

                public RecordsBean() {
                }

                protected RecordsBean(Parcel in) {
                    // Mirrors writeToParcel's order. For example, swapping acTitle and acDesc here
                    // would give each row its description as its title.
                    this.id = in.readString();
                    this.acPic = in.readString();
                    this.acTitle = in.readString();
                    this.acDesc = in.readString();
                    this.acAmt = in.readString();
                }

                public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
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
