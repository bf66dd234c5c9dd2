/*
 * Shows and edits the user's profile: avatar, nickname and signature. toggleEdit switches between
 * read-only and edit mode. Leaving edit mode calls saveProfile, which first uploads a picked
 * avatar when there is one and then submits the name, signature and any image ids. The server's
 * reply is written to the cached login user and shown again in read-only mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.mine.MineHeadViewActivity;
import com.dradalix.locallife.moduleImp.mine.usecase.MineUpdateUserInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineUpdateUserInfoResponse;

import java.util.ArrayList;

/**
 * <p>Description:个人资料 presenter 类<p>
 */

public class UserInfoEditPresenter extends BasePresenterImpl {

    /**
     * Images from the last successful pick with code 100; when the list is non-empty, the next
     * save uploads its first item.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * False means read-only. It starts false, so the first toggleEdit enters edit mode.
     */
    private boolean isEditing;
    int maxFileSize = 1024 * 100;

    @Override
    public void onResume() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MineContract.UserInfoView view = getView();
        // Only a successful pick with request code 100 is handled; the picked image is shown but
        // not uploaded until a save.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    selectedMedia = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    view.showPickedAvatar(selectedMedia.get(0).getCompressPath());
                    break;
            }
        }
    }

    public void openProfileActivity(){
        Navigator.startActivity(getView().getContext(),MineHeadViewActivity.class);
    }

    /**
     * Fills the view from the cached user, which must be present.
     */
    public void showUserInfo(){
        MineContract.UserInfoView view = getView();
        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();
        view.showUserInfo(userInfo.getUserAvatar(),userInfo.getUserNickname(),userInfo.getSignature());
    }

    /**
     * Each call flips the mode. The first call sets the button to complete and unlocks the fields;
     * the second restores the editor label, locks the fields and saves the values passed in.
     */
    public void toggleEdit(String name, String signature){
        MineContract.UserInfoView view = getView();
        isEditing = !isEditing;
        if (isEditing) {
            view.showEditButtonText(getView().getContext().getString(R.string.complete));
            view.setReadOnly(false);
        } else {
            view.showEditButtonText(getView().getContext().getString(R.string.editor));
            view.setReadOnly(true);
            saveProfile(name,signature);
        }
    }

    private void saveProfile(String name,String signature){
        int numSize = selectedMedia.size();

        // Nothing is sent only when name and signature are both empty and no image is picked. For
        // example, an empty name with signature "hi" still saves, sending an empty nickname.
        if (TextUtils.isEmpty(name) && numSize == 0&&TextUtils.isEmpty(signature)) {
            return;
        }

        // With a picked image, submission waits for the upload and uses its ids. Without one, an
        // empty avatar is passed, so the avatar field stays unset.
        if (numSize > 0) {
            ArrayList<String> list = new ArrayList<>();
            list.add(selectedMedia.get(0).getCompressPath());
            ImageUploader.uploadImages(getView().getContext(),
                    list,
                    new ImageUploader.UploadCallback() {
                        @Override
                        public void onUploadSuccess(String imageIds) {
                            submitProfile(imageIds,name,signature);
                        }
                    }
            );
        } else {
            submitProfile("",name,signature);
        }

    }

    private void submitProfile(String avatar, String name,String signature){
        MineUpdateUserInfoRequest request = new MineUpdateUserInfoRequest();
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        // Nickname and signature are always sent, even when empty; the avatar is added only when
        // non-empty.
        request.setUserNickName(name);
        request.setSignature(signature);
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
                        String signatureUserInfo = result.getSignature();
                        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();
                        // The avatar replaces the cached one only when non-empty, while nickname
                        // and signature are copied as returned; the view is then redrawn from the
                        // saved cache.
                        if (!TextUtils.isEmpty(avatar)){
                            userInfo.setUserAvatar(avatar);
                        }
                        userInfo.setUserNickname(nickName);
                        userInfo.setSignature(signatureUserInfo);
                        MineContract.UserInfoView view = getView();
                        LoginInfoStore.saveUserInfo(userInfo);
                        view.showUserInfo(userInfo.getUserAvatar(),userInfo.getUserNickname(),userInfo.getSignature());
                        // Repeats the read-only state that toggleEdit already set, so the view
                        // ends locked after the reply.
                        view.showEditButtonText(getView().getContext().getString(R.string.editor));
                        view.setReadOnly(true);
                    }
                });
    }
}
