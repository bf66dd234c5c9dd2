/*
 * Activity for the login screen. Back closes it directly, and register opens RegisterActivity.
 * Login and forgot-password are delegated to a LoginPresenter. The presenter reports success
 * through onLoggedIn.
 */
package com.dradalix.locallife.moduleImp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.LoginPresenter;
import unnamed.Navigator;
import unnamed.SettingsContract;

/**
 * Login screen. It closes itself when onLoggedIn is called.
 */
public class LoginActivity extends BaseActivityImpl implements SettingsContract.LoginView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_username)
    EditText etUsename;
    @BindView(R.id.et_password)
    EditText etPwd;

    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        ivBack.setImageResource(R.drawable.back_icon);
    }

    /**
     * Back and register are handled here without the presenter; the other two buttons go through
     * it.
     */
    @OnClick({R.id.iv_back, R.id.tv_register, R.id.bt_login, R.id.tv_forget_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_register:
                Navigator.startActivity(this, RegisterActivity.class, false);
                break;
            case R.id.bt_login:
                ((LoginPresenter) getPresenter()).login(etUsename.getText().toString().trim(), etPwd.getText().toString().trim());
                break;
            case R.id.tv_forget_pwd:
                ((LoginPresenter) getPresenter()).openForgetPwd();
                break;
        }
    }

    public LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    /**
     * Closing the screen is the whole response to a successful login here.
     */
    @Override
    public void onLoggedIn() {
        finish();
    }
}
