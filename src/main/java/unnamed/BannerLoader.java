/*
 * Requests the banner ads of type "1" for a given ad position and hands the resulting ad list to a
 * callback. The list is passed on as the response holds it, so callers such as
 * HomeRecommendPresenter and HomeActivityListPresenter check it for null or empty themselves where
 * they need an item.
 */
package unnamed;

import android.content.Context;

import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerReqeustBean;

import java.util.List;

public class BannerLoader {
    public static void loadBanners(Context context, String adsPosition, BannerCallback callback) {
        HomeBannerUseCase homeBannerUseCase = new HomeBannerUseCase();
        HomeBannerReqeustBean request= new HomeBannerReqeustBean();
        request.setAdsType("1");
        request.setAdsPosition(adsPosition);
        homeBannerUseCase.toObservable(request).subscribe(new BaseApiObserver<HomeBannerBean>(context) {
            @Override
            public void handleResult(HomeBannerBean homeBannerBean) {
                HomeBannerBean.ResultBean result = homeBannerBean.getResult();
                List<HomeBannerBean.ResultBean.AdsListBean> adsList = result.getAdsList();
                callback.onBannersLoaded(adsList);
            }
        });
    }
    /**
     * Receives the ad list on success only; nothing is delivered when the request fails.
     */
    public interface BannerCallback {
        void onBannersLoaded(List<HomeBannerBean.ResultBean.AdsListBean> ads);
    }

}
