/*
 * Produces the hotel-room-list API call from the request stored on this task, through the shared
 * ApiClient instance, returning HotelRoomListBean.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListBean;
import com.dradalix.locallife.moduleImp.hotel.usecase.HotelRoomListRequest;

public class HotelRoomListTask extends BaseApiTask<HotelRoomListBean> {
    @Override
    public ApiObservable<HotelRoomListBean> createObservable() {
        HotelRoomListRequest request = getRequest();
        return ApiClient.getInstance().getHotelRoomList(request);
    }
}
