/*
 * Serves as a pass-through launcher: as soon as its view is set up it starts SplashActivity and
 * finishes itself, so it leaves no entry on the back stack.
 */
package com.dradalix.locallife.moduleImp.splash;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.Navigator;

public class FirstActivity extends BaseActivityImpl {

    @Override
    protected void initTheme() {
        setTheme(R.style.AppTheme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_first;
    }

    @Override
    public void initView() {
        Navigator.startActivity(this, SplashActivity.class, false);
        finish();
    }

}
