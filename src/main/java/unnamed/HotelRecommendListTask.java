/*
 * Produces the hotel-recommend-list API call from this task's stored request, through the shared
 * ApiClient instance, typed to HotelRecommendListBean.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRecommendListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRecommendListRequest;

public class HotelRecommendListTask extends BaseApiTask<HotelRecommendListBean> {
    @Override
    public ApiObservable<HotelRecommendListBean> createObservable() {
        HotelRecommendListRequest request = getRequest();
        return ApiClient.getInstance().getHotelRecommendList(request);
    }
}
