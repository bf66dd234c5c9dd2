package com.dradalix.locallife.moduleImp.mine;

import com.dradalix.locallife.R;

import unnamed.MineContract;
import unnamed.WebPageUrlPresenter;

/**
 * The platform's user agreement page; its URL comes in the "URL" extra.
 */
public class MineAboutPlatformActivity extends WebPageActivity<WebPageUrlPresenter> implements MineContract.UserAgreementView {

    @Override
    public WebPageUrlPresenter createPresenter() {
        return new WebPageUrlPresenter();
    }

    @Override
    protected int getPageTitle() {
        return R.string.user_agreement;
    }

    /**
     * The URL is passed on as given; loadPage skips a null or empty one and the page stays blank.
     */
    @Override
    public void showUserAgreement(String url) {
        loadPage(url);
    }
}
