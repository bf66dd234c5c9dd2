/*
 * Turns the stored MineCouponsListRequest into the coupon-list observable through the shared
 * ApiClient instance; other request types fail the cast.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.usecase.MineCouponsListBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCouponsListRequest;

public class MineCouponsListTask extends BaseApiTask<MineCouponsListBean>{
    @Override
    public ApiObservable<MineCouponsListBean> createObservable() {

        return ApiClient.getInstance().getMineCouponsList((MineCouponsListRequest) getRequest());
    }
}
