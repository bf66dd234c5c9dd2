/*
 * Holds one selectable entry below an area group, with a name, an int id and a selection flag, and
 * writes them to a Parcel in that order; FilterAreaEntity relies on CREATOR here to rebuild its
 * child list.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry under a FilterAreaEntity: a distance such as "3km", "全部" (street id -1) or a street,
 * whose id is its adcode. selected is 1 for the entry that starts selected.
 */
public class FilterChildAreasEntity implements Parcelable {

    private String name;
    /**
     * An int, so any id kept here must fit in Java's int range.
     */
    private int street_id;
    private int selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStreet_id() {
        return street_id;
    }

    public void setStreet_id(int street_id) {
        this.street_id = street_id;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: name, street_id, selected.
        dest.writeString(this.name);
        dest.writeInt(this.street_id);
        dest.writeInt(this.selected);
    }

    public FilterChildAreasEntity() {
    }

    /**
     * Reads the three values back by position, in the order they were written.
     */
    protected FilterChildAreasEntity(Parcel in) {
        this.name = in.readString();
        this.street_id = in.readInt();
        this.selected = in.readInt();
    }

    /**
     * FilterAreaEntity passes this to createTypedArrayList when it reads its children.
     */
    public static final Creator<FilterChildAreasEntity> CREATOR = new Creator<FilterChildAreasEntity>() {
        @Override
        public FilterChildAreasEntity createFromParcel(Parcel source) {
            return new FilterChildAreasEntity(source);
        }

        @Override
        public FilterChildAreasEntity[] newArray(int size) {
            return new FilterChildAreasEntity[size];
        }
    };
}
