package com.luck.picture.lib.config;

/*
 * Stand-in for PictureSelector's PictureConfig, which no registry here serves.
 */

/**
 * Picker settings that the callers pass by name.
 */
public final class PictureConfig {

    /** selectionMode: more than one image may be picked. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
