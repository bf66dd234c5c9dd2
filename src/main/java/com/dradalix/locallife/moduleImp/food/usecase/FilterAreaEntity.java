/*
 * Describes one selectable group of the area filter, with a name, an int id, a selection flag and
 * child entries, and flattens the whole tree into a Parcel. The group's own fields go first, then
 * its child list, and each child is written by FilterChildAreasEntity's own writeToParcel and read
 * back through its CREATOR.
 */
package com.dradalix.locallife.moduleImp.food.usecase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One group of the area filter tab: "附近" (area id 1) or a district, whose id is its adcode.
 * selected is 1 for the group that starts selected.
 */
public class FilterAreaEntity implements Parcelable {

    private String name;
    private int area_id;
    private int selected;
    /**
     * May be null: writeTypedList and createTypedArrayList carry null back as null and an empty
     * list as an empty list.
     */
    private List<FilterChildAreasEntity> childAreas;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public List<FilterChildAreasEntity> getChildAreas() {
        return childAreas;
    }

    public void setChildAreas(List<FilterChildAreasEntity> childAreas) {
        this.childAreas = childAreas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.area_id);
        dest.writeInt(this.selected);
        // The child list goes last and is read with the child class's CREATOR, so both sides must
        // agree on that type.
        dest.writeTypedList(this.childAreas);
    }

    public FilterAreaEntity() {
    }

    /**
     * Same order as writeToParcel: name, area_id, selected, childAreas.
     */
    protected FilterAreaEntity(Parcel in) {
        this.name = in.readString();
        this.area_id = in.readInt();
        this.selected = in.readInt();
        this.childAreas = in.createTypedArrayList(FilterChildAreasEntity.CREATOR);
    }

    /**
     * Rebuilds a group, and through it the group's children, from a Parcel.
     */
    public static final Creator<FilterAreaEntity> CREATOR = new Creator<FilterAreaEntity>() {
        @Override
        public FilterAreaEntity createFromParcel(Parcel source) {
            return new FilterAreaEntity(source);
        }

        @Override
        public FilterAreaEntity[] newArray(int size) {
            return new FilterAreaEntity[size];
        }
    };
}
