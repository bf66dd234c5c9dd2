/*
 * Wraps the server's reply for one notice as a chain of objects: CommonResponse fields, then
 * result, then noticeItem with title and content. Each level can flatten itself into an Android
 * Parcel. Each level writes the next through writeParcelable, and its Parcel constructor reads
 * back in the same order, so these classes must change together. A null result or noticeItem is
 * stored as a null marker and read back as null, so callers check each level before reading title
 * or content.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * One notice of the user.
 */
public class MineMessageDetailBean extends CommonResponse {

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
        // The fields that CommonResponse writes come first. The constructor below calls super(in)
        // before reading result, and the two orders have to match or every later value is read
        // from the wrong place.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public MineMessageDetailBean() {
    }

    protected MineMessageDetailBean(Parcel in) {
        super(in);
        // readParcelable reads the class name that writeParcelable stored, loads that class with
        // this loader, then calls its CREATOR.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<MineMessageDetailBean> CREATOR = new Creator<MineMessageDetailBean>() {
        @Override
        public MineMessageDetailBean createFromParcel(Parcel source) {
            return new MineMessageDetailBean(source);
        }

        @Override
        public MineMessageDetailBean[] newArray(int size) {
            return new MineMessageDetailBean[size];
        }
    };

    /**
     * Holds only the notice itself; a reply with no noticeItem leaves it null.
     */
    public static class ResultBean implements Parcelable {

        private NoticeItemBean noticeItem;

        public NoticeItemBean getNoticeItem() {
            return noticeItem;
        }

        public void setNoticeItem(NoticeItemBean noticeItem) {
            this.noticeItem = noticeItem;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.noticeItem, flags);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.noticeItem = in.readParcelable(NoticeItemBean.class.getClassLoader());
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

        public static class NoticeItemBean implements Parcelable {

            private String title;
            private String content;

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // title is written before content, and the constructor below reads them in that
                // order.
                dest.writeString(this.title);
                dest.writeString(this.content);
            }

            public NoticeItemBean() {
            }

            protected NoticeItemBean(Parcel in) {
                this.title = in.readString();
                this.content = in.readString();
            }

            /**
             * Found through NoticeItemBean's class name when ResultBean reads its field back.
             */
            public static final Parcelable.Creator<NoticeItemBean> CREATOR = new Parcelable.Creator<NoticeItemBean>() {
                @Override
                public NoticeItemBean createFromParcel(Parcel source) {
                    return new NoticeItemBean(source);
                }

                @Override
                public NoticeItemBean[] newArray(int size) {
                    return new NoticeItemBean[size];
                }
            };
        }
    }
}
