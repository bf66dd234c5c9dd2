package com.luck.picture.lib.config;

/*
 * Stand-in for PictureSelector's PictureMimeType, which no registry here serves.
 */

/**
 * The kinds of media the picker can be opened for.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Images only. */
    public static int ofImage() {
        return 1;
    }
}
