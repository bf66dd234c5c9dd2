package unnamed;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBannerBean;

import java.util.List;

/**
 * Presenter of the advert on launch: shows the advert image of the ads list's launch position and
 * counts down the seconds on the skip button; when they are over it asks the view to close.
 */
public class AdvPresenter extends BasePresenterImpl {
    /**
     * 广告展示的秒数
     */
    static final int ADV_SECONDS = 3;
    /**
     * 广告列表中启动广告的位置
     */
    static final String ADV_POSITION = "0";

    private CountdownTimer countdownTimer;

    @Override
    public void onResume() {
        final SplashContract.AdvView view = getView();
        // The first label shows the full ADV_SECONDS before any tick arrives.
        view.showMessage(getView().getContext().getString(R.string.adv_skip, ADV_SECONDS));
        BannerLoader.loadBanners(getView().getContext(), ADV_POSITION, new BannerLoader.BannerCallback() {
            @Override
            public void onBannersLoaded(List<HomeBannerBean.ResultBean.AdsListBean> ads) {
                // Without an advert the placeholder stays.
                if (getView() != null && ads != null && ads.size() > 0) {
                    // Uses the view captured when loading began; the getView check only tells
                    // whether one is still attached.
                    view.showAdvImage(ads.get(0).getAdsPicurl());
                }
            }
        });
        countdownTimer = new CountdownTimer();
        countdownTimer.startCountdown(1000, new CountdownTimer.TickListener() {
            @Override
            public void onTick(long sec) {
                // A tick already on its way when detach ran finds no view.
                if (getView() == null) {
                    return;
                }
                // sec counts the ticks from 0, one a second.
                long left = ADV_SECONDS - sec - 1;
                // With ADV_SECONDS 3: tick 0 shows 2 and tick 1 shows 1. Tick 2 gives 0, which
                // stops the countdown and closes the advert.
                if (left > 0) {
                    view.showMessage(getView().getContext().getString(R.string.adv_skip, left));
                } else {
                    countdownTimer.cancel();
                    view.finishAdv();
                }
            }
        });
    }

    /**
     * Stops the countdown and drops the view, so no tick reaches the fragment once it is gone.
     */
    public void detach() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // With no view attached, callbacks still on their way see getView() null and do nothing.
        attachView(null);
    }
}
