/*
 * Builds one page per image URL for a CyclePagerAdapter and loads each URL into the item's
 * ImageView through ImageLoader, with corners rounded by 10. A tap on any page opens
 * PhotoViewAcitivty with the adapter's full URL list and the position read at tap time. The viewer
 * therefore starts on whichever page is current at that moment, not necessarily the one this view
 * was built for.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.PhotoViewAcitivty;

import java.util.ArrayList;
import java.util.List;

import ixnovio.support.v4.view.CyclePagerAdapter;

public class HomeBannerAdapter extends CyclePagerAdapter<String> {
    public HomeBannerAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean isLoopEnabled() {
        return true;
    }

    @Override
    protected View createItemView(LayoutInflater inflater, String url) {
        // The view is inflated without a parent, so its root layout params from the XML are not
        // applied at this point.
        final View view =
                inflater.inflate(R.layout.home_head_banner_item, null, false);
        final ImageView iv = (ImageView) view.findViewById(R.id.iv_image);
        final ImageOptions options = new ImageOptions()
                .transform(new RoundedCornersTransform(context, 10));
        ImageLoader.load(context, url, iv, options);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<String> list = getData();
                final int position = getCurrentPosition();
                final Bundle args = new Bundle();
                // This cast needs getData to return an ArrayList, or the tap throws
                // ClassCastException.
                args.putStringArrayList("URLS", (ArrayList<String>) list);
                args.putInt("CURRENT_POSITION", position);
                Navigator.startActivity(context, PhotoViewAcitivty.class, args);
            }
        });
        // Returning true consumes the long press, so releasing it does not also fire the click
        // listener above.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        return view;
    }
}
