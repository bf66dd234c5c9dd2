/*
 * Produces the hotel-detail API call from the request stored on this task, through the shared
 * ApiClient instance, returning HotelDetailBean.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.HotelDetailBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelDetailRequest;

public class HotelDetailTask extends BaseApiTask<HotelDetailBean> {
    @Override
    public ApiObservable<HotelDetailBean> createObservable() {

        HotelDetailRequest request = getRequest();
        return ApiClient.getInstance().getHotelDetail(request);
    }
}
