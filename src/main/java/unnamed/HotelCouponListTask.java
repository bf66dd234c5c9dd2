/*
 * Produces the hotel-coupon-list API call from this task's stored request, through the shared
 * ApiClient instance, typed to HotelCouponListResponse.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCouponListRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelCouponListResponse;

public class HotelCouponListTask extends BaseApiTask<HotelCouponListResponse> {
    @Override
    public ApiObservable<HotelCouponListResponse> createObservable() {

        HotelCouponListRequest request = getRequest();
        return ApiClient.getInstance().getHotelCouponList(request);
    }
}
