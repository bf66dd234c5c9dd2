/*
 * Launch screen host: it adds MainFragment to fl_content, then lays either the guide or the advert
 * over it, choosing by the "firstlaunch" preference. The overlays call back through
 * SplashContract.CloseCallback; closeGuide and closeAdv remove the overlay and leave full-screen
 * mode. The main fragment is loaded underneath from the start, so it is already in place once the
 * overlay is removed.
 */
package com.dradalix.locallife.moduleImp.splash;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.main.MainFragment;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.ActivityHelper;
import unnamed.BasePresenter;
import unnamed.PreferenceStore;
import unnamed.SplashContract;
import unnamed.SplashPresenter;

public class SplashActivity extends BaseActivityImpl implements SplashContract.CloseCallback{
    /**
     * Set in initView; onNewIntent uses it, so initView has to run before a new intent arrives.
     */
    private MainFragment mainFragment;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void initTheme() {
        setTheme(R.style.AppTheme);
    }

    @Override
    protected void initStatusBar() {
        // Runs as the status bar setup step of this activity, and its arguments go unchanged to
        // ActivityHelper.
        ActivityHelper.setup(this,80,null);
    }

    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        mainFragment = new MainFragment();
        // The main fragment is added first in the same transaction, so the overlay added below
        // comes after it in fl_content.
        fragmentTransaction.add(R.id.fl_content, mainFragment, "main");

        // 首先判断是否为第一次启动app
        boolean isFirstLaunch = PreferenceStore.getInstance().get("firstlaunch", true);
        // Full-screen mode lasts as long as an overlay is shown, and each close callback turns it
        // off.
        setFullScreen(true);
        if (isFirstLaunch){
            // 如果是，跳转到引导页
            fragmentTransaction.add(R.id.fl_content,new NavigationFragment(),"navigation");
        } else {
            // 如果不是，跳转到广告页
            fragmentTransaction.add(R.id.fl_content, new AdvFragment(), "adv");
        }

        // commitAllowingStateLoss does not throw if state has already been saved, but then the
        // change may be lost when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Sends the main fragment to page 1 each time the running activity gets a new intent.
        mainFragment.setCurrentPage(1);
    }

    @Override
    public void closeGuide() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Looks the guide up by the "navigation" tag given in initView; without it, fragmentNavi
        // is null.
        Fragment fragmentNavi = fragmentManager.findFragmentByTag("navigation");
        fragmentTransaction.hide(fragmentNavi);
        // Hiding and removing happen in one transaction, so both take effect in a single commit.
        fragmentTransaction.remove(fragmentNavi);
        fragmentTransaction.commitAllowingStateLoss();
        setFullScreen(false);
    }

    @Override
    public void closeAdv() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragmentAdv = fragmentManager.findFragmentByTag("adv");
        // No enter animation, and adv_disappear runs as the exit animation on the advert being
        // removed.
        fragmentTransaction.setCustomAnimations(0, R.anim.adv_disappear);
        fragmentTransaction.remove(fragmentAdv);
        fragmentTransaction.commitAllowingStateLoss();
        setFullScreen(false);
        ((SplashPresenter) getPresenter()).detach();
    }

    /**
     * true sets FLAG_FULLSCREEN through the window attributes and adds FLAG_LAYOUT_NO_LIMITS;
     * false clears both flags the same way.
     */
    private void setFullScreen(boolean state){
        if (state){
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
