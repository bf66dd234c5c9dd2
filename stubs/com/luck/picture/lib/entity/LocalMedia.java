package com.luck.picture.lib.entity;

/*
 * Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity), which no registry here
 * serves.
 */

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked image: where it came from and the file made of it for upload. Parcelable, so that
 * picked lists can travel in a Bundle.
 */
public class LocalMedia implements Parcelable {

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString(), in.readString());
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    /** The picked image: a file path, or the content uri that Android's picker gave. */
    public String getPath() {
        return path;
    }

    /** The file that the picker wrote for the image, or null when it wrote none. */
    public String getCompressPath() {
        return compressPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the two paths go into the parcel, while PictureSelector's LocalMedia parcels many
        // more fields, such as the mime type.
        dest.writeString(path);
        dest.writeString(compressPath);
    }
}
