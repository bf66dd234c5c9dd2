/*
 * Submits a review for an order, with or without photos. onResume copies the order id and type
 * from the view's arguments into fields, and postEvaluation later sends them, so onResume must run
 * before a submit. With photos, submitEvaluation first uploads them through ImageUploader and
 * posts the review from the upload callback. Without photos it posts straight away with an empty
 * pics value.
 */
package unnamed;

import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.food.usecase.OrderEvaluationRequest;
import com.dradalix.locallife.moduleImp.food.usecase.OrderEvaluationResponse;
import com.dradalix.locallife.moduleImp.mine.StoreEvaluationActivity;

import java.util.ArrayList;
import java.util.List;

import ixnovio.mvpframe.base.BaseApplication;

public class OrderEvaluationPresenter extends BasePresenterImpl {

    private String orderId, orderType;

    @Override
    public void onResume() {
        Bundle bundle = getView().getArguments();
        // Without arguments, orderId and orderType keep their previous values, which are null
        // before the first set.
        if (bundle != null) {
            orderId = bundle.getString("ORDER_ID");
            orderType = bundle.getString("ORDER_TYPE");
        }
    }

    public void submitEvaluation(String content, float score, List<LocalMedia> list) {
        if (list != null && list.size() > 0) {
            ArrayList<String> imagePaths = new ArrayList<>();
            // 收集图片路径
            for (LocalMedia localMedia : list) {
                // The compressed copies are uploaded, not the original files.
                imagePaths.add(localMedia.getCompressPath());
            }

            // The review is posted only after the upload succeeds. On an upload error
            // ImageUploader shows a toast and nothing is posted.
            ImageUploader.uploadImages(getView().getContext(), imagePaths, new ImageUploader.UploadCallback() {
                @Override
                public void onUploadSuccess(String filePath) {
                    // 提交评价
                    postEvaluation(filePath, content, String.valueOf(score));
                }
            });
        } else {
            // String.valueOf turns the score into text, so 4.5f is sent as 4.5 and 5f as 5.0.
            postEvaluation("", content, String.valueOf(score));
        }
    }

    private void postEvaluation(String pics, String content, String score) {
        // The user id is read from the stored login info at the moment of sending.
        String userId = LoginInfoStore.getUserInfo().getId();

        OrderEvaluationRequest request = new OrderEvaluationRequest();
        request.setUserId(userId);
        request.setContent(content);
        request.setOrderId(orderId);
        request.setOrderType(orderType);
        request.setPics(pics);
        request.setScore(score);
        new OrderEvaluationTask().toObservable(request)
                .subscribe(new BaseApiObserver<OrderEvaluationResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(OrderEvaluationResponse response) {
                        // Only a successful response marks the app as ordersChanged, shows the earned
                        // points and closes the page. A failed response leaves the page open.
                        if (response.isSuccess()) {
                            BaseApplication.getInstance().setOrdersChanged(true);
                            String point = response.getResult().getPoint();
                            // The point value is appended right after the string resource text,
                            // with no separator. The finish call that follows needs the view's
                            // context to be a StoreEvaluationActivity.
                            ToastUtils.showEvaluationToast(getView().getContext(),
                                    getView().getContext().getString(R.string.evaluation_submitted_integral_100) + point);
                            ((StoreEvaluationActivity) getView().getContext()).finish();
                        }
                    }
                });
    }
}
