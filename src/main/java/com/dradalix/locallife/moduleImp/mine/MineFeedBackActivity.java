/*
 * Feedback form screen: the user toggles one of four category labels, types content and a contact
 * phone, attaches up to nine compressed images through PictureSelector, and submits everything to
 * a FeedbackPresenter. selectedMedia is shared by the gallery launcher, the preview tap, the
 * result handler and the submit step. Gallery picks return through onActivityResult under request
 * code 110, which replaces the list and refreshes the grid. Submit reads the adapter's list, not
 * the field, and sends compressed paths. showFeedbackSent only reveals the success layout.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.dradalix.locallife.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.FeedbackPresenter;
import unnamed.MineContract;
import unnamed.RxDisposable;
import unnamed.RxObserver;

public class MineFeedBackActivity extends BaseActivityImpl implements MineContract.FeedbackView {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.et_concat_phone) EditText etConcatPhone;
  @BindView(R.id.rc_photo) RecyclerView rcPhoto;
  @BindView(R.id.et_content) EditText etContent;
  @BindView(R.id.tv_other_question) TextView tvOtherQuestion;
  @BindView(R.id.tv_busy_complain) TextView tvBusyComplain;
  @BindView(R.id.tv_product_recommed) TextView tvProductRecommend;
  @BindView(R.id.tv_dys_function) TextView tvdysFunction;
  @BindView(R.id.cl_success) ConstraintLayout clSuccess;
  private GridImageAdapter photoAdapter;
  /**
   * Current selection, passed back into the gallery as preselection so reopening it keeps earlier
   * picks; replaced wholesale after each gallery result and again on submit.
   */
  private List<LocalMedia> selectedMedia = new ArrayList<>();
  /**
   * Used both as the gallery's maximum and as the adapter's limit, so the picker and the grid
   * agree on nine.
   */
  private int maxSelectNum = 9;
  /**
   * Runs when the grid's add tile is tapped; the request code 110 given to forResult must match
   * the case in onActivityResult or the picks are never shown.
   */
  private GridImageAdapter.OnAddClickListener addPhotoListener = new GridImageAdapter.OnAddClickListener() {
    @Override public void onAddClick() {
      // Multi-select images only, with a camera entry, four columns, compression on into the
      // directory from createCompressDir, and 100 as the size below which a file is not
      // compressed.
      PictureSelector.create(MineFeedBackActivity.this)
          .openGallery(PictureMimeType.ofImage())
          .theme(R.style.picture_default_style)
          .maxSelectNum(maxSelectNum)
          .minSelectNum(1)
          .imageSpanCount(4)
          .selectionMode(PictureConfig.MULTIPLE)
          .synOrAsy(false)
          .compress(true)
          .isCamera(true)
          .compressSavePath(createCompressDir())
          .glideOverride(160, 160)
          .selectionMedia(selectedMedia)
          .minimumCompressSize(100)
          .forResult(110);
    }
  };

  @Override public BasePresenter initPresenter() {
    return createPresenter();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_feed_back;
  }

  @Override public void initView() {
    tvTitle.setText(getString(R.string.feedback));

    // Three columns, vertical, not reversed.
    FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
    rcPhoto.setLayoutManager(manager);
    photoAdapter = new GridImageAdapter(this, addPhotoListener);
    photoAdapter.setMedias(selectedMedia);
    photoAdapter.setMaxSelectNum(maxSelectNum);
    rcPhoto.setAdapter(photoAdapter);
    photoAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position, View v) {
        // A tap is ignored when nothing is selected; otherwise position indexes selectedMedia for
        // the full-screen preview.
        if (selectedMedia.size() > 0) {
          PictureSelector.create(MineFeedBackActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectedMedia);
        }
      }
    });

    // Storage and camera are requested together when the view is built; RxPermissions emits true
    // only if both are granted. On true the picker's cache directory is cleared, on false a short
    // toast is shown; errors and completion do nothing.
    new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new RxObserver<Boolean>() {
      @Override public void onSubscribe(RxDisposable d) {

      }

      @Override public void onNext(Boolean aBoolean) {
        onPermissionResult(aBoolean);
      }

      public void onPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
          PictureFileUtils.deleteCacheDirFile(MineFeedBackActivity.this);
        } else {
          Toast.makeText(MineFeedBackActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
        }
      }

      @Override public void onError(Throwable e) {

      }

      @Override public void onComplete() {

      }
    });
  }

  @OnClick({R.id.bt_login, R.id.iv_back, R.id.tv_other_question, R.id.tv_busy_complain, R.id.tv_dys_function, R.id.tv_product_recommed}) public void click(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      // Each category case flips the tapped label and clears the other three, so at most one is
      // selected. Example: other question selected, tap busy complain gives busy complain only;
      // tap it again gives none.
      case R.id.tv_other_question:
        tvOtherQuestion.setSelected(tvOtherQuestion.isSelected() ? false : true);
        tvBusyComplain.setSelected(false);
        tvProductRecommend.setSelected(false);
        tvdysFunction.setSelected(false);
        break;
      case R.id.tv_busy_complain:
        tvBusyComplain.setSelected(tvBusyComplain.isSelected() ? false : true);
        tvOtherQuestion.setSelected(false);
        tvProductRecommend.setSelected(false);
        tvdysFunction.setSelected(false);
        break;
      case R.id.tv_dys_function:
        tvdysFunction.setSelected(tvdysFunction.isSelected() ? false : true);
        tvOtherQuestion.setSelected(false);
        tvBusyComplain.setSelected(false);
        tvProductRecommend.setSelected(false);
        break;
      case R.id.tv_product_recommed:
        tvProductRecommend.setSelected(tvProductRecommend.isSelected() ? false : true);
        tvOtherQuestion.setSelected(false);
        tvBusyComplain.setSelected(false);
        tvdysFunction.setSelected(false);
        break;
      case R.id.bt_login:
        // No field is checked before the call; the presenter receives content, the flags in the
        // order busy complain, product recommend, dys function, other question, the path list,
        // then the phone.
        ArrayList<String> photoFiles = new ArrayList<>();
        // The adapter's current list becomes the source for submit and is stored back into
        // selectedMedia.
        selectedMedia = photoAdapter.getMedias();
        for (LocalMedia localMedia : selectedMedia) {
          // Compressed paths, not originals, are sent; with compress(true) these point into the
          // compress directory.
          photoFiles.add(localMedia.getCompressPath());
        }
        ((FeedbackPresenter) getPresenter()).submitFeedback(etContent.getText().toString(), tvBusyComplain.isSelected(), tvProductRecommend.isSelected(), tvdysFunction.isSelected(), tvOtherQuestion.isSelected(), photoFiles,etConcatPhone.getText().toString());
        break;
    }
  }

  public FeedbackPresenter createPresenter() {
    return new FeedbackPresenter();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed gallery leaves the current selection and grid as they were.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 110:
          // 图片选择结果回调
          selectedMedia = PictureSelector.obtainMultipleResult(data);
          for (LocalMedia media : selectedMedia) {
            Log.i("图片-----》", media.getPath());
          }
          // Full refresh, since the whole selection can differ from the previous one.
          photoAdapter.setMedias(selectedMedia);
          photoAdapter.notifyDataSetChanged();
          break;
      }
    }
  }

  /**
   * Builds the compress output path under the external storage root; the path is returned whether
   * or not mkdirs created anything, since mkdirs also returns false when the directory already
   * exists.
   */
  private String createCompressDir() {
    String compressPath =
        Environment.getExternalStorageDirectory() + "/Luban/image/";
    File file = new File(compressPath);
    if (file.mkdirs()) {
    }
    return compressPath;
  }

  /**
   * Form contents stay as entered; only the success layout becomes visible.
   */
  @Override public void showFeedbackSent() {
    clSuccess.setVisibility(View.VISIBLE);
  }
}
