package com.luck.picture.lib;

/*
 * Stand-in for PictureSelector's PictureSelectionModel, which no registry here serves.
 */

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The settings of one pick, ending in {@link #forResult(int)}, which asks Android for images. Only
 * the count, the selection mode and where the files go change what happens: Android's picker has
 * its own look (theme, span count, zoom, gif, click sound, camera button, crop and preview
 * settings are taken and not used) and cannot be given the images picked before (selectionMedia),
 * so a new pick replaces them.
 */
public class PictureSelectionModel {

    /** The last pick started, which {@link PictureSelector#obtainMultipleResult} finishes. */
    static PictureSelectionModel lastRequest;

    final Activity activity;
    final Context appContext;
    int maxSelectNum = Integer.MAX_VALUE;
    int selectionMode = PictureConfig.MULTIPLE;
    boolean compress;
    String compressSavePath;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    /** At most this many images are returned; Android's picker can't be capped, so extra ones are dropped. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** 1 picks one image, {@link PictureConfig#MULTIPLE} several. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    /**
     * Whether a file is made of each picked image for upload. The stand-in doesn't shrink the
     * image: the file is a copy of it.
     */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    /** Whether the compression runs synchronously; the stand-in copies at once either way. */
    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    /** The folder for the files made of the picked images. */
    public PictureSelectionModel compressSavePath(String path) {
        this.compressSavePath = path;
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean enable) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selection) {
        return this;
    }

    /** Images under this many KB stay uncompressed; the stand-in copies every image. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    /**
     * Asks Android for images with a get-content intent started for requestCode; the activity's
     * onActivityResult gets the answer, which {@link PictureSelector#obtainMultipleResult} reads.
     */
    public void forResult(int requestCode) {
        lastRequest = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
