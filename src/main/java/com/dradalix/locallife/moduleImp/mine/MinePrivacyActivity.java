package com.dradalix.locallife.moduleImp.mine;

import com.dradalix.locallife.R;

import unnamed.MineContract;
import unnamed.PrivacyPagePresenter;

/**
 * The platform's privacy policy page; its URL comes in the "URL" extra.
 */
public class MinePrivacyActivity extends WebPageActivity<PrivacyPagePresenter> implements MineContract.PrivacyPolicyView {

    @Override
    public PrivacyPagePresenter createPresenter() {
        return new PrivacyPagePresenter();
    }

    @Override
    protected int getPageTitle() {
        return R.string.privacy_agreement;
    }

    /**
     * Passed on unchanged; a null or empty URL is ignored by loadPage and nothing is shown.
     */
    @Override
    public void showPrivacyPolicy(String url) {
        loadPage(url);
    }
}
