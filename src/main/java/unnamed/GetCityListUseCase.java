/*
 * Runs the city-list API call through ApiClient with the request that getRequest returns.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.home.usecase.GetCityListBean;
import com.dradalix.locallife.moduleImp.home.usecase.GetCityListRequest;

public class GetCityListUseCase extends BaseApiTask<GetCityListBean> {
    @Override
    public ApiObservable<GetCityListBean> createObservable() {
        GetCityListRequest cityListRequest = getRequest();
        return ApiClient.getInstance().getCityList(cityListRequest);
    }
}
