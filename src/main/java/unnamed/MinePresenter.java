/*
 * Fills the profile screen with the stored user's avatar, nickname and signature, and fetches the
 * store application status so it can be shown and can steer taps on the status item. loadUserInfo
 * drives this: when a user is logged in it starts the asynchronous status request, whose success
 * callback sets applyStatus. onStatusClicked then reads that field, so until the response arrives
 * a tap takes the default branch.
 */
package unnamed;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.mine.MineSJRZActivity;
import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyStatusRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.StoreApplyStatusResponseBean;

public class MinePresenter extends BasePresenterImpl {

    @Override
    public void onResume() {}

    public void loadUserInfo(){
        LoginInfoBean.ResultBean.UserInfoBean userInfo =  LoginInfoStore.getUserInfo();
        MineContract.MineView view = getView();

        // When no user is logged in, no status request is sent and applyStatus goes back to empty.
        if (userInfo == null){
            applyStatus = "";
            view.showUserInfo("",getView().getContext().getString(R.string.not_log_in),getView().getContext().getString(R.string.not_log_in));
            view.showApplyStatus(getView().getContext().getString(R.string.temporarily_not_to_apply_for));
        }else {
            // requestApplyStatus reads the stored user again and needs one to be logged in, which
            // is why it is only called in this branch.
            requestApplyStatus();
            view.showUserInfo(userInfo.getUserAvatar(),userInfo.getUserNickname(),userInfo.getSignature());
        }
    }

    /**
     * Set by a successful status response, emptied when nobody is logged in. While empty, onStatusClicked takes
     * its default branch: the application screen, or the login screen for a logged-out user.
     */
    private String applyStatus = "";

    public void onStatusClicked(){
        // Example: after a response of "3" the label reads 审核未通过 and a tap reopens
        // MineSJRZActivity, the same as for an empty or unknown status; only "1" and "2" stay on
        // this screen and show a toast.
        switch (applyStatus){
            case "1":
                ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.in_the_review));
                break;
            case "2":
                ToastUtils.showCenteredToast(getView().getContext(), getView().getContext().getString(R.string.approved));
                break;
            case "3":
                Navigator.startActivity(getView().getContext(), MineSJRZActivity.class,true);
                break;
            default:
                Navigator.startActivity(getView().getContext(), MineSJRZActivity.class,true);
                break;
        }


    }

    private void requestApplyStatus(){
        final MineContract.MineView view = getView();

        StoreApplyStatusRequest request = new StoreApplyStatusRequest();
        // Relies on LoginInfoStore still holding a user, as loadUserInfo checked just before
        // calling this.
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        new StoreApplyStatusTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<StoreApplyStatusResponseBean>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
                    @Override
                    public boolean handleApiError(ApiException e) {
                        // On an API error the error message takes the place of the status label,
                        // and applyStatus keeps its previous value.
                        view.showApplyStatus(""+e.getMessage());
                        return true;
                    }
                }) {
                    @Override
                    protected void handleResult(StoreApplyStatusResponseBean result) {
                        // An unsuccessful response changes neither the label nor applyStatus.
                        if (result.isSuccess()){
                            applyStatus =  result.getResult().getApplyStatus();
                            // Default label, kept for any value other than "1", "2" or "3".
                            String status = "暂未申请";
                            switch (applyStatus){
                                case "1":
                                    status = "待审核";
                                    break;
                                case "2":
                                    status = "审核通过";
                                    break;
                                case "3":
                                    status = "审核未通过";
                                    break;
                            }
                            view.showApplyStatus(status);
                        }
                    }
                });
    }
}
