/*
 * Produces the room pre-settlement API call from this task's stored request, through the shared
 * ApiClient instance, returning RoomPreResponse.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.RoomPreRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomPreResponse;

/**
 * 酒店任务：填写订单——预结算
 */

public class RoomPreTask extends BaseApiTask<RoomPreResponse> {
    @Override
    public ApiObservable<RoomPreResponse> createObservable() {
        RoomPreRequest request = getRequest();
        return ApiClient.getInstance().preRoom(request);
    }
}
