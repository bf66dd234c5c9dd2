package com.dradalix.locallife.moduleImp.mine;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.SslErrorHost;

/**
 * A page of the platform (its agreements) shown in a WebView under a title bar. The subclass names
 * the title, and its presenter hands over the page's URL.
 */
public abstract class WebPageActivity<T extends BasePresenter> extends BaseActivityImpl<T> {

    protected WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_page;
    }

    /**
     * The title's string resource.
     */
    protected abstract int getPageTitle();

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(getPageTitle()));
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page loads go through SslErrorHost, which is handed this activity.
        webView.setWebViewClient(new SslErrorHost(this));
    }

    @Override
    protected void bindListeners() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Without a URL (the platform's info had not arrived) the page stays blank.
     */
    protected void loadPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // webView is set in initView, so this relies on initView having run. The WebView is
        // destroyed before the base class tears down.
        webView.destroy();
        super.onDestroy();
    }
}
