/*
 * Produces the room-initialisation API call from this task's stored request, through the shared
 * ApiClient instance, returning RoomInitResponse.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.RoomInitRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomInitResponse;

/**
 * 酒店任务：房间初始化
 */

public class RoomInitTask extends BaseApiTask<RoomInitResponse> {
    @Override
    public ApiObservable<RoomInitResponse> createObservable() {
        RoomInitRequest request = getRequest();
        return ApiClient.getInstance().initRoom(request);
    }
}
