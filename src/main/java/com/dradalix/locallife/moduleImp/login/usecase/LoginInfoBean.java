/*
 * Holds a login reply in three layers: the fields inherited from CommonResponse, a ResultBean, and
 * inside that a UserInfoBean. The UserInfoBean holds the user's profile strings, an int point
 * count and an account string. Each layer is Parcelable and writes its child with writeParcelable,
 * so the outer class's parcel nests ResultBean's, which nests UserInfoBean's. Reading follows the
 * same path through each Parcel constructor. UserInfoBean must keep the same field order in
 * writeToParcel and in its Parcel constructor, because a Parcel stores values without names.
 */
package com.dradalix.locallife.moduleImp.login.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

/**
 * Reply to LoginRequest; result holds the logged-in user, which LoginInfoStore keeps.
 */
public class LoginInfoBean extends CommonResponse {

    /**
     * Null until it is set. A null result is written as a null marker and read back as null, so
     * either level of nesting can come back empty.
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
        // writeParcelable stores the class name of result before its fields, which is why the read
        // in the constructor needs a class loader.
        dest.writeParcelable(this.result, flags);
    }

    public LoginInfoBean() {
    }

    protected LoginInfoBean(Parcel in) {
        super(in);
        // ResultBean's class loader lets Parcel create the nested type from the name stored with
        // it; this read must follow super(in).
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<LoginInfoBean> CREATOR = new Creator<LoginInfoBean>() {
        @Override
        public LoginInfoBean createFromParcel(Parcel source) {
            return new LoginInfoBean(source);
        }

        @Override
        public LoginInfoBean[] newArray(int size) {
            return new LoginInfoBean[size];
        }
    };

    /**
     * Holds the user of the login.
     */
    public static class ResultBean implements Parcelable {

        /**
         * The only field of ResultBean; a null user survives parcelling as null.
         */
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nests the user's own parcel inside this one, prefixed by its class name, which is
            // why the read below needs UserInfoBean's class loader.
            dest.writeParcelable(this.userInfo, flags);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // Reads back what writeToParcel above wrote, so the user's fields are filled by
            // UserInfoBean(Parcel).
            this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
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
         * The user as LoginInfoStore saves it (as a Parcel) and the screens read it.
         */
        public static class UserInfoBean implements Parcelable {

            /**
             * Every profile field, including birthday and sex, is a plain String that this class
             * never parses or validates.
             */
            private String id;
            private String userName;
            private String userNickname;
            private String userSex;
            private String userAddr;
            private String userAvatar;
            private String userBirthday;
            private String userTel;
            private String signature;
            // Compared with the 100 points needed to draw a red envelope.
            private int points;
            // Balance, shown after the currency mark as it comes.
            private String account;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserNickname() {
                return userNickname;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public String getUserSex() {
                return userSex;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            public String getUserAddr() {
                return userAddr;
            }

            public void setUserAddr(String userAddr) {
                this.userAddr = userAddr;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getUserBirthday() {
                return userBirthday;
            }

            public void setUserBirthday(String userBirthday) {
                this.userBirthday = userBirthday;
            }

            public String getUserTel() {
                return userTel;
            }

            public void setUserTel(String userTel) {
                this.userTel = userTel;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            /**
             * Returns the int from the setter or the parcel; no range is enforced, so the value
             * may be negative.
             */
            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public String getAccount() {
                return account;
            }

            /**
             * Accepts any string, including null; no number format is checked.
             */
            public void setAccount(String account) {
                this.account = account;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is nine strings from id to signature, then points as an int,
                // then account, and UserInfoBean(Parcel) reads in exactly this sequence. A new
                // field must be added at the same position on both sides, or every later value
                // shifts. For example, a string written only here would make the points read land
                // on that string's bytes.
                dest.writeString(this.id);
                dest.writeString(this.userName);
                dest.writeString(this.userNickname);
                dest.writeString(this.userSex);
                dest.writeString(this.userAddr);
                dest.writeString(this.userAvatar);
                dest.writeString(this.userBirthday);
                dest.writeString(this.userTel);
                dest.writeString(this.signature);
                // points is the only primitive, so unlike the strings it cannot be null; if it was
                // never set, it is written and read back as 0.
                dest.writeInt(this.points);
                dest.writeString(this.account);
            }

            public UserInfoBean() {
            }

            protected UserInfoBean(Parcel in) {
                this.id = in.readString();
                this.userName = in.readString();
                this.userNickname = in.readString();
                this.userSex = in.readString();
                this.userAddr = in.readString();
                this.userAvatar = in.readString();
                this.userBirthday = in.readString();
                this.userTel = in.readString();
                this.signature = in.readString();
                // readInt must sit between the signature and account reads to mirror
                // writeToParcel.
                this.points = in.readInt();
                this.account = in.readString();
            }

            /**
             * Android rebuilds a parcelled user through this CREATOR, which the readParcelable
             * call in ResultBean reaches through the class loader passed there.
             */
            public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
                @Override
                public UserInfoBean createFromParcel(Parcel source) {
                    return new UserInfoBean(source);
                }

                @Override
                public UserInfoBean[] newArray(int size) {
                    return new UserInfoBean[size];
                }
            };
        }
    }
}
