/*
 * Produces the hotel-room-detail API call from the request stored on this task, through the shared
 * ApiClient instance, typed to HotelRoomDetailBean.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomDetailBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomDetailRequest;

public class HotelRoomDetailTask extends BaseApiTask<HotelRoomDetailBean> {
    @Override
    public ApiObservable<HotelRoomDetailBean> createObservable() {

        HotelRoomDetailRequest request = getRequest();
        return ApiClient.getInstance().getHotelRoomDetail(request);
    }
}
