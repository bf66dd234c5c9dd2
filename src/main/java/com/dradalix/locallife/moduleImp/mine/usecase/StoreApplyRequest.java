/*
 * Holds the store application form, meaning the user and store details plus one string per
 * picture, and makes it Parcelable so it can move between Android components. writeToParcel writes
 * all nineteen fields as strings in declaration order, and the Parcel constructor reads them back
 * in that same order. Because every field is a String, each pairing depends only on position, so
 * adding, removing or moving a field means changing both methods together. Nothing here checks
 * that fields are filled in or that storeType holds a known value.
 */
package com.dradalix.locallife.moduleImp.mine.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Application to open a store: its details and the paths of the uploaded pictures.
 * storeType is "1" for a food store and "2" for a hotel; indoorPics is a comma-separated list.
 */
public class StoreApplyRequest implements Parcelable {

    /**
     * The first six fields are the text part of the form; the other thirteen hold picture values.
     */
    private String userId;
    private String storeName;
    private String storeAddress;
    /**
     * Kept as a String, not an enum or int, so any value passes through unchanged.
     */
    private String storeType;
    private String storeCategory;
    private String businessScope;
    private String idcardFrontPic;
    private String idcardBackPic;
    private String storefrontPic;
    /**
     * One String for all indoor pictures rather than a list; this class neither splits nor joins
     * it.
     */
    private String indoorPics;
    private String businessPic;
    /**
     * Field names mix the spellings License and Licence, and each getter and setter follows its
     * field exactly, so they must be used as spelled.
     */
    private String businessLicensePic;
    private String licensePic;
    private String hygieneLicensePic;
    private String liftLicencePic;
    private String foodLicencePic;
    private String healthLicencePic;
    private String culturalLicencePic;
    private String fireLicensePic;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getStoreCategory() {
        return storeCategory;
    }

    public void setStoreCategory(String storeCategory) {
        this.storeCategory = storeCategory;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public String getIdcardBackPic() {
        return idcardBackPic;
    }

    public void setIdcardBackPic(String idcardBackPic) {
        this.idcardBackPic = idcardBackPic;
    }

    public String getStorefrontPic() {
        return storefrontPic;
    }

    public void setStorefrontPic(String storefrontPic) {
        this.storefrontPic = storefrontPic;
    }

    public String getIndoorPics() {
        return indoorPics;
    }

    public void setIndoorPics(String indoorPics) {
        this.indoorPics = indoorPics;
    }

    public String getBusinessPic() {
        return businessPic;
    }

    public void setBusinessPic(String businessPic) {
        this.businessPic = businessPic;
    }

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public String getHygieneLicensePic() {
        return hygieneLicensePic;
    }

    public void setHygieneLicensePic(String hygieneLicensePic) {
        this.hygieneLicensePic = hygieneLicensePic;
    }

    public String getLiftLicencePic() {
        return liftLicencePic;
    }

    public void setLiftLicencePic(String liftLicencePic) {
        this.liftLicencePic = liftLicencePic;
    }

    public String getFoodLicencePic() {
        return foodLicencePic;
    }

    public void setFoodLicencePic(String foodLicencePic) {
        this.foodLicencePic = foodLicencePic;
    }

    public String getHealthLicencePic() {
        return healthLicencePic;
    }

    public void setHealthLicencePic(String healthLicencePic) {
        this.healthLicencePic = healthLicencePic;
    }

    public String getCulturalLicencePic() {
        return culturalLicencePic;
    }

    public void setCulturalLicencePic(String culturalLicencePic) {
        this.culturalLicencePic = culturalLicencePic;
    }

    public String getFireLicensePic() {
        return fireLicensePic;
    }

    public void setFireLicensePic(String fireLicensePic) {
        this.fireLicensePic = fireLicensePic;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nineteen writes in field order; a null field is written as a null marker and comes back
        // as null. For example, if licensePic were written before businessLicensePic but read in
        // the order below, the two pictures would trade places with no error.
        dest.writeString(this.userId);
        dest.writeString(this.storeName);
        dest.writeString(this.storeAddress);
        dest.writeString(this.storeType);
        dest.writeString(this.storeCategory);
        dest.writeString(this.businessScope);
        dest.writeString(this.idcardFrontPic);
        dest.writeString(this.idcardBackPic);
        dest.writeString(this.storefrontPic);
        dest.writeString(this.indoorPics);
        dest.writeString(this.businessPic);
        dest.writeString(this.businessLicensePic);
        dest.writeString(this.licensePic);
        dest.writeString(this.hygieneLicensePic);
        dest.writeString(this.liftLicencePic);
        dest.writeString(this.foodLicencePic);
        dest.writeString(this.healthLicencePic);
        dest.writeString(this.culturalLicencePic);
        dest.writeString(this.fireLicensePic);
    }

    /**
     * Leaves every field null; a request built here and parceled untouched reads back with all
     * nineteen fields null.
     */
    public StoreApplyRequest() {
    }

    protected StoreApplyRequest(Parcel in) {
        // Must stay in step with writeToParcel, since the nth readString returns the nth written
        // string.
        this.userId = in.readString();
        this.storeName = in.readString();
        this.storeAddress = in.readString();
        this.storeType = in.readString();
        this.storeCategory = in.readString();
        this.businessScope = in.readString();
        this.idcardFrontPic = in.readString();
        this.idcardBackPic = in.readString();
        this.storefrontPic = in.readString();
        this.indoorPics = in.readString();
        this.businessPic = in.readString();
        this.businessLicensePic = in.readString();
        this.licensePic = in.readString();
        this.hygieneLicensePic = in.readString();
        this.liftLicencePic = in.readString();
        this.foodLicencePic = in.readString();
        this.healthLicencePic = in.readString();
        this.culturalLicencePic = in.readString();
        this.fireLicensePic = in.readString();
    }

    /**
     * Parcel finds this field by the name CREATOR, so it must stay public, static and named as it
     * is.
     */
    public static final Creator<StoreApplyRequest> CREATOR = new Creator<StoreApplyRequest>() {
        @Override
        public StoreApplyRequest createFromParcel(Parcel source) {
            return new StoreApplyRequest(source);
        }

        @Override
        public StoreApplyRequest[] newArray(int size) {
            return new StoreApplyRequest[size];
        }
    };
}
