/*
 * Changes the account phone number through ChangePhonePresenter. A tap on the code label sends the
 * typed number to sendVerifyCode, and a tap on the login button sends the number and code to
 * verifyCode. The presenter sets the code label's text and enabled state, and it calls
 * showNewPhoneStep to hide the current number, show the number input and clear the code box.
 * onDestroy stops the presenter's countdown.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.ChangePhonePresenter;
import unnamed.MineContract;

public class MineChangePhoneNoActivity extends BaseActivityImpl implements MineContract.ChangePhoneView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_change_phone_no;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.change_phone_number));
    }

    public ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter();
    }


    @Override
    public void showCurrentPhone(String msg) {
        tvPhone.setText(msg);
    }

    @Override
    public void showVerifyCodeText(String msg) {
        tvVerifyCode.setText(msg);
    }

    @Override
    public void setVerifyCodeEnabled(boolean enable) {
        tvVerifyCode.setEnabled(enable);
    }

    @Override
    public void showNewPhoneStep() {
        // INVISIBLE keeps the space of the hidden views, so the rows below do not shift when the
        // number input appears.
        tvDes.setVisibility(View.INVISIBLE);
        tvPhone.setVisibility(View.INVISIBLE);
        etUserName.setVisibility(View.VISIBLE);
        // Empties the code box, so the next bt_login click sends an empty code until the user
        // types a new one.
        etVerifyCode.setText("");
    }


    @OnClick({
            R.id.iv_back,
            R.id.bt_login,
          R.id.tv_verify_code
    })
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_verify_code:
                ((ChangePhonePresenter) getPresenter()).sendVerifyCode(etUserName.getText().toString().trim());
                break;
            case R.id.bt_login:
                ((ChangePhonePresenter) getPresenter()).verifyCode(etUserName.getText().toString().trim(), etVerifyCode.getText().toString().trim());
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the presenter's countdown here keeps it from running on after the screen is
        // gone.
        super.onDestroy();
        ((ChangePhonePresenter) getPresenter()).stopCountDown();
    }
}
