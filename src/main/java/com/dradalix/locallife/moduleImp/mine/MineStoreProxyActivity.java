/*
 * Displays the merchant agreement page. The StoreAgreementPresenter returned by newPresenter
 * supplies the page address by calling showStoreAgreement, which turns on JavaScript and loads
 * that address into the bound WebView. initView only sets the title, and the back button closes
 * the screen.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.MineContract;
import unnamed.StoreAgreementPresenter;

/**
 * Shows the merchant agreement in a WebView. The page address reaches this screen only through
 * showStoreAgreement from the presenter.
 */
public class MineStoreProxyActivity extends BaseActivityImpl implements MineContract.StoreAgreementView {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_store_proxy;
    }

    @Override
    public void initView() {
        tvTitle.setText("商户协议");
    }
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only the back button is routed to this handler.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public StoreAgreementPresenter newPresenter() {
        return  new StoreAgreementPresenter();
    }

    @Override
    public void showStoreAgreement(String url) {
        // If the WebView returns no settings object, the call does nothing: JavaScript stays off,
        // no page is loaded and the view stays blank.
        WebSettings settings = webView.getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            webView.loadUrl(url);
        }
    }
}
