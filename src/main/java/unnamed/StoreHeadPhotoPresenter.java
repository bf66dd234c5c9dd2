/*
 * Lets the user pick a door-head photo and four interior photos, each kept in its own list, and
 * returns them to the caller once they are uploaded. onResume refills the five lists from the
 * arguments and shows their first photos. Each pick method opens the picker with its own request
 * code, and onActivityResult puts the result into the matching list and shows it.
 * submitStorePhotos requires all five slots, uploads them, and ends the activity with RESULT_OK
 * and a bundle holding the returned path and the five lists.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.mine.MineStoreHeadLicenseActivity;

import java.io.File;
import java.util.ArrayList;

public class StoreHeadPhotoPresenter extends BasePresenterImpl {

    /**
     * Each list starts empty, so the size checks in submitStorePhotos work before any pick.
     * onResume and onActivityResult replace a whole list rather than adding to it.
     */
    private ArrayList<LocalMedia> storeHeadPhotos = new ArrayList<>(),
            firstInteriorPhotos = new ArrayList<>(),
            secondInteriorPhotos = new ArrayList<>(),
            thirdInteriorPhotos = new ArrayList<>(),
            fourthInteriorPhotos = new ArrayList<>();

    @Override
    public void onResume() {
        // Without arguments the five lists stay as they are and nothing is shown.
        Bundle bundle = getView().getArguments();

        if (bundle != null) {
            MineContract.StorePhotosView storePhotosView = getView();
            // Each key maps to one slot: OTHER_FIRST_LICENSE is the door head, and
            // OTHER_SECOND_LICENSE through OTHER_FIVE_LICENSE are interior photos one to four.
            storeHeadPhotos = bundle.getParcelableArrayList("OTHER_FIRST_LICENSE");
            firstInteriorPhotos = bundle.getParcelableArrayList("OTHER_SECOND_LICENSE");
            secondInteriorPhotos = bundle.getParcelableArrayList("OTHER_THIRD_LICENSE");
            thirdInteriorPhotos = bundle.getParcelableArrayList("OTHER_FOUR_LICENSE");
            fourthInteriorPhotos = bundle.getParcelableArrayList("OTHER_FIVE_LICENSE");

            // Only a list's first photo is shown, since each picker is capped at one image. An
            // empty list leaves its slot blank.
            if (storeHeadPhotos.size() > 0)
                storePhotosView.showStoreHeadPhoto(storeHeadPhotos.get(0).getCompressPath());

            if (firstInteriorPhotos.size() > 0)
                storePhotosView.showFirstInteriorPhoto(firstInteriorPhotos.get(0).getCompressPath());

            if (secondInteriorPhotos.size() > 0)
                storePhotosView.showSecondInteriorPhoto(secondInteriorPhotos.get(0).getCompressPath());

            if (thirdInteriorPhotos.size() > 0)
                storePhotosView.showThirdInteriorPhoto(thirdInteriorPhotos.get(0).getCompressPath());

            if (fourthInteriorPhotos.size() > 0)
                storePhotosView.showFourthInteriorPhoto(fourthInteriorPhotos.get(0).getCompressPath());
        }
    }

    /**
     * 选择门头照片
     */
    public void pickDoorHeadPhoto() {
        // Opens the picker for the door head with request code 110, which onActivityResult maps
        // back to storeHeadPhotos. maxSelectNum and minSelectNum are both 1, so MULTIPLE mode is
        // still capped at one photo. The current list is passed as the preselection, so reopening
        // shows the earlier choice. ensureCompressDirectory runs each time to give the compression
        // folder.
        PictureSelector.create((MineStoreHeadLicenseActivity) getView().getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .compressSavePath(ensureCompressDirectory())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(storeHeadPhotos)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(110);
    }

    /**
     * 选择店内第一张照片
     */
    public void pickInteriorPhoto1() {
        // Same settings as pickDoorHeadPhoto but for the first interior slot: firstInteriorPhotos
        // is preselected and the result comes back under request code 111.
        PictureSelector.create((MineStoreHeadLicenseActivity) getView().getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .compressSavePath(ensureCompressDirectory())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(firstInteriorPhotos)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(111);
    }

    /**
     * 选择店内第二张照片
     */
    public void pickInteriorPhoto2() {
        // Same settings for the second interior slot: secondInteriorPhotos is preselected and the
        // result comes back under request code 112.
        PictureSelector.create((MineStoreHeadLicenseActivity) getView().getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .compressSavePath(ensureCompressDirectory())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(secondInteriorPhotos)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(112);
    }

    /**
     * 选择店内第三张照片
     */
    public void pickInteriorPhoto3() {
        // Same settings for the third interior slot: thirdInteriorPhotos is preselected and the
        // result comes back under request code 113.
        PictureSelector.create((MineStoreHeadLicenseActivity) getView().getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .compressSavePath(ensureCompressDirectory())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(thirdInteriorPhotos)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(113);
    }

    /**
     * 选择店内第四张照片
     */
    public void pickInteriorPhoto4() {
        // Same settings for the fourth interior slot: fourthInteriorPhotos is preselected and the
        // result comes back under request code 114.
        PictureSelector.create((MineStoreHeadLicenseActivity) getView().getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .compressSavePath(ensureCompressDirectory())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(fourthInteriorPhotos)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(114);
    }

    /**
     * 提交所有门头照片
     */
    public void submitStorePhotos() {
        // 判断门头照片
        if (storeHeadPhotos.size() == 0) {
            // The door-head check runs first, so when everything is empty only this message shows.
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_upload_the_photo_of_the_door_head));
        }
        // 判断店内照片，4张
        else if (firstInteriorPhotos.size() == 0 || secondInteriorPhotos.size() == 0 ||
                thirdInteriorPhotos.size() == 0 || fourthInteriorPhotos.size() == 0) {
            // Any one empty interior slot blocks the upload.
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_upload_4_interior_hotos));
        } else {
            // Paths are added with the door head first, then interior photos one to four.
            // StoreQualificationPresenter.submitApplication treats the first comma-separated entry
            // of STORE_HEAD_PATH as the storefront photo and the rest as indoor photos.
            ArrayList<String> imagePaths = new ArrayList<>();
            // 收集图片路径
            if (storeHeadPhotos.size() > 0) imagePaths.add(storeHeadPhotos.get(0).getCompressPath());
            if (firstInteriorPhotos.size() > 0) imagePaths.add(firstInteriorPhotos.get(0).getCompressPath());
            if (secondInteriorPhotos.size() > 0) imagePaths.add(secondInteriorPhotos.get(0).getCompressPath());
            if (thirdInteriorPhotos.size() > 0) imagePaths.add(thirdInteriorPhotos.get(0).getCompressPath());
            if (fourthInteriorPhotos.size() > 0) imagePaths.add(fourthInteriorPhotos.get(0).getCompressPath());

            // The result is returned only after the upload succeeds. On an API error ImageUploader
            // shows a toast and this page stays open.
            ImageUploader.uploadImages(getView().getContext(), imagePaths, new ImageUploader.UploadCallback() {
                @Override
                public void onUploadSuccess(String filePath) {
                    // 打包数据返回
                    Bundle bundle = new Bundle();
                    // Under the OTHER_* keys the lists are returned in the same order onResume
                    // reads them, so reopening the page restores each slot.
                    bundle.putString("STORE_HEAD_PATH", filePath);
                    bundle.putParcelableArrayList("OTHER_FIRST_LICENSE", storeHeadPhotos);
                    bundle.putParcelableArrayList("OTHER_SECOND_LICENSE", firstInteriorPhotos);
                    bundle.putParcelableArrayList("OTHER_THIRD_LICENSE", secondInteriorPhotos);
                    bundle.putParcelableArrayList("OTHER_FOUR_LICENSE", thirdInteriorPhotos);
                    bundle.putParcelableArrayList("OTHER_FIVE_LICENSE", fourthInteriorPhotos);

                    // The intent reaches the caller's onActivityResult;
                    // StoreQualificationPresenter reads it under request code 130.
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    ((MineStoreHeadLicenseActivity) getView().getContext()).setResult(Activity.RESULT_OK, intent);
                    ((MineStoreHeadLicenseActivity) getView().getContext()).finish();
                }
            });
        }
    }

    /**
     * Returns a fixed folder under the external storage root and creates it if it is absent.
     * mkdirs returns false both when the folder already exists and when it cannot be made, and the
     * same path is returned either way.
     */
    private String ensureCompressDirectory() {
        // For a storage root R the result is R/Luban/image/, with a trailing slash.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        MineContract.StorePhotosView storePhotosView = getView();
        // A cancelled pick is ignored, so the slot keeps its previous list and image.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 110:
                    // The picker result replaces the whole list. get(0) relies on the result
                    // holding at least one item, which minSelectNum(1) asks the picker for.
                    storeHeadPhotos = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    storePhotosView.showStoreHeadPhoto(storeHeadPhotos.get(0).getCompressPath());
                    break;
                case 111:
                    firstInteriorPhotos = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    storePhotosView.showFirstInteriorPhoto(firstInteriorPhotos.get(0).getCompressPath());
                    break;
                case 112:
                    secondInteriorPhotos = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    storePhotosView.showSecondInteriorPhoto(secondInteriorPhotos.get(0).getCompressPath());
                    break;
                case 113:
                    thirdInteriorPhotos = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    storePhotosView.showThirdInteriorPhoto(thirdInteriorPhotos.get(0).getCompressPath());
                    break;
                case 114:
                    fourthInteriorPhotos = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    storePhotosView.showFourthInteriorPhoto(fourthInteriorPhotos.get(0).getCompressPath());
                    break;
                // Other request codes change nothing here.
                default:
                    break;
            }
        }
    }
}
