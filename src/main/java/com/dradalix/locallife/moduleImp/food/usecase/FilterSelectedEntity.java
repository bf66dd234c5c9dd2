/*
 * Carries one choice of a type or sort filter, a display name, a string id and an int selection
 * flag, and copies them to and from a Parcel in a fixed order.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the type or sort filter tab. typeId is what the list request sends; selecteStatus is
 * 1 for the entry that starts selected.
 */
public class FilterSelectedEntity implements Parcelable {

    private String name;
    /**
     * Kept as a string, so it is sent as is, with no number parsing.
     */
    private String typeId;
    private int selecteStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getSelecteStatus() {
        return selecteStatus;
    }

    public void setSelecteStatus(int selecteStatus) {
        this.selecteStatus = selecteStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as name, typeId, selecteStatus; the Parcel constructor must read in the same
        // order.
        dest.writeString(this.name);
        dest.writeString(this.typeId);
        dest.writeInt(this.selecteStatus);
    }

    public FilterSelectedEntity() {
    }

    /**
     * Reads back by position, so it must follow writeToParcel field for field.
     */
    protected FilterSelectedEntity(Parcel in) {
        this.name = in.readString();
        this.typeId = in.readString();
        this.selecteStatus = in.readInt();
    }

    /**
     * Lets Parcel rebuild instances, for example from Intent extras or a parcelled list.
     */
    public static final Creator<FilterSelectedEntity> CREATOR = new Creator<FilterSelectedEntity>() {
        @Override
        public FilterSelectedEntity createFromParcel(Parcel source) {
            return new FilterSelectedEntity(source);
        }

        @Override
        public FilterSelectedEntity[] newArray(int size) {
            return new FilterSelectedEntity[size];
        }
    };
}
