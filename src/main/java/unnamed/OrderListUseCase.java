package unnamed;

import com.dradalix.locallife.moduleImp.order.usecase.OrderListRequest;
import com.dradalix.locallife.moduleImp.order.usecase.OrderListResponseBean;

/**
 * Fetches one page of the user's orders in the state that the OrderListRequest names.
 */
public class OrderListUseCase extends BaseApiTask<OrderListResponseBean> {

    /**
     * Reads the request set on this task as an OrderListRequest and passes it on unchanged.
     */
    @Override
    public ApiObservable<OrderListResponseBean> createObservable() {
        OrderListRequest request = getRequest();
        return ApiClient.getInstance().getOrderList(request);
    }
}
