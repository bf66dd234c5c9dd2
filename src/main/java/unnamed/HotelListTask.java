/*
 * Produces the hotel-list API call from the request stored on this task, through the shared
 * ApiClient instance, returning HotelListBean.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.HotelListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelListRequest;

public class HotelListTask extends BaseApiTask<HotelListBean> {
    @Override
    public ApiObservable<HotelListBean> createObservable() {
        HotelListRequest request = getRequest();
        return ApiClient.getInstance().getHotelList(request);
    }
}
