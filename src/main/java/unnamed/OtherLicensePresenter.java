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
import com.dradalix.locallife.moduleImp.mine.MineOtherLicenseActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Presenter for up to five other-license photos. Each slot keeps the picker's selection list,
 * which is passed back into the picker as the preselected image and re-sent to the caller, and a
 * path set from the single-image upload that follows each pick and again from submit's upload. The
 * fifth slot is only read from the arguments and returned when isFood is false.
 */
public class OtherLicensePresenter extends BasePresenterImpl {

    /**
     * Each list starts empty and is replaced by the arguments or by picker results, so after
     * onResume any of them may be null when the bundle lacks the key. Every reader checks for null
     * before using size().
     */
    private ArrayList<LocalMedia> firstLicenses, secondLicenses, thirdLicenses, fourthLicenses, fifthLicenses;
    private String firstPath, secondPath, thirdPath, fourthPath, fifthPath;
    public OtherLicensePresenter() {
        firstLicenses = new ArrayList<>();
        secondLicenses = new ArrayList<>();
        thirdLicenses = new ArrayList<>();
        fourthLicenses = new ArrayList<>();
        fifthLicenses = new ArrayList<>();
    }

    /**
     * Read from the "IS_FOOD" argument and used again in submit, where it decides whether the
     * fifth slot is written into the result.
     */
    private boolean isFood;
    @Override
    public void onResume() {
        // With no arguments nothing is restored, the lists stay empty and the view visibility is
        // left unset.
        Bundle bundle = getView().getArguments();
        if (bundle != null){
            isFood = bundle.getBoolean("IS_FOOD");
            MineContract.OtherLicenseView otherLicenseView = getView();
            otherLicenseView.hideFifthLicense(isFood);

            // These keys are the ones submit writes, so a result bundle fed back in as arguments
            // restores the same slots. Note the key spelling "OTHER_FOUR_LICENSE".
            firstLicenses = bundle.getParcelableArrayList("OTHER_FIRST_LICENSE");
            secondLicenses = bundle.getParcelableArrayList("OTHER_SECOND_LICENSE");
            thirdLicenses = bundle.getParcelableArrayList("OTHER_THIRD_LICENSE");
            fourthLicenses = bundle.getParcelableArrayList("OTHER_FOUR_LICENSE");
            if (!isFood){
                // Read under "FIVETH_PATH", but submit writes "FIVE_PATH", so the path does not
                // carry over through a result fed back as arguments.
                fifthLicenses = bundle.getParcelableArrayList("OTHER_FIVE_LICENSE");
                fifthPath = bundle.getString("FIVETH_PATH");
            }

            firstPath = bundle.getString("FIRST_PATH");
            secondPath = bundle.getString("SECOND_PATH");
            thirdPath = bundle.getString("THIRD_PATH");
            fourthPath = bundle.getString("FOURTH_PATH");

            // Only the first item of each list is shown, because every picker caps selection at
            // one image.
            if (firstLicenses != null && firstLicenses.size() > 0){
                otherLicenseView.showFirstLicense(firstLicenses.get(0).getCompressPath());
            }
            if (secondLicenses != null && secondLicenses.size() > 0){
                otherLicenseView.showSecondLicense(secondLicenses.get(0).getCompressPath());
            }
            if (thirdLicenses != null && thirdLicenses.size() > 0){
                otherLicenseView.showThirdLicense(thirdLicenses.get(0).getCompressPath());
            }
            if (fourthLicenses != null && fourthLicenses.size() > 0){
                otherLicenseView.showFourthLicense(fourthLicenses.get(0).getCompressPath());
            }
            if (fifthLicenses != null && fifthLicenses.size() > 0){
                otherLicenseView.showFifthLicense(fifthLicenses.get(0).getCompressPath());
            }
        }
    }

    /**
     * Opens the image picker with exactly one image allowed, the current selection preselected,
     * and the camera shown. The result comes back to onActivityResult under POSITION_REQUEST_A.
     */
    public void pickFirstLicense(){
        PictureSelector.create((MineOtherLicenseActivity) getView().getContext())
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)//动画效果
                .compress(true)// 是否压缩 true or false
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .compressSavePath(getCompressDir())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~2之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(firstLicenses)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(POSITION_REQUEST_A);
    }

   public void pickSecondLicense(){
       PictureSelector.create((MineOtherLicenseActivity) getView().getContext())
               .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
               .theme(R.style.picture_default_style)//主题样式设置
               .maxSelectNum(1)// 最大图片选择数量
               .minSelectNum(1)// 最小选择数量
               .imageSpanCount(4)// 每行显示个数
               .selectionMode(PictureConfig.MULTIPLE)// 多选
               .previewImage(true)// 是否可预览图片
               .compress(true)// 是否压缩
               .isCamera(true)// 是否显示拍照按钮
               .isZoomAnim(true)//动画效果
               .compress(true)// 是否压缩 true or false
               .synOrAsy(false)//同步true或异步false 压缩 默认同步
               .compressSavePath(getCompressDir())//压缩图片保存地址
               .sizeMultiplier(0.5f)// glide 加载图片大小 0~2之间 如设置 .glideOverride()无效
               .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
               .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
               .isGif(false)// 是否显示gif图片
               .circleDimmedLayer(false)// 是否圆形裁剪
               .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
               .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
               .openClickSound(false)// 是否开启点击声音 true or false
               .selectionMedia(secondLicenses)// 是否传入已选图片
               .minimumCompressSize(100)// 小于100kb的图片不压缩
               .forResult(POSITION_REQUEST_B);
   }

    public void pickThirdLicense(){
        PictureSelector.create((MineOtherLicenseActivity) getView().getContext())
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)//动画效果
                .compress(true)// 是否压缩 true or false
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .compressSavePath(getCompressDir())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~2之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(thirdLicenses)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(POSITION_REQUEST_C);
    }

    public void pickFourthLicense(){
        PictureSelector.create((MineOtherLicenseActivity) getView().getContext())
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)//动画效果
                .compress(true)// 是否压缩 true or false
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .compressSavePath(getCompressDir())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~2之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(fourthLicenses)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(POSITION_REQUEST_D);
    }

    public void pickFifthLicense(){
        PictureSelector.create((MineOtherLicenseActivity) getView().getContext())
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .compress(true)// 是否压缩
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)//动画效果
                .compress(true)// 是否压缩 true or false
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .compressSavePath(getCompressDir())//压缩图片保存地址
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~2之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(fifthLicenses)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(POSITION_REQUEST_E);

    }


    /**
     * Collects the compressed path of each filled slot in slot order, so with only slots 2 and 4
     * filled the list is [second, fourth]. The list is uploaded as one batch, and its result, one
     * path per image joined by commas in the same order, gives each filled slot the path returned.
     */
    public void submit(){
        final ArrayList<String> paths = new ArrayList<>();
        if (firstLicenses != null && firstLicenses.size() > 0){
            paths.add(firstLicenses.get(0).getCompressPath());
        }
        if (secondLicenses != null && secondLicenses.size() > 0){
            paths.add(secondLicenses.get(0).getCompressPath());
        }
        if (thirdLicenses != null && thirdLicenses.size() > 0){
            paths.add(thirdLicenses.get(0).getCompressPath());
        }
        if (fourthLicenses != null && fourthLicenses.size() > 0){
            paths.add(fourthLicenses.get(0).getCompressPath());
        }
        if (fifthLicenses != null && fifthLicenses.size() > 0){
            paths.add(fifthLicenses.get(0).getCompressPath());
        }
        // Nothing is uploaded when no slot holds an image. The user only sees a toast.
        if (paths.size() == 0){
            ToastUtils.showCenteredToast(getView().getContext(),"请至少上传一张证照，再上传");

        }else {
            ImageUploader.uploadImages(getView().getContext(), paths, new ImageUploader.UploadCallback() {
                @Override
                public void onUploadSuccess(String result) {
                    String[] uploaded = result.split(",");
                    int next = 0;
                    if (firstLicenses != null && firstLicenses.size() > 0) firstPath = uploaded[next++];
                    if (secondLicenses != null && secondLicenses.size() > 0) secondPath = uploaded[next++];
                    if (thirdLicenses != null && thirdLicenses.size() > 0) thirdPath = uploaded[next++];
                    if (fourthLicenses != null && fourthLicenses.size() > 0) fourthPath = uploaded[next++];
                    if (fifthLicenses != null && fifthLicenses.size() > 0) fifthPath = uploaded[next];
                    Bundle bundle = new Bundle();
                    bundle.putString("FIRST_PATH",firstPath);
                    bundle.putString("SECOND_PATH",secondPath);
                    bundle.putString("THIRD_PATH",thirdPath);
                    bundle.putString("FOURTH_PATH",fourthPath);

                    // For food entries the fifth slot is left out of the result entirely, matching
                    // onResume, which does not read it in that case.
                    if (!isFood){
                        bundle.putString("FIVE_PATH",fifthPath);
                        bundle.putParcelableArrayList("OTHER_FIVE_LICENSE",fifthLicenses);
                    }
                    bundle.putParcelableArrayList("OTHER_FIRST_LICENSE",firstLicenses);
                    bundle.putParcelableArrayList("OTHER_SECOND_LICENSE",secondLicenses);
                    bundle.putParcelableArrayList("OTHER_THIRD_LICENSE",thirdLicenses);
                    bundle.putParcelableArrayList("OTHER_FOUR_LICENSE",fourthLicenses);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    ((MineOtherLicenseActivity) getView().getContext()).setResult(Activity.RESULT_OK,intent);
                    ((MineOtherLicenseActivity) getView().getContext()).finish();
                }
            });

        }
    }

    /**
     * Uploads one image right after it is picked and keeps the returned string as this slot's
     * path. The callback is asynchronous; submit returns the path of its own upload instead.
     */
    public void setFirstPath(String compressPath) {
        final ArrayList<String> paths = new ArrayList<>();
        paths.add(compressPath);
        ImageUploader.uploadImages(getView().getContext(), paths, new ImageUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(String result) {
                firstPath = result;
            }
        });
    }

    public void setSecondPath(String compressPath) {
        final ArrayList<String> paths = new ArrayList<>();
        paths.add(compressPath);
        ImageUploader.uploadImages(getView().getContext(), paths, new ImageUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(String result) {
                secondPath = result;
            }
        });
    }

    public void setThirdPath(String compressPath) {
        final ArrayList<String> paths = new ArrayList<>();
        paths.add(compressPath);
        ImageUploader.uploadImages(getView().getContext(), paths, new ImageUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(String result) {
                thirdPath = result;
            }
        });
    }

    public void setFourthPath(String compressPath) {
        final ArrayList<String> paths = new ArrayList<>();
        paths.add(compressPath);
        ImageUploader.uploadImages(getView().getContext(), paths, new ImageUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(String result) {
                fourthPath = result;
            }
        });
    }

    public void setFifthPath(String compressPath) {
        final ArrayList<String> paths = new ArrayList<>();
        paths.add(compressPath);
        ImageUploader.uploadImages(getView().getContext(), paths, new ImageUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(String result) {
                fifthPath = result;
            }
        });
    }
    /**
     * Directory under external storage where the picker writes compressed images. The mkdirs
     * result is ignored, since it is false both on failure and when the directory already exists.
     */
    private String getCompressDir() {
        String dir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(dir);
        if (file.mkdirs()) {
        }
        return dir;
    }

    /**
     * Request codes 110 to 114 tell the five picker results apart in onActivityResult. They must
     * stay distinct from one another.
     */
    static final int POSITION_REQUEST_A = 110;
    static final int POSITION_REQUEST_B = 111;
    static final int POSITION_REQUEST_C = 112;
    static final int POSITION_REQUEST_D = 113;
    static final int POSITION_REQUEST_E = 114;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LocalMedia media;
        MineContract.OtherLicenseView otherLicenseView = getView();
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case POSITION_REQUEST_A:
                    firstLicenses = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    media = firstLicenses.get(0);
                    otherLicenseView.showFirstLicense(media.getCompressPath());
                    setFirstPath(media.getCompressPath());
                    break;
                case POSITION_REQUEST_B:
                    secondLicenses = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    media = secondLicenses.get(0);
                    otherLicenseView.showSecondLicense(media.getCompressPath());
                    setSecondPath(media.getCompressPath());
                    break;
                case POSITION_REQUEST_C:
                    thirdLicenses = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    media = thirdLicenses.get(0);
                    otherLicenseView.showThirdLicense(media.getCompressPath());
                    setThirdPath(media.getCompressPath());
                    break;
                case POSITION_REQUEST_D:
                    fourthLicenses = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    media = fourthLicenses.get(0);
                    otherLicenseView.showFourthLicense(media.getCompressPath());
                    setFourthPath(media.getCompressPath());
                    break;

                case POSITION_REQUEST_E:
                    fifthLicenses = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    media = fifthLicenses.get(0);
                    otherLicenseView.showFifthLicense(media.getCompressPath());
                    setFifthPath(media.getCompressPath());
                    break;
                default:
                    break;
            }
        }


    }
}
