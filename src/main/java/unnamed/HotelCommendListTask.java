/*
 * Produces the hotel-commend-list API call from this task's stored request, through the shared
 * ApiClient instance, typed to HotelCommendListBean.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCommendListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCommendListRequest;

public class HotelCommendListTask extends BaseApiTask<HotelCommendListBean> {
    @Override
    public ApiObservable<HotelCommendListBean> createObservable() {
        HotelCommendListRequest request = getRequest();
        return ApiClient.getInstance().getHotelCommendList(request);
    }
}
