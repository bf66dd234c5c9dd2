/*
 * Turns the START_LAT, START_LON, END_LAT and END_LON strings from the view's arguments into two
 * map points and hands them to the view's route callback, together with the value 2.
 */
package unnamed;

import android.os.Bundle;

import com.amap.api.services.core.LatLonPoint;

public class RoutePlanPresenter extends BasePresenterImpl {
    @Override
    public void onResume() {
        Bundle arguments = getView().getArguments();
        if (arguments != null) {
            String startLat = arguments.getString("START_LAT");
            String startLon = arguments.getString("START_LON");
            String endLat = arguments.getString("END_LAT");
            String endLon = arguments.getString("END_LON");
            // Double.parseDouble throws NumberFormatException for text that is not a number and
            // NullPointerException for a missing key.
            LatLonPoint start = new LatLonPoint(Double.parseDouble(startLat), Double.parseDouble(startLon));
            LatLonPoint end = new LatLonPoint(Double.parseDouble(endLat), Double.parseDouble(endLon));
            HomeContract.RouteResultCallback view = getView();
            view.onRouteResult(2, start,
                    end);
        }
    }
}
