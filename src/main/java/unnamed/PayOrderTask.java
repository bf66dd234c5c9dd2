/*
 * Sends the given PayOrderRequest to ApiClient.payOrder; OrderPayPresenter reads the Alipay pay
 * URL from the reply.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.order.usecase.PayOrderRequest;
import com.dradalix.locallife.moduleImp.order.usecase.PayOrderResponseBean;

public class PayOrderTask extends BaseApiTask<PayOrderResponseBean> {
    @Override
    public ApiObservable<PayOrderResponseBean> createObservable() {
        PayOrderRequest request = getRequest();
        return ApiClient.getInstance().payOrder(request);
    }
}
