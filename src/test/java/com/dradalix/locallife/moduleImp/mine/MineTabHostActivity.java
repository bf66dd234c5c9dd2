/*
 * Hosts MineFragment in a plain FragmentActivity that also implements BaseView, so the fragment
 * can run outside the main screen. onCreate sets a FrameLayout with a generated id as the content
 * view and adds the fragment to it with commitNow, so the fragment's views already exist when
 * onCreate returns.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.BaseView;

/**
 * Holds the mine tab's fragment for a test, as the main screen holds it among the tabs.
 */
public class MineTabHostActivity extends FragmentActivity implements BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction needs a container id, and generateViewId gives one that cannot
        // clash with the app's resource ids.
        container.setId(View.generateViewId());
        setContentView(container);
        getSupportFragmentManager().beginTransaction().add(container.getId(), new MineFragment()).commitNow();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public Bundle getArguments() {
        // The launching intent's extras, or null when it carries none.
        return getIntent().getExtras();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onFirstResume() {
    }

    @Override
    public void setLoading(boolean visible) {
    }
}
