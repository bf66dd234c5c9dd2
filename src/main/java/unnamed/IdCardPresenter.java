/*
 * Lets the user pick one front and one back photo of an ID card, shows them, uploads both and
 * returns the upload result to the calling activity. The two selection lists are the shared state:
 * onResume may fill them from the arguments, each pick method hands its list to the picker as the
 * preselection, onActivityResult replaces that list with the picker's result, and submit reads
 * element 0 of each. The view's context is cast to MinePersonActivity when picking and when
 * setting the result, so the presenter only works under that activity.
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
import com.dradalix.locallife.moduleImp.mine.MinePersonActivity;

import java.io.File;
import java.util.ArrayList;

public class IdCardPresenter extends BasePresenterImpl {

    /**
     * Picker selections for each side, of which only element 0 is ever displayed or uploaded. They
     * start empty so that submit can check size() before anything has been picked.
     */
    private ArrayList<LocalMedia> frontLicenses, backLicenses;

    public IdCardPresenter() {
        frontLicenses = new ArrayList<>();
        backLicenses = new ArrayList<>();
    }

    @Override
    public void onResume() {
        // When arguments exist, both keys must hold non-empty lists, because element 0 of each is
        // read straight away to redisplay the earlier selection.
        Bundle bundle = getView().getArguments();
        if (bundle != null){
            MineContract.IdCardView view = getView();
            frontLicenses = bundle.getParcelableArrayList("POSITIVE_LIST");
            backLicenses = bundle.getParcelableArrayList("OTHER_SIDE_LIST");
            view.showFrontCard(frontLicenses.get(0).getCompressPath());
            view.showBackCard(backLicenses.get(0).getCompressPath());
        }
    }

    public void pickFrontCard(){
        // Opens a single-image gallery picker, with the camera allowed, that compresses into
        // getCompressDir. Passing frontLicenses as selectionMedia shows the current front photo as
        // already selected. The result comes back through onActivityResult with SFZ_REQUEST_A.
        PictureSelector.create((MinePersonActivity) getView().getContext())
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
                .selectionMedia(frontLicenses)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(SFZ_REQUEST_A);
    }


    public void pickBackCard(){
        // Same picker setup as pickFrontCard, but it preselects backLicenses and answers with
        // SFZ_REQUEST_B, which onActivityResult routes to the back side.
        PictureSelector.create((MinePersonActivity) getView().getContext())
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
                .selectionMedia(backLicenses)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(SFZ_REQUEST_B);
    }

    public void submit(){
        // Front is checked before back, so with both photos missing only the front-photo message
        // is shown.
        if (frontLicenses.size()<1){
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_upload_the_front_photo_of_your_id_card));
        }else {
            if (backLicenses.size() < 1){
                ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_upload_the_reverse_photo_of_your_id_card));
            }else {
                ArrayList<String> stringArrayList = new ArrayList<>();
                // Order matters here: the upload gets [front, back], and the single result string
                // is returned unparsed as PERSON_PATH.
                stringArrayList.add(frontLicenses.get(0).getCompressPath());
                stringArrayList.add(backLicenses.get(0).getCompressPath());

                ImageUploader.uploadImages(getView().getContext(), stringArrayList, new ImageUploader.UploadCallback() {
                    @Override
                    public void onUploadSuccess(String result) {
                        // The lists go back under the same keys onResume reads, so passing this
                        // bundle back as arguments restores both photos.
                        Bundle bundle = new Bundle();
                        bundle.putString("PERSON_PATH",result);
                        bundle.putParcelableArrayList("POSITIVE_LIST",frontLicenses);
                        bundle.putParcelableArrayList("OTHER_SIDE_LIST",backLicenses);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        ((MinePersonActivity) getView().getContext()).setResult(Activity.RESULT_OK,intent);
                        ((MinePersonActivity) getView().getContext()).finish();
                    }
                });

            }
        }

    }

    private String getCompressDir() {
        // The mkdirs result is ignored, so the path, with its trailing slash, is returned whether
        // the folder was just made, already existed or could not be created.
        String dir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(dir);
        if (file.mkdirs()) {
        }
        return dir;
    }

    /**
     * Request codes 110 and 111 for the two pickers; onActivityResult tells the sides apart only
     * by these values.
     */
    static final int SFZ_REQUEST_A = 110;
    static final int SFZ_REQUEST_B = 111;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MineContract.IdCardView idCardView = getView();
        // Any other result code, such as a cancelled picker, leaves the current list and image
        // unchanged.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case SFZ_REQUEST_A:
                    // The picker's result replaces the list outright, so a new pick discards the
                    // earlier front photo.
                    frontLicenses = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    idCardView.showFrontCard(frontLicenses.get(0).getCompressPath());
                    break;
                case SFZ_REQUEST_B:
                    backLicenses = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    idCardView.showBackCard(backLicenses.get(0).getCompressPath());
                    break;
                default:
                    break;
            }
        }
    }
}
