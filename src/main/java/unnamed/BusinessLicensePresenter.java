/*
 * Lets a merchant attach license photos and hands them back to the screen that opened this one.
 * onResume fills the selection lists from the fragment arguments and shows the first image of each
 * list its mode uses. Each open*Gallery method starts the image picker with its list preselected
 * and its own request code from 110 to 113, and onActivityResult uses that code to decide which
 * field gets the picked list. submit checks the set that isFood requires, uploads the compressed
 * paths, and on success finishes the activity with RESULT_OK, the uploaded picture ids and the
 * lists.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.mine.MineBusinessLicenseActivity;

import java.io.File;
import java.util.ArrayList;

public class BusinessLicensePresenter extends BasePresenterImpl {

    /**
     * Each list holds the picked images for one license; every picker is capped at one selection,
     * and only index 0 is ever shown or uploaded.
     */
    private ArrayList<LocalMedia> businessLicenses = new ArrayList<>();
    /**
     * Required only in non-food mode, together with hygienicLicenses.
     */
    private ArrayList<LocalMedia> otherLicenses = new ArrayList<>();
    private ArrayList<LocalMedia> hygienicLicenses = new ArrayList<>();
    /**
     * Required only in food mode, in place of the other and hygienic licenses.
     */
    private ArrayList<LocalMedia> foodApproveLicenses = new ArrayList<>();
    /**
     * Set from the IS_FOOD argument in onResume. It picks the required license set in both submit
     * and the result bundle.
     */
    private boolean isFood;

    @Override
    public void onResume() {
        // With no arguments the lists keep their empty initial values and no image is shown.
        Bundle args = getView().getArguments();
        if (args != null) {

            final MineContract.BusinessLicenseView businessLicenseView = getView();

            // A missing IS_FOOD key reads as false, which selects the non-food layout.
            isFood = args.getBoolean("IS_FOOD");
            businessLicenseView.showFoodLayout(isFood);
            if (isFood) {
                foodApproveLicenses = args.getParcelableArrayList("BUSINESS_FOOD_APRROVE");
                // A null list means no earlier food selection was passed, so the method stops
                // before reading the business list; the field is left null, which submit treats as
                // not uploaded.
                if (foodApproveLicenses == null)
                    return;
                businessLicenseView.showFoodApprove(foodApproveLicenses.get(0).getCompressPath());
            } else {
                otherLicenses = args.getParcelableArrayList("BUSINESS_OTHER_LICENSE");
                if (otherLicenses == null)
                    return;
                // The hygienic list is read only once the other list is known to be present, and
                // both are expected to hold at least one item for get(0).
                hygienicLicenses = args.getParcelableArrayList("BUSINESS_HYGIENIC_LICENSE");
                businessLicenseView.showOtherLicense(otherLicenses.get(0).getCompressPath());
                businessLicenseView.showHygienicLicense(hygienicLicenses.get(0).getCompressPath());
            }
            // Reached in both modes, so the business license is restored last whichever branch
            // ran.
            businessLicenses = args.getParcelableArrayList("BUSINESS_LICENSE");
            businessLicenseView.showBusinessLicense(businessLicenses.get(0).getCompressPath());
        }
    }

    /**
     * Opens the picker for the business license with one image allowed, camera and compression on,
     * and the current businessLicenses preselected so the earlier pick stays ticked; the choice
     * comes back to onActivityResult under code 110.
     */
    public void openBusinessLicenseGallery() {

        // The view's context is cast to MineBusinessLicenseActivity, so the picker result is
        // delivered to that activity; the cast throws if the view is hosted by any other activity.
        PictureSelector.create((MineBusinessLicenseActivity)getView().getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .compressSavePath(getCompressDir())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .glideOverride(160, 160)// glide 加载宽高
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(businessLicenses)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(110);//结果回调onActivityResult code
    }

    /**
     * Same picker setup as openBusinessLicenseGallery, but it preselects otherLicenses and reports
     * back under code 111.
     */
    public void openOtherLicenseGallery() {

        PictureSelector.create((MineBusinessLicenseActivity)getView().getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .compressSavePath(getCompressDir())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .glideOverride(160, 160)// glide 加载宽高
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(otherLicenses)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(111);//结果回调onActivityResult code
    }

    /**
     * Collects one compressed path per required license in a fixed order: the business license
     * first, then either the food approval, or the other license followed by the hygienic license.
     * The first missing one shows a toast and returns, so no upload starts until every required
     * image is present.
     */
    public void submit() {

        final ArrayList<String> paths = new ArrayList<>();

        if (businessLicenses.size() < 1) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_upload_your_business_license));
            return;
        } else {
            paths.add(businessLicenses.get(0).getCompressPath());
        }

        if (isFood) {
            // The null check covers onResume leaving this field null when the arguments lacked the
            // food list.
            if (foodApproveLicenses == null || foodApproveLicenses.size() < 1) {
                ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_upload_food_business_license_or_food_service_license));
                return;
            }
            paths.add(foodApproveLicenses.get(0).getCompressPath());
        } else {

            if (otherLicenses == null || otherLicenses.size() < 1) {
                ToastUtils.showCenteredToast(getView().getContext(), "请上传特种行业经营许可证");
                return;
            }
            paths.add(otherLicenses.get(0).getCompressPath());

            // Example: in non-food mode with the business and other images picked but no hygienic
            // one, paths already holds two entries when this check returns without uploading.
            if (hygienicLicenses == null || hygienicLicenses.size() < 1) {
                ToastUtils.showCenteredToast(getView().getContext(), "请上传卫生许可证");
                return;
            }
            paths.add(hygienicLicenses.get(0).getCompressPath());
        }

        // Only the success callback is supplied here; BUSINESS_PATH carries the picture ids
        // exactly as the uploader returns them, as one string.
        ImageUploader.uploadImages(getView().getContext(), paths, new ImageUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(String picIds) {
                Bundle bundle = new Bundle();
                bundle.putString("BUSINESS_PATH", picIds);

                // The lists go back under the same keys onResume reads, so reopening the screen
                // with this bundle restores the selection.
                bundle.putParcelableArrayList("BUSINESS_LICENSE",businessLicenses);

                // Only the lists of the current mode are added, matching the keys onResume reads
                // for that mode.
                if (isFood) {
                    bundle.putParcelableArrayList("BUSINESS_FOOD_APRROVE",
                                foodApproveLicenses);
                } else {
                    bundle.putParcelableArrayList("BUSINESS_OTHER_LICENSE",
                                otherLicenses);
                    bundle.putParcelableArrayList("BUSINESS_HYGIENIC_LICENSE",
                                hygienicLicenses);
                }

                // The result goes back to the activity that started this one for a result, and
                // finish then closes this screen.
                Intent result = new Intent();
                result.putExtras(bundle);
                ((MineBusinessLicenseActivity)getView().getContext()).setResult(Activity.RESULT_OK, result);
                ((MineBusinessLicenseActivity)getView().getContext()).finish();
            }
        });
    }

    /**
     * Same picker setup as openBusinessLicenseGallery, but it preselects hygienicLicenses and
     * reports back under code 112.
     */
    public void openHygienicLicenseGallery() {
        PictureSelector.create((MineBusinessLicenseActivity)getView().getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .compressSavePath(getCompressDir())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .glideOverride(160, 160)// glide 加载宽高
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(hygienicLicenses)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(112);//结果回调onActivityResult code
    }


    /**
     * Same picker setup as openBusinessLicenseGallery, but it preselects foodApproveLicenses and
     * reports back under code 113.
     */
    public void openFoodApproveGallery() {
        PictureSelector.create((MineBusinessLicenseActivity)getView().getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .compressSavePath(getCompressDir())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .glideOverride(160, 160)// glide 加载宽高
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(foodApproveLicenses)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(113);//结果回调onActivityResult code
    }

    /**
     * Builds the Luban/image folder path under external storage and tries to create it. mkdirs
     * returns false both when the folder already exists and when it cannot be made, and in every
     * case the same path is returned for the picker's compressSavePath.
     */
    private String getCompressDir() {
        String compressDir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(compressDir);
        if (file.mkdirs()) {
        }
        return compressDir;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs before the switch, ahead of any list being replaced.
        super.onActivityResult(requestCode, resultCode, data);

        final MineContract.BusinessLicenseView businessLicenseView = getView();

        // A cancelled or failed pick leaves the stored list and the shown image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Each code replaces the whole list with the picker's result rather than adding to
                // it, then shows the first item's compressed path.
                case 110:
                    // 图片选择结果回调
                    businessLicenses = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    businessLicenseView.showBusinessLicense(businessLicenses.get(0).getCompressPath());
                    break;
                case 111:
                    otherLicenses = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    businessLicenseView.showOtherLicense(otherLicenses.get(0).getCompressPath());
                    break;
                case 112:
                    hygienicLicenses = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    businessLicenseView.showHygienicLicense(hygienicLicenses.get(0).getCompressPath());
                    break;
                case 113:
                    foodApproveLicenses = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    businessLicenseView.showFoodApprove(foodApproveLicenses.get(0).getCompressPath());
                    break;
                // Codes other than 110 to 113 leave every list unchanged.
                default:
                    // 其他情况
                    break;
            }
        }
    }


}
