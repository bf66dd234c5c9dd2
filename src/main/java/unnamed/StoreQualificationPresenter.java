/*
 * Collects the parts of a store application from four sub-pages and submits them. Each launch
 * method starts a page for a result with its own request code: 100 for the person page, 110 for
 * the business license, 120 for other licenses and 130 for door-head photos. Lists saved earlier
 * are passed back so a page opens prefilled. onActivityResult stores each page's comma-joined
 * uploaded paths and photo lists in fields. submitApplication validates the form and those paths,
 * splits the paths into StoreApplyRequest fields and sends the request.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.mine.MineBusinessLicenseActivity;
import com.dradalix.locallife.moduleImp.mine.MineOtherLicenseActivity;
import com.dradalix.locallife.moduleImp.mine.MinePersonActivity;
import com.dradalix.locallife.moduleImp.mine.MineSJRZActivity;
import com.dradalix.locallife.moduleImp.mine.MineStoreHeadLicenseActivity;
import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyRequest;

import java.util.ArrayList;

public class StoreQualificationPresenter extends BasePresenterImpl {

    /**
     * Photo lists returned by the sub-pages. They are kept only to prefill those pages when
     * reopened; the submit step uses the path strings instead.
     */
    private ArrayList<LocalMedia> personPositiveList, personOtherSideList, businessLicenseList,
            businessOtherLicenseList, firstOtherLicenseList, secondOtherLicenseList,
            thirdOtherLicenseList, fourthOtherLicenseList, fifthOtherLicenseList,
            storeHeadFirstLicenseList, storeHeadSecondLicenseList, storeHeadThirdLicenseList,
            storeHeadFourthLicenseList, storeHeadFifthLicenseList, foodApproveList;
    // 其他页用到的照片的路径
    private String storeHeadPath, personPath, businessPath, firstPath, secondPath, thirdPath,
            fourthPath, fifthPath;

    /**
     * Filled only for non-food stores, together with businessOtherLicenseList.
     */
    private ArrayList<LocalMedia> hygienicLicenseList;
    /**
     * Starts as true. It decides which business-license lists are read from a result and how
     * businessPath is split on submit.
     */
    private boolean food = true;

    /**
     * Nothing is loaded here; all state arrives through onActivityResult.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no intent changes nothing, whatever its result code.
        if (data != null) {
            Bundle bundle = data.getExtras();
            // This cast assumes the attached view implements MineContract.UploadStatusView. Each
            // case then calls a different state method on it.
            MineContract.UploadStatusView uploadStatusView = getView();
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case 100:
                        // PERSON_PATH holds two paths joined by a comma; submitApplication takes
                        // index 0 as the ID card front and index 1 as the back.
                        personPath = bundle.getString("PERSON_PATH");
                        // 保存要显示的照片
                        personPositiveList = bundle.getParcelableArrayList("POSITIVE_LIST");
                        personOtherSideList = bundle.getParcelableArrayList("OTHER_SIDE_LIST");
                        // 显示内容
                        uploadStatusView.showPersonUploaded();
                        break;
                    case 110:
                        // On submit, index 0 of BUSINESS_PATH goes to setBusinessPic. For a food
                        // store index 1 goes to setBusinessLicensePic; otherwise indexes 1 and 2
                        // go to setLicensePic and setHygieneLicensePic.
                        businessPath = bundle.getString("BUSINESS_PATH");
                        businessLicenseList = bundle.getParcelableArrayList("BUSINESS_LICENSE");
                        // The lists read depend on the field's value when the result arrives, not
                        // on the value passed to launchBusinessLicense.
                        if (food) {
                            foodApproveList = bundle.getParcelableArrayList("BUSINESS_FOOD_APRROVE");
                        } else {
                            businessOtherLicenseList = bundle.getParcelableArrayList("BUSINESS_OTHER_LICENSE");
                            hygienicLicenseList = bundle.getParcelableArrayList("BUSINESS_HYGIENIC_LICENSE");
                        }
                        uploadStatusView.showBusinessUploaded();
                        break;
                    case 120:
                        // Any of the five paths may be absent; submit sends only the non-empty
                        // ones.
                        firstPath = bundle.getString("FIRST_PATH");
                        secondPath = bundle.getString("SECOND_PATH");
                        thirdPath = bundle.getString("THIRD_PATH");
                        fourthPath = bundle.getString("FOURTH_PATH");
                        fifthPath = bundle.getString("FIVE_PATH");

                        firstOtherLicenseList = bundle.getParcelableArrayList("OTHER_FIRST_LICENSE");
                        secondOtherLicenseList = bundle.getParcelableArrayList("OTHER_SECOND_LICENSE");
                        thirdOtherLicenseList = bundle.getParcelableArrayList("OTHER_THIRD_LICENSE");
                        fourthOtherLicenseList = bundle.getParcelableArrayList("OTHER_FOUR_LICENSE");
                        fifthOtherLicenseList = bundle.getParcelableArrayList("OTHER_FIVE_LICENSE");
                        uploadStatusView.showOtherUploaded();
                        break;
                    case 130:
                        // This result comes from StoreHeadPhotoPresenter, whose five OTHER_* lists
                        // are the door head and four interior photos, not other licenses.
                        storeHeadPath = bundle.getString("STORE_HEAD_PATH");
                        storeHeadFirstLicenseList = bundle.getParcelableArrayList("OTHER_FIRST_LICENSE");
                        storeHeadSecondLicenseList = bundle.getParcelableArrayList("OTHER_SECOND_LICENSE");
                        storeHeadThirdLicenseList = bundle.getParcelableArrayList("OTHER_THIRD_LICENSE");
                        storeHeadFourthLicenseList = bundle.getParcelableArrayList("OTHER_FOUR_LICENSE");
                        storeHeadFifthLicenseList = bundle.getParcelableArrayList("OTHER_FIVE_LICENSE");
                        uploadStatusView.showStoreHeadUploaded();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 启动个人信息认证页
     */
    public void launchPersonLicense() {
        // The saved lists exist only after a successful person result, so the first launch opens
        // the page empty.
        if (personPositiveList != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("POSITIVE_LIST", personPositiveList);
            bundle.putParcelableArrayList("OTHER_SIDE_LIST", personOtherSideList);
            Navigator.startActivityForResult(getView().getContext(), MinePersonActivity.class, bundle, true, 100);
        } else {
            Navigator.startActivityForResult(getView().getContext(), MinePersonActivity.class, null, true, 100);
        }
    }

    /**
     * 启动营业执照认证页
     */
    public void launchBusinessLicense(boolean food) {
        // The food parameter, not the field, sets IS_FOOD and picks which saved lists to send.
        // Prefill happens only after a business result has set businessLicenseList.
        if (businessLicenseList != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FOOD", food);
            bundle.putParcelableArrayList("BUSINESS_LICENSE", businessLicenseList);
            if (food) {
                bundle.putParcelableArrayList("BUSINESS_FOOD_APRROVE", foodApproveList);
            } else {
                bundle.putParcelableArrayList("BUSINESS_OTHER_LICENSE", businessOtherLicenseList);
                bundle.putParcelableArrayList("BUSINESS_HYGIENIC_LICENSE", hygienicLicenseList);
            }
            Navigator.startActivityForResult(getView().getContext(), MineBusinessLicenseActivity.class, bundle, true, 110);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FOOD", food);
            Navigator.startActivityForResult(getView().getContext(), MineBusinessLicenseActivity.class, bundle, true, 110);
        }
    }

    /**
     * 启动其他证照认证页
     */
    public void launchOtherLicense() {
        // A bundle is always sent. Before any result, every list and path in it is null.
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FOOD", food);
        bundle.putParcelableArrayList("OTHER_FIRST_LICENSE", firstOtherLicenseList);
        bundle.putParcelableArrayList("OTHER_SECOND_LICENSE", secondOtherLicenseList);
        bundle.putParcelableArrayList("OTHER_THIRD_LICENSE", thirdOtherLicenseList);
        bundle.putParcelableArrayList("OTHER_FOUR_LICENSE", fourthOtherLicenseList);
        bundle.putParcelableArrayList("OTHER_FIVE_LICENSE", fifthOtherLicenseList);
        bundle.putString("FIRST_PATH", firstPath);
        bundle.putString("SECOND_PATH", secondPath);
        bundle.putString("THIRD_PATH", thirdPath);
        bundle.putString("FOURTH_PATH", fourthPath);
        bundle.putString("FIVETH_PATH", fifthPath);
        Navigator.startActivityForResult(getView().getContext(), MineOtherLicenseActivity.class, bundle, true, 120);
    }

    /**
     * 启动门头照片认证页
     */
    public void launchStoreHeadLicense() {
        // storeHeadPath is set only by a code-130 result, so the five lists are sent together with
        // it. StoreHeadPhotoPresenter reads all five keys whenever it has arguments.
        if (!TextUtils.isEmpty(storeHeadPath)) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("OTHER_FIRST_LICENSE", storeHeadFirstLicenseList);
            bundle.putParcelableArrayList("OTHER_SECOND_LICENSE", storeHeadSecondLicenseList);
            bundle.putParcelableArrayList("OTHER_THIRD_LICENSE", storeHeadThirdLicenseList);
            bundle.putParcelableArrayList("OTHER_FOUR_LICENSE", storeHeadFourthLicenseList);
            bundle.putParcelableArrayList("OTHER_FIVE_LICENSE", storeHeadFifthLicenseList);
            Navigator.startActivityForResult(getView().getContext(), MineStoreHeadLicenseActivity.class, bundle, true, 130);
        } else {
            Navigator.startActivityForResult(getView().getContext(), MineStoreHeadLicenseActivity.class, null, true, 130);
        }
    }

    /**
     * 提交申请
     *
     * @param storeName          店铺名称
     * @param storeAddress       店铺地址
     * @param storeCategory      店铺类目
     * @param storeBusinessScope 经营范围
     * @param licenseAgreement   是否同意了商户协议
     */
    public void submitApplication(boolean food, String storeName, String storeAddress,
                                  String storeCategory, String storeBusinessScope,
                                  boolean licenseAgreement) {
        // Checks run in a fixed order and only the first failure shows its message: agreement,
        // name, address, category, scope, then the person, business and door-head uploads.
        if (!licenseAgreement) {
            ToastUtils.showCenteredToast(getView().getContext(), "\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u5546\u6237\u534f\u8bae");
        }
        // 验证提交数据
        else if (TextUtils.isEmpty(storeName)) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_enter_store_name));
        } else if (TextUtils.isEmpty(storeAddress)) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_enter_store_address));
        } else if (TextUtils.isEmpty(storeCategory)) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_enter_store_category));
        } else if (TextUtils.isEmpty(storeBusinessScope)) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_enter_store_business_scope));
        } else if (TextUtils.isEmpty(personPath)) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_uploa_photo_of_legal_person_id_card));
        } else if (TextUtils.isEmpty(businessPath)) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_upload_your_business_license));
        } else if (TextUtils.isEmpty(storeHeadPath)) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.door_head_interior_photo));
        } else {
            // 保存提交数据
            StoreApplyRequest request = new StoreApplyRequest();
            request.setUserId(LoginInfoStore.getUserInfo().getId());
            request.setStoreName(storeName);
            request.setStoreAddress(storeAddress);
            // The food parameter sets the store type. The this.food field decides how businessPath
            // is split further down; setFood keeps the two in step.
            request.setStoreType(food ? "1" : "2");
            request.setStoreCategory(storeCategory);
            request.setBusinessScope(storeBusinessScope);
            // 身份证正反面照片
            String[] idCardPaths = personPath.split(",");
            request.setIdcardFrontPic(idCardPaths[0]);
            request.setIdcardBackPic(idCardPaths[1]);
            // 门头和店内照
            // 门头照，第一张
            String[] storePhotoPaths = storeHeadPath.split(",");
            // 第一张门头照不用添加到店内照中. A single path, with no comma, gives no indoor photos.
            String indoorPics = storePhotoPaths.length > 1 ? storeHeadPath.substring(storeHeadPath.indexOf(",") + 1, storeHeadPath.length()) : null;
            // For "h,i1,i2,i3,i4" the storefront is h and the indoor value is "i1,i2,i3,i4", still
            // comma-joined.
            request.setStorefrontPic(storePhotoPaths[0]);
            request.setIndoorPics(indoorPics);
            // 营业执照和食品经营许可证/其他证照
            // 营业执照，必填
            String[] businessPaths = businessPath.split(",");
            request.setBusinessPic(businessPaths[0]);
            if (this.food) {
                request.setBusinessLicensePic(businessPaths[1]);
            } else {
                request.setLicensePic(businessPaths[1]);
                request.setHygieneLicensePic(businessPaths[2]);
            }
            // 其他证件
            // 升降证件
            if (!TextUtils.isEmpty(firstPath)) {
                request.setLiftLicencePic(firstPath);
            }
            // 食品经营许可证
            if (!TextUtils.isEmpty(secondPath)) {
                request.setFoodLicencePic(secondPath);
            }
            // 健康证
            if (!TextUtils.isEmpty(thirdPath)) {
                request.setHealthLicencePic(thirdPath);
            }
            // 文化经营许可证
            if (!TextUtils.isEmpty(fourthPath)) {
                request.setCulturalLicencePic(fourthPath);
            }
            // 消防证
            if (!TextUtils.isEmpty(fifthPath)) {
                request.setFireLicensePic(fifthPath);
            }
            // On an API error the server's message is shown and the page stays open. On success
            // the response message is shown and the view, which must be a MineSJRZActivity, is
            // finished.
            new StoreApplyTask().toObservable(request).subscribe(new BaseApiObserver<CommonResponse>(getView().getContext(),
                    new BaseApiObserver.ApiErrorListener() {
                        @Override
                        public boolean handleApiError(ApiException apiException) {
                            ToastUtils.showCenteredToast(getView().getContext(), apiException.getErrorMessage());
                            return true;
                        }
                    }) {
                @Override
                protected void handleResult(CommonResponse commonResponse) {
                    ToastUtils.showCenteredToast(getView().getContext(), commonResponse.getMessage());
                    ((MineSJRZActivity) getView()).finish();
                }
            });
        }
    }

    /**
     * This must be called before launchOtherLicense and before any business-license result
     * arrives, because both read the field. A business license uploaded for the other type is
     * dropped, since its parts follow that type's layout; submit then asks for it again.
     */
    public void setFood(boolean food) {
        // Passing the current value keeps all business data.
        if (this.food != food) {
            businessPath = null;
            // Nulling businessLicenseList makes launchBusinessLicense take its branch without
            // prefill.
            businessLicenseList = foodApproveList = businessOtherLicenseList = hygienicLicenseList = null;
        }
        this.food = food;
    }
}
