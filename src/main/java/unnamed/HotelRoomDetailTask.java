package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomDetailBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomDetailRequest;

/**
 * Task that fetches one room's details for the given request.
 */
public class HotelRoomDetailTask extends BaseApiTask<HotelRoomDetailBean> {
    @Override
    public ApiObservable<HotelRoomDetailBean> createObservable() {

        HotelRoomDetailRequest request = (HotelRoomDetailRequest) getRequest();
        return ApiClient.getInstance().getHotelRoomDetail(request);
    }
}
