/*
 * Collects a shop review: a free-text comment, a score from the rating bar and up to nine photos,
 * then hands all three to an OrderEvaluationPresenter on confirm. The photo list selectedMedia is
 * shared by the grid adapter, the gallery picker, which opens with it preselected, and the submit
 * call. A picker result under request code 110 replaces the whole list, and the new list is pushed
 * back into the adapter. initView also requests camera and storage permission together, clearing
 * the picture library's cache when granted and showing a toast when not.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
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
import com.dradalix.locallife.thirdView.MarkRatingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseActivityImpl;

import unnamed.BasePresenter;
import unnamed.OrderEvaluationPresenter;
import unnamed.RxDisposable;
import unnamed.RxObserver;

/*店铺评价
*
* */
public class StoreEvaluationActivity extends BaseActivityImpl {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc_content)
    RecyclerView rcPhoto;
    @BindView(R.id.upload_des)
    TextView tvUploadDes;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.mb_score)
    MarkRatingBar mbScore;//满意度评分条
    /**
     * Created in initView; onActivityResult assumes it already exists.
     */
    private GridImageAdapter adapter;
    /**
     * Starts empty and is replaced, not appended to, whenever the picker returns a result.
     */
    private List<LocalMedia> selectedMedia=new ArrayList<>();
    /**
     * Caps both the picker selection and the adapter; in the three-column grid, nine photos fill
     * three rows.
     */
    private int maxSelectNum=9;
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_store_evaluation;
    }
    /**
     * Concrete type; the cast in onclick relies on createPresenter returning this.
     */
    public OrderEvaluationPresenter newPresenter() {
        return new     OrderEvaluationPresenter();
    }
    @OnClick({R.id.bt_confirm,R.id.iv_back})
    public void onclick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.bt_confirm:
                // The text is trimmed, so whitespace-only input arrives as an empty string;
                // neither the text nor the score is checked here before the presenter gets them.
                String desc=etContent.getText().toString().trim();
                // The rating bar's selection is passed on as a float score, together with the
                // current selectedMedia list object.
                float score= mbScore.getSelectNum();
                ((OrderEvaluationPresenter) getPresenter()).submitEvaluation(desc,score,selectedMedia);
                break;
        }
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.the_shop_evaluation));
        // Three columns, vertical orientation, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        rcPhoto.setLayoutManager(manager);
        // The adapter calls photoAdapterListener when its add control is tapped, and that listener
        // opens the picker.
        adapter = new GridImageAdapter(this, photoAdapterListener);
        // The adapter gets the same list object as the field, so both see the same photos until
        // the field is reassigned.
        adapter.setMedias(selectedMedia);
        adapter.setMaxSelectNum(maxSelectNum);
        rcPhoto.setAdapter(adapter);

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview runs only when photos exist; position is used as an index into
                // selectedMedia, so it must follow the adapter's order.
                if (selectedMedia.size() > 0) {
                    PictureSelector.create(StoreEvaluationActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectedMedia);
                }
            }
        });
        // Both permissions are requested in one call each time the view is initialised.
        // onSubscribe, onError and onComplete do nothing, so a failed request shows nothing to the
        // user.
        RxPermissions permissions = new RxPermissions(this);
        permissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new RxObserver<Boolean>() {

                    @Override
                    public void onSubscribe(RxDisposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        handlePermission(aBoolean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handlePermission(Boolean isPermission) {
                        // On grant, files in the picture library's cache directory are deleted; on
                        // denial only a toast is shown.
                        if (isPermission) {
                            PictureFileUtils.deleteCacheDirFile(StoreEvaluationActivity.this);
                        } else {
                            Toast.makeText(StoreEvaluationActivity.this,
                                    StoreEvaluationActivity.this.getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }

    /**
     * Field initialisers run before initView, so this listener already exists when the adapter is
     * built with it.
     */
    private GridImageAdapter.OnAddClickListener photoAdapterListener = new GridImageAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // Image-only multi-select with at least 1 and at most maxSelectNum picks, four columns
            // in the picker grid, a camera entry, compression into getCompressPath and the current
            // selectedMedia preselected. forResult(110) ties the result to the matching case in
            // onActivityResult.
            PictureSelector.create(StoreEvaluationActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .compress(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .compress(true)
                    .synOrAsy(false)
                    .compressSavePath(getCompressPath())
                    .sizeMultiplier(0.5f)
                    .glideOverride(160, 160)
                    .hideBottomControls(false)
                    .isGif(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(false)
                    .selectionMedia(selectedMedia)
                    .minimumCompressSize(100)
                    .forResult(110);
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave selectedMedia and the grid unchanged; only request code
        // 110 is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 110:
                    // The returned list replaces the old selection outright. Because the picker
                    // opened with the old selection preselected, earlier picks survive only if the
                    // user kept them.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectedMedia) {
                         Log.i("图片-----》", media.getPath());
                    }
                    // The field now points at the returned list, so the adapter must be handed it
                    // again before refreshing, or it would keep showing the old list.
                    adapter.setMedias(selectedMedia);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
    private String getCompressPath(){
        // Built by string concatenation on the external storage root and ending in a slash.
        String compressPath=Environment.getExternalStorageDirectory()+"/Luban/image/";
        File root = new File(compressPath);
        // mkdirs returns false both when the folder already exists and when creation fails; in
        // either case the same path is returned.
        if (root.mkdirs()){

        }
        return compressPath;
    }
}
