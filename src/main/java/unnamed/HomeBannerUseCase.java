/*
 * Runs the banner-ads API call through ApiClient; BannerLoader starts it for each ad position.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerReqeustBean;

public class HomeBannerUseCase extends BaseApiTask<HomeBannerBean> {

    @Override
    public ApiObservable<HomeBannerBean> createObservable() {
        HomeBannerReqeustBean request = getRequest();
        return ApiClient.getInstance().getHomeBanner(request);
    }

}
