/*
 * Fetches the platform food-or-hotel data using the same MinePlatformInfoRequest type as the other
 * platform tasks, cast before the ApiClient call.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformFoodOrHotelResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;

public class MinePlatformFoodOrHotelTask extends BaseApiTask<MinePlatformFoodOrHotelResponse> {

    @Override
    public ApiObservable<MinePlatformFoodOrHotelResponse> createObservable() {
        return ApiClient.getInstance().getPlatformFoodOrHotel((MinePlatformInfoRequest) getRequest());
    }
}
