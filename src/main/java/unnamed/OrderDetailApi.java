package unnamed;

import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailReponseBean;
import com.dradalix.locallife.moduleImp.order.usecase.OrderDetailRequest;

/**
 * Fetches the detail of one food or hotel order, as the OrderDetailRequest's order type says.
 */
public class OrderDetailApi extends BaseApiTask<OrderDetailReponseBean> {

    /**
     * Reads the request set on this task as an OrderDetailRequest and passes it on unchanged.
     */
    @Override
    public ApiObservable<OrderDetailReponseBean> createObservable() {
        OrderDetailRequest request = getRequest();
        return ApiClient.getInstance().getOrderDetail(request);
    }
}
