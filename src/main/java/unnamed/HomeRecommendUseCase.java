package unnamed;

import com.dradalix.locallife.moduleImp.home.usecase.HomeRecommendBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeRecommendRequest;

/**
 * Fetches one page of nearby recommendations.
 */
public class HomeRecommendUseCase extends BaseApiTask<HomeRecommendBean> {
    @Override
    public ApiObservable<HomeRecommendBean> createObservable() {
        // The request must be a HomeRecommendRequest, or this cast throws.
        HomeRecommendRequest request = getRequest();
        return ApiClient.getInstance().getHomeRecommend(request);
    }
}
