package com.dradalix.locallife.moduleImp.mine;

import com.dradalix.locallife.R;

import unnamed.MineContract;
import unnamed.WebFragment;

/**
 * The platform's privacy policy page; its URL comes in the "URL" extra.
 */
public class MinePrivacyActivity extends WebPageActivity<WebFragment> implements MineContract.PlaceholderView {

    @Override
    public WebFragment createPresenter() {
        return new WebFragment();
    }

    @Override
    protected int getPageTitle() {
        return R.string.privacy_agreement;
    }

    @Override
    public void showPlaceholder(String url) {
        loadPage(url);
    }
}
