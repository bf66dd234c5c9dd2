package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.MineContract;
import unnamed.Navigator;
import unnamed.StoreQualificationPresenter;

/**
 * The merchant application: the store's details and type, four picture steps that each run on
 * their own screen and come back to StoreQualificationPresenter, the merchant agreement, and the
 * submission. A step's row shows "uploaded" once its screen has returned.
 */
public class MineSJRZActivity extends BaseActivityImpl implements MineContract.UploadStatusView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.et_store_address)
    EditText etStoreAddress;
    @BindView(R.id.et_store_category)
    EditText etStoreCategory;
    @BindView(R.id.et_business_scope)
    EditText etBusinessScope;
    @BindView(R.id.rg_store_type)
    RadioGroup rgStoreType;
    @BindView(R.id.tv_person_status)
    TextView tvPersonStatus;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_other_status)
    TextView tvOtherStatus;
    @BindView(R.id.tv_store_head_status)
    TextView tvStoreHeadStatus;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;

    /**
     * The base class is used without a type argument, so each getPresenter() call needs the cast
     * to StoreQualificationPresenter.
     */
    @Override
    public StoreQualificationPresenter createPresenter() {
        return new StoreQualificationPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_sjrz;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.merchant_settled));
        // The presenter reads the type when a business license step returns and when the other
        // licenses open, so it learns every change at once; a new type drops the license.
        rgStoreType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ((StoreQualificationPresenter) getPresenter()).setFood(isFood());
                // The business row is reset on every type change, even a change back to the
                // earlier type.
                tvBusinessStatus.setText(R.string.not_uploaded);
            }
        });
    }

    private boolean isFood() {
        // Any other checked button, or none at all (-1), counts as not food.
        return rgStoreType.getCheckedRadioButtonId() == R.id.rb_food;
    }

    @OnClick({R.id.iv_back, R.id.ll_person, R.id.ll_business_license, R.id.ll_other_license,
            R.id.ll_store_head, R.id.tv_agreement, R.id.bt_submit})
    public void onclick(View view) {
        StoreQualificationPresenter presenter = (StoreQualificationPresenter) getPresenter();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_person:
                presenter.launchPersonLicense();
                break;
            case R.id.ll_business_license:
                // The current type goes with the launch as well as through setFood.
                presenter.launchBusinessLicense(isFood());
                break;
            case R.id.ll_other_license:
                presenter.launchOtherLicense();
                break;
            case R.id.ll_store_head:
                presenter.launchStoreHeadLicense();
                break;
            case R.id.tv_agreement:
                // The agreement page opens directly, not through the presenter.
                Navigator.startActivity(this, MineStoreProxyActivity.class);
                break;
            case R.id.bt_submit:
                // Nothing is checked here. Empty fields or an unchecked agreement box still reach
                // submitApplication, with the text trimmed.
                presenter.submitApplication(isFood(), etStoreName.getText().toString().trim(),
                        etStoreAddress.getText().toString().trim(),
                        etStoreCategory.getText().toString().trim(),
                        etBusinessScope.getText().toString().trim(), cbAgreement.isChecked());
                break;
            default:
                break;
        }
    }

    /**
     * The legal person's ID card came back uploaded.
     */
    @Override
    public void showPersonUploaded() {
        tvPersonStatus.setText(R.string.uploaded);
    }

    /**
     * The business licenses came back uploaded.
     */
    @Override
    public void showBusinessUploaded() {
        tvBusinessStatus.setText(R.string.uploaded);
    }

    /**
     * The other licenses came back uploaded.
     */
    @Override
    public void showOtherUploaded() {
        tvOtherStatus.setText(R.string.uploaded);
    }

    /**
     * The door head and interior photos came back uploaded.
     */
    @Override
    public void showStoreHeadUploaded() {
        tvStoreHeadStatus.setText(R.string.uploaded);
    }
}
