/*
 * Glide bitmap transformation that circle-crops avatars, keyed by a fixed ID string so that every
 * instance counts as the same transformation for Glide's caches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Image transform for avatars: crops the picture to a circle (ImageOptions.transform).
 */
public class CircleCropTransform extends BitmapTransformation {
    private static final String ID = "unnamed.AppContext";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public CircleCropTransform(Context context) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations when it builds memory-cache keys, so all instances being
        // equal, with a hash from the same ID, lets a circle-cropped result be reused.
        return o instanceof CircleCropTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The same ID bytes feed the disk-cache key, so cached circle crops are found again across
        // instances.
        messageDigest.update(ID_BYTES);
    }
}
