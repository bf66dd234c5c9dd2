package com.luck.picture.lib.tools;

/*
 * Stand-in for PictureSelector's PictureFileUtils, which no registry here serves.
 */

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The picker's own cache: where it writes picked images when the caller names no folder.
 */
public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** The folder of the picker's cache (the app's external pictures folder); null without one. */
    public static File getCacheDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /** Deletes the files in the picker's cache. */
    public static void deleteCacheDirFile(Context context) {
        File dir = getCacheDir(context);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
