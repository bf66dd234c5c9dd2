/*
 * Activity view for resetting a password. It forwards clicks to a ForgetPwdPresenter and lets the
 * presenter drive it through the SettingsContract.ForgetPwdView callbacks: the countdown label
 * text, whether that label is clickable, and which step is shown. Field values are read only at
 * click time, then trimmed and passed as strings. The presenter's countdown is stopped when the
 * activity is destroyed.
 */
package com.dradalix.locallife.moduleImp.login;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.ForgetPwdPresenter;
import unnamed.SettingsContract;

/**
 * Two-step reset on one layout. First come the phone number and verify code. Once showPasswordStep(true)
 * is called, the same two fields take the new password and its confirmation.
 */
public class ForgetPwdActivity extends BaseActivityImpl implements SettingsContract.ForgetPwdView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_username)
    EditText etPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    @BindView(R.id.bt_login)
    Button btLogin;

    /**
     * The casts to ForgetPwdPresenter in this class rely on this method supplying that presenter
     * type.
     */
    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.forget_pwd));
    }

    /**
     * Each click is delegated to the presenter; the view itself keeps no step state.
     */
    @OnClick({R.id.iv_back, R.id.tv_verify_code, R.id.bt_login})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ((ForgetPwdPresenter) getPresenter()).goBack();
                break;
            case R.id.tv_verify_code:
                ((ForgetPwdPresenter) getPresenter()).sendVerifyCode(etPhone.getText().toString().trim());
                break;
            // The same two trimmed fields are sent in both steps, so after showPasswordStep(true)
            // submit receives the new password and its confirmation in the phone and code slots.
            case R.id.bt_login:
                ((ForgetPwdPresenter) getPresenter()).submit(etPhone.getText().toString().trim(), etVerifyCode.getText().toString().trim());
                break;
        }
    }

    public ForgetPwdPresenter providePresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    public void showVerifyCodeText(String message) {
        tvVerifyCode.setText(message);
    }

    @Override
    public void setVerifyCodeClickable(boolean clickable) {
        tvVerifyCode.setClickable(clickable);
    }

    /**
     * Switches the phone field's input type, length limit and hint, and relabels the button. Only
     * the true branch clears both fields; the false branch leaves any typed text in place. The
     * verify-code field keeps its input type in both branches.
     */
    @Override
    public void showPasswordStep(boolean verified) {
        tvVerifyCode.setVisibility(verified ? View.GONE : View.VISIBLE);
        if (verified) {
            // Plain text with the visible-password variation, so the new password is not masked.
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            InputFilter[] filters = {new InputFilter.LengthFilter(100)};
            // setFilters replaces the whole filter array, so the 13-character phone limit does not
            // carry over into the password step.
            etPhone.setFilters(filters);
            etPhone.setText("");
            etVerifyCode.setText("");
            etPhone.setHint(getString(R.string.please_set_a_new_password));
            etVerifyCode.setHint(getString(R.string.please_enter_a_new_password_to_confirm));
            btLogin.setText(getString(R.string.submit));
        } else {
            etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Returns the phone field to a 13-character limit in place of the 100 used for
            // passwords.
            InputFilter[] filters = {new InputFilter.LengthFilter(13)};
            etPhone.setFilters(filters);
            etPhone.setHint(getString(R.string.please_enter_phone_no));
            etVerifyCode.setHint(getString(R.string.please_enter_verify_code));
            btLogin.setText(getString(R.string.the_next_step));
        }
    }

    /**
     * The presenter's countdown is stopped after the base class's onDestroy has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ForgetPwdPresenter) getPresenter()).stopCountdown();
    }
}
