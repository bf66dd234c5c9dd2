package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * How ImageLoader shows a picture: the placeholder while it loads, centre cropping, a transform
 * (such as rounded corners or a circle) and the downsampling. A new ImageOptions has Glide's
 * defaults.
 */
public class ImageOptions {
    /**
     * Every setter stores the object Glide returns. Chained calls then build on one another
     * whether Glide changes the instance or returns a new one.
     */
    private RequestOptions requestOptions = new RequestOptions();

    /**
     * The drawable shown until the picture has loaded, and kept if it never loads.
     */
    public ImageOptions placeholder(int resId) {
        requestOptions = requestOptions.placeholder(resId);
        return this;
    }

    public ImageOptions centerCrop() {
        requestOptions = requestOptions.centerCrop();
        return this;
    }

    /**
     * Applies this transform to the picture, in place of any set before (centre cropping too).
     */
    public ImageOptions transform(Transformation<Bitmap> transformation) {
        requestOptions = requestOptions.transform(transformation);
        return this;
    }

    public ImageOptions scale(ImageScale scale) {
        requestOptions = requestOptions.downsample(scale.strategy);
        return this;
    }

    /**
     * This hands over the stored options object itself. Changing it later also changes what this
     * ImageOptions gives.
     */
    RequestOptions toRequestOptions() {
        return requestOptions;
    }
}
