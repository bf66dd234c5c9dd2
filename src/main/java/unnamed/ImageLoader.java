package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures into image views through Glide. The address may be a URL or a local file path.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        load(context, url, imageView, new ImageOptions());
    }

    public static void load(Context context, String url, ImageView imageView, ImageOptions options) {
        // The options are applied before into, and each call starts a new Glide request for the
        // view.
        Glide.with(context).load(url).apply(options.toRequestOptions()).into(imageView);
    }
}
