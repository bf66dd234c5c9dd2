package com.dradalix.locallife.moduleImp.food;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.DecimalInputFilter;
import unnamed.DiscountPresenter;
import unnamed.StoreContract;

/**
 * 优惠买单: the user enters what the bill comes to and the part of it that takes no discount, may
 * use the red envelope balance, and places the order, which then goes to payment.
 */
public class FoodOfferToPayActivity extends BaseActivityImpl<DiscountPresenter> implements StoreContract.DiscountView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_order_amount)
    EditText etOrderAmount;
    @BindView(R.id.et_no_discount_amount)
    EditText etNoDiscountAmount;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_use_balance)
    ImageView ivUseBalance;

    @Override
    public DiscountPresenter initPresenter() {
        return new DiscountPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_offer_to_pay;
    }

    @Override
    public void initView() {
        // Amounts take digits and at most two decimals.
        etOrderAmount.setFilters(new InputFilter[]{new DecimalInputFilter()});
        etNoDiscountAmount.setFilters(new InputFilter[]{new DecimalInputFilter()});
        // Nothing to use until the balance has loaded.
        setDiscountEnabled(false);
    }

    /**
     * A disabled view takes no clicks, so ll_balance reaches here only while
     * setDiscountEnabled(true) holds.
     */
    @OnClick({R.id.iv_back, R.id.ll_balance, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_balance://使用红包
                getPresenter().toggleBalance();
                break;
            case R.id.btn_commit://确认买单
                // Both amounts go as trimmed text, not as numbers; an empty field arrives as an
                // empty string.
                getPresenter().submitOrder(etOrderAmount.getText().toString().trim(), etNoDiscountAmount.getText().toString().trim());
                break;
        }
    }

    /**
     * This String overload fills tvTitle. It is not the window title that
     * Activity.setTitle(CharSequence) sets.
     */
    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * A usable balance is used unless the user turns it off, so enabling also checks it.
     */
    @Override
    public void setDiscountEnabled(boolean enabled) {
        llBalance.setEnabled(enabled);
        ivUseBalance.setSelected(enabled);
    }

    @Override
    public void setDiscountText(String text) {
        tvBalance.setText(text);
    }

    /**
     * Only the check mark changes; whether the row takes taps is left to setDiscountEnabled.
     */
    @Override
    public void setDiscountChecked(boolean checked) {
        ivUseBalance.setSelected(checked);
    }
}
