/*
 * Shows the user's points and red-envelope balance and forwards button taps to an
 * IntegralPresenter. Every onResume asks the presenter to load the figures, which come back as
 * ready-made strings through showPointsAndBalance. Taps on the points button, the two detail links
 * and back are sorted out in onclick.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.IntegralPresenter;
import unnamed.MineContract;

public class MineIntegralActivity extends BaseActivityImpl implements MineContract.IntegralView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_current_integral)
    TextView tvCurrentIntegral;
    @BindView(R.id.tv_red_envelop)
    TextView tvRedEnvelop;
    @BindView(R.id.bt_jifen)
    Button btJifen;
    @BindView(R.id.tv_integral_detail)
    TextView tvIntegralDetail;
    @BindView(R.id.tv_red_envelop_detail)
    TextView tvRedEnvelopDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_integral;
    }

    @Override
    protected void onResume() {
        ((IntegralPresenter) getPresenter()).loadUserPoints();
        super.onResume();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.integral));
    }


    /**
     * iv_back has no field here but is still bound as a click target; any other id falls through
     * to the default branch.
     */
    @OnClick({R.id.tv_integral_detail, R.id.bt_jifen, R.id.iv_back, R.id.tv_red_envelop_detail})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.bt_jifen:
                ((IntegralPresenter) getPresenter()).drawRedenvelop();
                break;
            case R.id.tv_integral_detail:
                ((IntegralPresenter) getPresenter()).openIntegralDetail();
                break;
            case R.id.tv_red_envelop_detail:
                ((IntegralPresenter) getPresenter()).openRedenvelopDetail();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter();
    }


    @Override
    public void showPointsAndBalance(String integral,String redenvelop) {
        // Both values are shown exactly as given; there is no formatting or null check here.
        tvCurrentIntegral.setText(integral);
        tvRedEnvelop.setText(redenvelop);
    }



}
