package unnamed;

import android.support.annotation.StyleRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.List;

/**
 * Builds and shows the city picker over an activity, and passes a location found later on to the
 * picker that is showing there.
 */
public class CityPickerBuilder {
    /**
     * The state that locateComplete gets when the location was found.
     */
    public static final int LOCATE_SUCCESS = 132;

    /**
     * show and locateComplete must use the same tag, since that is how the showing picker is
     * found.
     */
    private static final String TAG = "CityPicker";

    private final FragmentActivity activity;
    private boolean enableAnimation;
    private int animationStyle;
    private CityInfo locatedCity;
    private List<CityInfo> hotCities;
    private OnCityPickListener listener;

    private CityPickerBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPickerBuilder from(FragmentActivity activity) {
        return new CityPickerBuilder(activity);
    }

    public CityPickerBuilder enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    /**
     * The window animations of the picker, used when animation is enabled.
     */
    public CityPickerBuilder setAnimationStyle(@StyleRes int style) {
        this.animationStyle = style;
        return this;
    }

    /**
     * The city to show as the current location; null makes the picker ask for the location.
     */
    public CityPickerBuilder setLocatedCity(CityInfo city) {
        this.locatedCity = city;
        return this;
    }

    public CityPickerBuilder setHotCities(List<CityInfo> cities) {
        this.hotCities = cities;
        return this;
    }

    public CityPickerBuilder setOnPickListener(OnCityPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        CityPickerDialog dialog = new CityPickerDialog();
        // A style of 0 means the dialog sets no window animation.
        dialog.setup(enableAnimation ? animationStyle : 0, locatedCity, hotCities, listener);
        // show commits the fragment later, so a locateComplete call made right after it may not
        // find the picker yet.
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    /**
     * Shows the located city in the picker showing over the activity, if there is one; any state
     * other than LOCATE_SUCCESS shows that locating failed.
     */
    public void locateComplete(CityInfo city, int state) {
        // Does nothing when no picker is showing. A failed state passes null, which shows the
        // locate-failed text.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment instanceof CityPickerDialog) {
            ((CityPickerDialog) fragment).locateComplete(state == LOCATE_SUCCESS ? city : null);
        }
    }
}
