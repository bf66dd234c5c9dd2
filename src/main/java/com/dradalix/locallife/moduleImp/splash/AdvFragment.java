/*
 * Shows the advert overlay with a remote image and a skip label, and hands closing back to the
 * host activity through SplashContract.CloseCallback. The presenter comes from createPresenter via
 * initPresenter, talks to the fragment through the SplashContract.AdvView methods, and is detached
 * in onDestroy. Either a tap on the skip label or a presenter call to finishAdv ends up in the
 * host's closeAdv, which removes this fragment.
 */
package com.dradalix.locallife.moduleImp.splash;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseFragmentImpl;

import unnamed.ActivityHelper;
import unnamed.AdvPresenter;
import unnamed.BasePresenter;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.ImageScale;
import unnamed.SplashContract;
import unnamed.StatusBarUtil;

/**
 * Advert page shown on later launches. Its host activity must implement
 * SplashContract.CloseCallback, because finishAdv casts the host to it.
 */
public class AdvFragment extends BaseFragmentImpl implements SplashContract.AdvView {

    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.tv_jump)
    TextView tvJump;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adv;
    }

    @Override
    public void initView() {
        // 去掉同背景色的状态栏字体颜色
        StatusBarUtil.setDarkMode(getActivity(), false);
        // The host activity is passed in, so this setup acts on the whole window rather than only
        // on this fragment's views.
        ActivityHelper.setup(getActivity(), 0, null);
    }

    /**
     * The returned instance is what getPresenter later hands back, so onDestroy's cast to
     * AdvPresenter depends on this type staying in sync.
     */
    public AdvPresenter createPresenter() {
        return new AdvPresenter();
    }

    @Override
    public void showMessage(String message) {
        // Presenter text reaches the screen through this method, and it replaces whatever label
        // the layout gave the skip view.
        tvJump.setText(message);
    }

    @Override
    public void finishAdv() {
        ((SplashContract.CloseCallback) getHostView()).closeAdv();
    }

    @OnClick(R.id.tv_jump)
    public void OnClick() {
        // A tap takes the same route as a presenter-driven finish, so both ways of closing share
        // one exit.
        finishAdv();
    }

    @Override
    public void showAdvImage(String imgUrl) {
        ImageOptions options = new ImageOptions();
        // The placeholder drawable fills ivBg until the image arrives and stays there if loading
        // fails.
        options.placeholder(R.drawable.app_first_bg).centerCrop().scale(ImageScale.DEFAULT);
        ImageLoader.load(getContext(), imgUrl, ivBg, options);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only after the base class has torn down, and the cast throws
        // ClassCastException if createPresenter returns another type.
        super.onDestroy();
        ((AdvPresenter) getPresenter()).detach();
    }
}
