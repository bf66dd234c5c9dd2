/*
 * Produces the room order-submission API call from this task's stored request, through the shared
 * ApiClient instance, returning RoomSubmitOrderResponse.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.hotel.usecase.RoomSubmitOrderRequest;
import com.dradalix.locallife.moduleImp.hotel.usecase.RoomSubmitOrderResponse;

/**
 * 酒店任务：填写订单——提交订单
 */

public class RoomSubmitOrderTask extends BaseApiTask<RoomSubmitOrderResponse> {
    @Override
    public ApiObservable<RoomSubmitOrderResponse> createObservable() {
        RoomSubmitOrderRequest request = getRequest();
        return ApiClient.getInstance().submitRoomOrder(request);
    }
}
