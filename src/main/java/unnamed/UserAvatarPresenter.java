/*
 * Shows and changes the user's avatar. onResume shows the cached avatar. pickAvatar asks for
 * storage permission and opens a single-image picker with crop and compression, which returns
 * under request code 100. onActivityResult shows the compressed image, uploads it and passes the
 * returned image ids to updateAvatar. updateAvatar saves the new avatar on the server and copies
 * the reply into the cached login user.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.mine.MineHeadViewActivity;
import com.dradalix.locallife.moduleImp.mine.usecase.MineUpdateUserInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineUpdateUserInfoResponse;

import java.io.File;
import java.util.ArrayList;

public class UserAvatarPresenter extends BasePresenterImpl{
    /**
     * Last picked images; passed to the picker as the preselection and replaced by each successful
     * pick.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    @Override
    public void onResume() {
        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();
        MineContract.AvatarView view = getView();
        // The stored avatar is shown through the view, so the view must implement
        // AvatarView.
        view.showAvatar(userInfo.getUserAvatar());
    }

    /**
     * requestEach emits one Permission per requested permission. The picker opens only when
     * storage access is granted, and a denial does nothing visible here.
     */
    public void pickAvatar(){
        new PermissionRequester((MineHeadViewActivity) getView().getContext())
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        onPermissionResult(permission);
                    }

                    public void onPermissionResult(Permission permission) throws Exception {
                        if (permission.granted){
                            // Picker settings: exactly one image, a camera entry, free-style crop
                            // with frame and grid, and compression into getCompressDir().
                            // forResult(100) must match the case in onActivityResult.
                            PictureSelector.create((MineHeadViewActivity) getView().getContext())
                                    .openGallery(PictureMimeType.ofImage())
                                    .theme(R.style.picture_default_style)
                                    .maxSelectNum(1)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .selectionMode(1)
                                    .previewImage(true)
                                    .compress(true)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .enableCrop(true)
                                    .compress(true)
                                    .synOrAsy(false)
                                    .compressSavePath(getCompressDir())
                                    .sizeMultiplier(0.5f)
                                    .glideOverride(160, 160)
                                    .hideBottomControls(true)
                                    .isGif(false)
                                    .freeStyleCropEnabled(true)
                                    .circleDimmedLayer(false)
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .selectionMedia(selectedMedia)
                                    .minimumCompressSize(100)
                                    .forResult(100);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MineContract.AvatarView view = getView();
        // Cancelled picks are ignored; only RESULT_OK with request code 100 is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    selectedMedia =
                            (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    // Uses the compressed path of the first item; an empty result list would throw
                    // IndexOutOfBoundsException here.
                    view.showPickedAvatar(selectedMedia.get(0).getCompressPath());
                    ArrayList<String> list = new ArrayList<>();
                    list.add(selectedMedia.get(0).getCompressPath());
                    // The upload runs first, and updateAvatar is called only from its success
                    // callback, with the ids string it returns.
                    ImageUploader.uploadImages(getView().getContext(),
                            list,
                            new ImageUploader.UploadCallback() {
                                @Override
                                public void onUploadSuccess(String imageIds) {
                                    updateAvatar(imageIds);

                                }
                            }
                    );
                    break;
            }
        }
    }

    /**
     * Returns the external storage root plus a fixed subfolder, ending in a slash, after asking
     * mkdirs to create it. mkdirs returns false when the folder already exists.
     */
    private String getCompressDir() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File dir = new File(path);
        if (dir.mkdirs()) {

        }
        return path;
    }

    /**
     * Sends the user id and, only when non-empty, the avatar ids; with an empty value the request
     * carries no avatar.
     */
    private void updateAvatar(String avatar){
        MineUpdateUserInfoRequest request = new MineUpdateUserInfoRequest();
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        if (!TextUtils.isEmpty(avatar)){
            request.setUserAvatar(avatar);
        }
        new MineUpdateUserInfoTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MineUpdateUserInfoResponse>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
                    @Override
                    public boolean handleApiError(ApiException e) {
                        ToastUtils.showCenteredToast(getView().getContext(),e.getErrorMessage());
                        return true;
                    }
                }) {
                    @Override
                    protected void handleResult(MineUpdateUserInfoResponse response) {
                        MineUpdateUserInfoResponse.ResultBean result = response.getResult();
                        String avatar = result.getUserAvatar();
                        String nickName = result.getUserNickName();
                        String signature = result.getSignature();
                        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();
                        // The reply's avatar replaces the cached one only when non-empty, while
                        // nickname and signature are copied as returned, so the cache follows the
                        // server's profile after the update.
                        if (!TextUtils.isEmpty(avatar)){
                            userInfo.setUserAvatar(avatar);
                        }
                        userInfo.setUserNickname(nickName);
                        userInfo.setSignature(signature);
                        LoginInfoStore.saveUserInfo(userInfo);
                    }
                });
    }
}
