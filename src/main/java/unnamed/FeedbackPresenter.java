/*
 * Validates and sends a user feedback form. submitFeedback requires at least one ticked type,
 * non-empty content and a contact number, reduces the ticked types to a single type code, and then
 * either uploads the attached images first or sends straight away. sendFeedback posts the content,
 * contact number, image ids, type and user id, and tells the view once the response reports
 * success.
 */
package unnamed;

import android.text.TextUtils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineFeedBackRequest;

import java.util.ArrayList;

public class FeedbackPresenter extends BasePresenterImpl {

    public FeedbackPresenter() {
    }

    @Override
    public void onResume() {
    }

    /**
     * Set by submitFeedback just before it is used; the async upload callback sends the copy taken
     * at its own submit.
     */
    private String feedbackType;

    /**
     * imageUriList must not be null, since its size is read. Each check that fails shows a toast
     * and returns before any network call.
     */
    public void submitFeedback(final String feedback, boolean storeComplaint, boolean productSuggestion, boolean malfunction, boolean otherQuestion, final ArrayList<String> imageUriList, final String contactNo) {
        if ((!storeComplaint && !productSuggestion && !malfunction && !otherQuestion)) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.please_choose_at_least_one_type));
            return;
        }

        if (TextUtils.isEmpty(feedback)) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.the_content_cannot_be_empty));
            return;
        }

        if (TextUtils.isEmpty(contactNo)) {
            ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.contact_number_cannot_be_empty));
            return;
        }

        // Only one type is sent even when several are ticked. The priority is product suggestion,
        // then malfunction, then other question, then store complaint.
        if (productSuggestion) {
            // Example: with malfunction and store complaint both ticked, the type sent is "2".
            feedbackType = "1";
        } else if (malfunction) {
            feedbackType = "2";
        } else if (otherQuestion) {
            feedbackType = "3";
        } else if (storeComplaint) {
            feedbackType = "4";
        }

        final String type = feedbackType;
        // With images, sending waits for the upload and uses the ids it returns; without images
        // the pics field is an empty string.
        if (imageUriList.size() > 0) {
            ImageUploader.uploadImages(getView().getContext(), imageUriList, new ImageUploader.UploadCallback() {
                @Override
                public void onUploadSuccess(String picIds) {
                    sendFeedback(feedback, picIds, type, contactNo);
                }
            });
        } else {
            sendFeedback(feedback, "", feedbackType, contactNo);
        }
    }

    private void sendFeedback(String feedback, String imgs, String type, String contactNo) {

        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();

        MineFeedBackRequest request = new MineFeedBackRequest();
        request.setContent(feedback);
        request.setPhoneNum(contactNo);
        request.setPics(imgs);
        request.setType(type);
        request.setUserId(userInfo.getId());
        MineFeedBackTask task = new MineFeedBackTask();
        // API errors are shown as a toast of their error message.
        task.toObservable(request).subscribe(new BaseApiObserver<CommonResponse>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
            @Override
            public boolean handleApiError(ApiException e) {
                ToastUtils.showCenteredToast(getView().getContext(), e.getErrorMessage());
                return true;
            }
        }) {
            @Override
            protected void handleResult(CommonResponse commonResponse) {
                if (commonResponse.isSuccess()) {
                    ((MineContract.FeedbackView)getView()).showFeedbackSent();
                }
            }
        });
    }

}
