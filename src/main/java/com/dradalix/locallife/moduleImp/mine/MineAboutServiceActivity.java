/*
 * Shows the service agreement inside WebPageActivity's web view. SecondaryWebPagePresenter
 * supplies the URL through showServiceAgreement, which loads it under the service agreement title.
 */
package com.dradalix.locallife.moduleImp.mine;

import com.dradalix.locallife.R;

import unnamed.MineContract;
import unnamed.SecondaryWebPagePresenter;

/**
 * The platform's service agreement page; its URL comes in the "URL" extra.
 */
public class MineAboutServiceActivity extends WebPageActivity<SecondaryWebPagePresenter> implements MineContract.ServiceAgreementView {

    @Override
    public SecondaryWebPagePresenter createPresenter() {
        return new SecondaryWebPagePresenter();
    }

    @Override
    protected int getPageTitle() {
        return R.string.service_agreement;
    }

    @Override
    public void showServiceAgreement(String url) {
        // An empty URL leaves the page blank, as loadPage skips it.
        loadPage(url);
    }
}
