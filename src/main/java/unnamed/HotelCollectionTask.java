/*
 * Produces the hotel-collection API call from the request stored on this task, through the shared
 * ApiClient instance.
 */
package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCollectionRequest;

public class HotelCollectionTask extends BaseApiTask<CommonResponse> {
    @Override
    public ApiObservable<CommonResponse> createObservable() {

        HotelCollectionRequest request= getRequest();
        return ApiClient.getInstance().collectHotel(request);
    }
}
