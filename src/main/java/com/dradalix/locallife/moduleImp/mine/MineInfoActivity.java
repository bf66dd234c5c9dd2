/*
 * Shows and edits the user's avatar, nickname and signature, and hands all data work to the
 * UserInfoEditPresenter built in createPresenter. Each onResume asks the presenter to send the
 * current profile back through showUserInfo, so the fields reload every time the screen returns to
 * the front. The title-bar button passes the two edited texts to toggleEdit, and the presenter
 * switches between viewing and editing through showEditButtonText and setReadOnly. A tap on the
 * avatar is forwarded to the presenter, and showPickedAvatar draws a given image URL with a
 * circular crop.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.MineContract;
import unnamed.UserInfoEditPresenter;

public class MineInfoActivity extends BaseActivityImpl implements MineContract.UserInfoView {


    /**
     * MineInfoActivity_ViewBinding fills these fields by name, so renaming one means changing it
     * there too.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.et_signature)
    EditText etSignature;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.personal_information));
    }

    /**
     * Back, the avatar and the title's right-hand text all arrive here; any other id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_head, R.id.tv_title_right})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                ((UserInfoEditPresenter) getPresenter()).openProfileActivity();
                break;
            case R.id.tv_title_right:
                ((UserInfoEditPresenter) getPresenter()).toggleEdit(etNickName.getText().toString(), etSignature.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((UserInfoEditPresenter) getPresenter()).showUserInfo();
    }

    @Override
    public UserInfoEditPresenter createPresenter() {
        return new UserInfoEditPresenter();
    }

    @Override
    public void showUserInfo(String avatarUrl, String nickName, String signature) {
        etNickName.setText(nickName);
        etSignature.setText(signature);
        // Puts the cursor at the end of the loaded text instead of the start.
        etNickName.setSelection(etNickName.length());
        etSignature.setSelection(etSignature.length());
        // Plain default options are used here, while showPickedAvatar adds a circular crop.
        ImageOptions options = new ImageOptions();
        ImageLoader.load(getContext(), avatarUrl, ivHead, options);

    }


    @Override
    public void showEditButtonText(String caption) {

        tvTitleRight.setText(caption);
    }

    @Override
    public void setReadOnly(boolean viewing) {
        // When viewing is true, the back arrow shows and both text fields are locked; when false,
        // the arrow is hidden and the fields can be edited.
        ivBack.setVisibility(viewing ? View.VISIBLE : View.GONE);
        etNickName.setEnabled(!viewing);
        etSignature.setEnabled(!viewing);
    }

    @Override
    public void showPickedAvatar(String url) {
        ImageOptions options = new ImageOptions().transform(new CircleCropTransform(getContext()));
        ImageLoader.load(getContext(), url, ivHead, options);
    }
}
