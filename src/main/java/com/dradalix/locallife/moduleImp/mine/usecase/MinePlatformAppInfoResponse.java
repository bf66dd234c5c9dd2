/*
 * Holds a response whose result is a flat set of thirteen strings, and lets Android write it into
 * a Parcel and rebuild it. The top object writes its inherited part and then its result through
 * writeParcelable. The result writes its strings one after another, and its Parcel constructor
 * reads them back in the same sequence. No field is parsed or checked here, so any format rules
 * for these values belong to the code that uses them.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

public class MinePlatformAppInfoResponse extends CommonResponse {

    /**
     * May be null; writeParcelable stores a null marker and readParcelable returns null for it on
     * the way back.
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
        // The inherited fields are written before the result, and the constructor below calls
        // super(in) first for the same reason: both sides must agree on where the result's bytes
        // begin.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    public MinePlatformAppInfoResponse() {
    }

    protected MinePlatformAppInfoResponse(Parcel in) {
        super(in);
        // The class loader lets the parcel resolve the ResultBean class name that writeParcelable
        // stored.
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object, so its name and
     * public static modifiers must stay.
     */
    public static final Creator<MinePlatformAppInfoResponse> CREATOR = new Creator<MinePlatformAppInfoResponse>() {
        @Override
        public MinePlatformAppInfoResponse createFromParcel(Parcel source) {
            return new MinePlatformAppInfoResponse(source);
        }

        @Override
        public MinePlatformAppInfoResponse[] newArray(int size) {
            return new MinePlatformAppInfoResponse[size];
        }
    };

    public static class ResultBean implements Parcelable {
        /**
         * None of the thirteen strings is checked or parsed; any of them may be null, and
         * writeString and readString carry null through unchanged.
         */
        private String aboutUs;
        private String privacyAgreementUrl;
        private String companyLogo;
        private String serviceAgreementUrl;
        private String userAgreement;
        private String storeAgreementUrl;
        private String iosVersion;
        private String aboutUsUrl;
        private String userAgreementUrl;
        private String androidVersion;
        private String serviceAgreement;
        private String privacyAgreement;
        private String storeAgreement;

        public String getAboutUs() {
            return aboutUs;
        }

        public void setAboutUs(String aboutUs) {
            this.aboutUs = aboutUs;
        }

        public String getPrivacyAgreementUrl() {
            return privacyAgreementUrl;
        }

        public void setPrivacyAgreementUrl(String privacyAgreementUrl) {
            this.privacyAgreementUrl = privacyAgreementUrl;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getServiceAgreementUrl() {
            return serviceAgreementUrl;
        }

        public void setServiceAgreementUrl(String serviceAgreementUrl) {
            this.serviceAgreementUrl = serviceAgreementUrl;
        }

        public String getUserAgreement() {
            return userAgreement;
        }

        public void setUserAgreement(String userAgreement) {
            this.userAgreement = userAgreement;
        }

        public String getStoreAgreementUrl() {
            return storeAgreementUrl;
        }

        public void setStoreAgreementUrl(String storeAgreementUrl) {
            this.storeAgreementUrl = storeAgreementUrl;
        }

        public String getIosVersion() {
            return iosVersion;
        }

        public void setIosVersion(String iosVersion) {
            this.iosVersion = iosVersion;
        }

        public String getAboutUsUrl() {
            return aboutUsUrl;
        }

        public void setAboutUsUrl(String aboutUsUrl) {
            this.aboutUsUrl = aboutUsUrl;
        }

        public String getUserAgreementUrl() {
            return userAgreementUrl;
        }

        public void setUserAgreementUrl(String userAgreementUrl) {
            this.userAgreementUrl = userAgreementUrl;
        }

        public String getAndroidVersion() {
            return androidVersion;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public String getServiceAgreement() {
            return serviceAgreement;
        }

        public void setServiceAgreement(String serviceAgreement) {
            this.serviceAgreement = serviceAgreement;
        }

        public String getPrivacyAgreement() {
            return privacyAgreement;
        }

        public void setPrivacyAgreement(String privacyAgreement) {
            this.privacyAgreement = privacyAgreement;
        }

        public String getStoreAgreement() {
            return storeAgreement;
        }

        public void setStoreAgreement(String storeAgreement) {
            this.storeAgreement = storeAgreement;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The thirteen strings go out in a fixed order that the Parcel constructor repeats;
            // swapping iosVersion and androidVersion on only one side would return each version in
            // the other's field.
            dest.writeString(this.aboutUs);
            dest.writeString(this.privacyAgreementUrl);
            dest.writeString(this.companyLogo);
            dest.writeString(this.serviceAgreementUrl);
            dest.writeString(this.userAgreement);
            dest.writeString(this.storeAgreementUrl);
            dest.writeString(this.iosVersion);
            dest.writeString(this.aboutUsUrl);
            dest.writeString(this.userAgreementUrl);
            dest.writeString(this.androidVersion);
            dest.writeString(this.serviceAgreement);
            dest.writeString(this.privacyAgreement);
            dest.writeString(this.storeAgreement);
        }

        public ResultBean() {
        }

        /**
         * Each readString takes the next string in the order written above; a new field must be
         * added at the same position in both methods.
         */
        protected ResultBean(Parcel in) {
            this.aboutUs = in.readString();
            this.privacyAgreementUrl = in.readString();
            this.companyLogo = in.readString();
            this.serviceAgreementUrl = in.readString();
            this.userAgreement = in.readString();
            this.storeAgreementUrl = in.readString();
            this.iosVersion = in.readString();
            this.aboutUsUrl = in.readString();
            this.userAgreementUrl = in.readString();
            this.androidVersion = in.readString();
            this.serviceAgreement = in.readString();
            this.privacyAgreement = in.readString();
            this.storeAgreement = in.readString();
        }

        /**
         * Android calls this when it restores a ResultBean from a parcel, such as through
         * readParcelable in the enclosing response.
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
    }
}
