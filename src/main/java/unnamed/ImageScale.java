package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * How a picture is scaled down while it is decoded (ImageOptions.scale).
 */
public enum ImageScale {
    /** Glide's default downsampling. */
    DEFAULT(DownsampleStrategy.DEFAULT);

    /**
     * The Glide strategy that scale passes to downsample.
     */
    final DownsampleStrategy strategy;

    ImageScale(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
