/*
 * Produces the hotel-type API call from the request stored on this task, through the shared
 * ApiClient instance, returning HotelTypeBean.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.HotelTypeBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelTypeRequest;

public class HotelTypeTask extends BaseApiTask<HotelTypeBean> {
    @Override
    public ApiObservable<HotelTypeBean> createObservable() {
        HotelTypeRequest request = getRequest();
        return ApiClient.getInstance().getHotelType(request);
    }
}
