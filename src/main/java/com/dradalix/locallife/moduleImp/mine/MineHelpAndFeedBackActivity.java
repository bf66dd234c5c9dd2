/*
 * Help screen: shows a title and a hotline number, starts MineFeedBackActivity from tv_feedback,
 * closes on iv_back, and asks a HelpAndFeedbackPresenter to dial when the hotline description is
 * tapped; showHotline sets the number the presenter reports.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.HelpAndFeedbackPresenter;
import unnamed.MineContract;
import unnamed.Navigator;

public class MineHelpAndFeedBackActivity extends BaseActivityImpl implements MineContract.HotlineView {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_custom_hotline) TextView tvCustomHotline;

  @Override public BasePresenter initPresenter() {
    return createPresenter();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_help_feedback;
  }

  public HelpAndFeedbackPresenter createPresenter() {
    return new HelpAndFeedbackPresenter();
  }

  @Override public void initView() {
    tvTitle.setText(getString(R.string.help_and_feedback));
  }

  /**
   * The tap target for dialing is tv_custom_hotline_des, while the number itself is read from the
   * separate tvCustomHotline view.
   */
  @OnClick({R.id.tv_feedback, R.id.iv_back, R.id.tv_custom_hotline_des}) public void onClick(
      View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_custom_hotline_des:
        ((HelpAndFeedbackPresenter) getPresenter()).callPhone(tvCustomHotline.getText().toString());
        break;
      case R.id.tv_feedback:
        Navigator.startActivity(this, MineFeedBackActivity.class, true);
        break;
    }
  }

  /**
   * The hotline number shown here is what the dial tap reads back.
   */
  @Override public void showHotline(String hotline) {
    tvCustomHotline.setText(hotline);
  }

}
