/*
 * Activity for the registration screen. It binds its inputs, sends clicks to a RegisterPresenter,
 * and takes the countdown text, verify-code clickability and the registered signal back through
 * SettingsContract.RegisterView. The presenter's countdown is cancelled before the base class is
 * torn down.
 */
package com.dradalix.locallife.moduleImp.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;
import ixnovio.support.v7.widget.CustomToolbar;

import unnamed.BasePresenter;
import unnamed.RegisterPresenter;
import unnamed.SettingsContract;

/**
 * Inputs are read only when a button is clicked; the activity keeps no form state of its own.
 */
public class RegisterActivity extends BaseActivityImpl implements SettingsContract.RegisterView {


    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.cb_user_proxy)
    CheckBox cbUserProxy;
    @BindView(R.id.cb_privacy_policy)
    CheckBox cbPrivacyPolicy;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.toolBar)
    CustomToolbar customToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_setting_pwd)
    EditText etSettingPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;

    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        tvTitle.setText(getResources().getString(R.string.register));
    }

    /**
     * Back finishes the activity directly. Each of the other four ids maps to one presenter call.
     */
    @OnClick({R.id.tv_user_proxy, R.id.tv_verify_code, R.id.bt_register, R.id.tv_privacy_policy,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case  R.id.tv_user_proxy:
                ((RegisterPresenter) getPresenter()).openServiceAgreement();
                break;
            case R.id.tv_privacy_policy:
                ((RegisterPresenter) getPresenter()).openPrivacyPolicy();
                break;
            case R.id.tv_verify_code:
                ((RegisterPresenter) getPresenter()).sendVerifyCode(etPhone.getText().toString().trim());
                break;
            // Passes four trimmed strings and both checkbox states as they are. This method checks
            // neither the agreement boxes nor whether the two passwords match.
            case R.id.bt_register:
                ((RegisterPresenter) getPresenter()).register(etPhone.getText().toString().trim()
                        , etVerifyCode.getText().toString().trim()
                        , etSettingPwd.getText().toString().trim()
                        , etConfirmPwd.getText().toString().trim()
                        , cbUserProxy.isChecked()
                        , cbPrivacyPolicy.isChecked());
                break;
        }
    }

    public RegisterPresenter providePresenter() {
        return new RegisterPresenter();
    }

    /**
     * The countdown is cancelled before super.onDestroy, while the presenter is still reachable.
     */
    @Override
    protected void onDestroy() {
        ((RegisterPresenter) getPresenter()).cancelCountdown();
        super.onDestroy();
    }

    @Override
    public void showVerifyCodeText(String text) {
        tvVerifyCode.setText(text);
    }

    /**
     * Turning clickability off stops taps on the label from reaching onClick while it is disabled.
     */
    @Override
    public void setVerifyCodeClickable(boolean enabled) {
        tvVerifyCode.setClickable(enabled);
    }

    /**
     * Does nothing, so the logo passed here is not shown on this screen.
     */
    @Override
    public void showLogo(String logoUrl) {

    }

    /**
     * Closing the screen is the only reaction to a successful registration.
     */
    @Override
    public void onRegistered() {
        finish();
    }
}
