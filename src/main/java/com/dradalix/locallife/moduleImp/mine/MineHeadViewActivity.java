/*
 * Avatar screen with a title and one image: bt_change_head asks a UserAvatarPresenter to pick a
 * new avatar, the presenter's results come back through the two view callbacks, and iv_back closes
 * the screen.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.MineContract;
import unnamed.UserAvatarPresenter;

/**
 * Avatar screen. showAvatar loads the image from a url and showPickedAvatar from a local path, both
 * through ImageLoader.load.
 */
public class MineHeadViewActivity extends BaseActivityImpl implements MineContract.AvatarView {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.iv_head) ImageView ivHead;

  @Override public BasePresenter initPresenter() {
    return createPresenter();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_mine_head_view;
  }

  @Override public void initView() {
    // The title is a fixed literal rather than a string resource.
    tvTitle.setText("设置个人头像");
  }

  @OnClick({R.id.bt_change_head, R.id.iv_back}) public void onclick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.bt_change_head:
        ((UserAvatarPresenter) getPresenter()).pickAvatar();
        break;
    }
  }

  public UserAvatarPresenter createPresenter() {
    return new UserAvatarPresenter();
  }

  @Override public void showAvatar(String picPath) {
    ImageOptions options = new ImageOptions();
    ImageLoader.load(getContext(), picPath, ivHead, options);
  }
  @Override public void showPickedAvatar(String picPath) {
    // Default options, so unlike the profile tab no circle crop is applied.
    ImageOptions options = new ImageOptions();
    ImageLoader.load(getContext(), picPath, ivHead, options);
  }
}
