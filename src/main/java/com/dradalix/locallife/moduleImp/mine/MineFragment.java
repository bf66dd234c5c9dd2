/*
 * Profile tab. On every resume it asks a MinePresenter for user data; results are shown by
 * showUserInfo, which fills name, signature and a circle-cropped avatar, and by showApplyStatus,
 * which sets the tv_sjrz_status label. Menu taps open other mine screens through Navigator, while
 * tv_sjrz is handed to the presenter.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseFragmentImpl;

import unnamed.CircleCropTransform;
import unnamed.BasePresenter;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.MinePresenter;
import unnamed.MineContract;
import unnamed.Navigator;
import unnamed.StatusBarUtil;

public class MineFragment extends BaseFragmentImpl implements MineContract.MineView {
  @BindView(R.id.iv_head)
  ImageView ivHead;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_signature)
  TextView tvSignature;
  /**
   * Named tvSjrcStatus but bound to tv_sjrz_status.
   */
  @BindView(R.id.tv_sjrz_status)
  TextView tvSjrcStatus;

  @Override
  public BasePresenter initPresenter() {
    return createPresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_mine;
  }

  @Override
  public void initView() {
    // Switches the host activity's status bar to dark mode when the view is built.
    StatusBarUtil.setDarkMode(getActivity(), true);
  }

  public MinePresenter createPresenter() {
    return new MinePresenter();
  }

  @OnClick({R.id.tv_setting, R.id.tv_message, R.id.tv_collect, R.id.iv_jifen, R.id.tv_support, R.id.tv_bwc, R.id
          .tv_coupon, R.id.iv_head, R.id.tv_sjrz})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.tv_setting:
        Navigator.startActivity(getActivity(), MineSettingActivity.class, true);
        break;
      case R.id.iv_head:
        Navigator.startActivity(getActivity(), MineInfoActivity.class, true);
        break;
      case R.id.tv_message:
        Navigator.startActivity(getActivity(), MineMessageListActivity.class, true);
        break;
      case R.id.tv_collect:
        Navigator.startActivity(getActivity(), MineCollectionListActivity.class, true);
        break;
      case R.id.iv_jifen:
        Navigator.startActivity(getActivity(), MineIntegralActivity.class, true);
        break;
      case R.id.tv_support:
        Navigator.startActivity(getActivity(), MineHelpAndFeedBackActivity.class, true);
        break;
      case R.id.tv_bwc:
        Navigator.startActivity(getActivity(), MineBWCActivity.class, true);
        break;
      case R.id.tv_coupon:
        Navigator.startActivity(getActivity(), MineCouponsListActivity.class, true);
        break;
      // Being the last case, it needs no break.
      case R.id.tv_sjrz:
        ((MinePresenter) getPresenter()).onStatusClicked();
    }
  }

  /**
   * Shows the user and asks for the status again on each resume, so the header and the status
   * label reflect changes made on other screens (a login, a profile edit, a logout).
   */
  @Override
  public void onResume() {
    super.onResume();
    ((MinePresenter) getPresenter()).loadUserInfo();
  }

  @Override
  public void showUserInfo(String url, String username, String tag) {
    tvName.setText(username);
    tvSignature.setText(tag);
    ImageOptions options = new ImageOptions().transform(new CircleCropTransform(getContext()));
    ImageLoader.load(getContext(), url, ivHead, options);
  }

  @Override
  public void showApplyStatus(String status) {
    tvSjrcStatus.setText(status);
  }

}
