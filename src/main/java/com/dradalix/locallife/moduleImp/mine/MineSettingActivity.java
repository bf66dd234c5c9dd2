/*
 * Settings screen built from three presenters. SettingPresenter is returned by createPresenter and
 * handles cache clearing and logout. UserPhonePresenter and AboutPlatformPresenter are created
 * with the activity and attached to it in initData. The phone number is refreshed on every resume,
 * while the logo is requested once on the first resume. All three presenters report back through
 * showCacheSize, showCacheCleared, showPhone and showLogo.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.AboutPlatformPresenter;
import unnamed.ImageLoader;
import unnamed.MineContract;
import unnamed.Navigator;
import unnamed.SettingPresenter;
import unnamed.UserPhonePresenter;

/**
 * Settings: the phone number (opens changing it), the cache size (a tap clears it), the platform's
 * agreements with its logo, and logging out. SettingPresenter is the screen's presenter; the phone
 * row and the agreements have their own presenters on this view.
 */
public class MineSettingActivity extends BaseActivityImpl<SettingPresenter> implements MineContract.CacheSizeView,
        MineContract.PhoneView, MineContract.LogoView, View.OnClickListener {

    /**
     * This presenter is not the one createPresenter returns, so it is attached to this view by
     * hand in initData.
     */
    private final UserPhonePresenter phonePresenter = new UserPhonePresenter();

    private final AboutPlatformPresenter aboutPresenter = new AboutPlatformPresenter();

    private TextView tvPhone;

    private TextView tvCacheSize;

    private ImageView ivLogo;

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void initData() {
        // Both extra presenters are attached here so their callbacks reach this view.
        phonePresenter.attachView(this);
        aboutPresenter.attachView(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.mine_setting));
        // These views are found by hand; each show method writes into one of them.
        tvPhone = findViewById(R.id.tv_phone);
        tvCacheSize = findViewById(R.id.tv_cache_size);
        ivLogo = findViewById(R.id.iv_logo);
    }

    @Override
    protected void bindListeners() {
        // Seven ids all go to onClick. An id missing from the layout makes findViewById return
        // null, and setting the listener on it throws.
        int[] ids = {R.id.iv_back, R.id.ll_phone, R.id.ll_clear_cache, R.id.tv_user_agreement,
                R.id.tv_privacy_policy, R.id.tv_service_agreement, R.id.bt_logout};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_phone:
                Navigator.startActivity(this, MineChangePhoneNoActivity.class, true);
                break;
            case R.id.ll_clear_cache:
                // The new size comes back through showCacheCleared.
                getPresenter().clearCache();
                break;
            case R.id.tv_user_agreement:
                // AboutPlatformPresenter opens each agreement page; MineAboutPlatformActivity, for
                // example, then receives its URL through showUserAgreement.
                aboutPresenter.openAboutPlatform();
                break;
            case R.id.tv_privacy_policy:
                aboutPresenter.openPrivacyPolicy();
                break;
            case R.id.tv_service_agreement:
                aboutPresenter.openServiceAgreement();
                break;
            case R.id.bt_logout:
                getPresenter().logout();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFirstResume() {
        // The logo and agreements are requested only on the first resume, unlike the phone number.
        aboutPresenter.onResume();
    }

    /**
     * The phone is shown again on each resume, as it may have been changed meanwhile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // super.onResume runs first, then the phone presenter refreshes the number.
        phonePresenter.onResume();
    }

    /**
     * The cache size as measured.
     */
    @Override
    public void showCacheSize(String cacheSize) {
        tvCacheSize.setText(cacheSize);
    }

    /**
     * The cache size once cleared.
     */
    @Override
    public void showCacheCleared(String cacheSize) {
        // This writes into the same text view as showCacheSize, so the shown size is whichever
        // arrived last.
        tvCacheSize.setText(cacheSize);
    }

    @Override
    public void showPhone(String phone) {
        tvPhone.setText(phone);
    }

    @Override
    public void showLogo(String logoUrl) {
        // The logo is loaded from the URL into the image view found in initView.
        ImageLoader.load(this, logoUrl, ivLogo);
    }
}
