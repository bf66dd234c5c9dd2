package unnamed;

import java.util.List;

/**
 * View contract of the city picker.
 */
public interface CityContract {

    /**
     * CityPickerDialog implements this, and the presenter it attaches calls showCities.
     */
    interface CityListView {
        /**
         * Shows the cities under "all cities".
         */
        void showCities(List<CityInfo> cities);
    }
}
