/*
 * Shows the welcome layout, sets up the host window, and ties a WelcomePresenter to the fragment's
 * life by creating it through initPresenter and detaching it in onDestroy.
 */
package com.dradalix.locallife.moduleImp.splash;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseFragmentImpl;

import unnamed.ActivityHelper;
import unnamed.BasePresenter;
import unnamed.WelcomePresenter;

public class WelcomeFragment extends BaseFragmentImpl {

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welcome;
    }


    @Override
    public void initView() {
        ActivityHelper.setup(getActivity(), 0, null);
    }

    public WelcomePresenter createPresenter() {
        return new WelcomePresenter();
    }

    @Override
    public void onDestroy() {
        // The detach cast relies on createPresenter returning a WelcomePresenter.
        super.onDestroy();
        ((WelcomePresenter) getPresenter()).detach();
    }
}
