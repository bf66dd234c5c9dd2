/*
 * Drives a two-step phone change: the user first verifies the current number, then enters and
 * verifies a new one. useNewPhone starts false and becomes true only after the first code check
 * succeeds, and each request takes its phone number and code type from that flag. sendVerifyCode
 * asks for an SMS code and runs a countdown that keeps the send button disabled until it reaches
 * zero. verifyCode checks the code and either moves to the second step or saves the new number to
 * LoginInfoStore and closes the activity.
 */
package unnamed;

import android.text.TextUtils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.login.usecase.CheckCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeBean;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.mine.MineChangePhoneNoActivity;

public class ChangePhonePresenter extends BasePresenterImpl  {

    /**
     * One timer shared by both steps; it is cancelled when the countdown ends, when the step
     * switches and through stopCountDown.
     */
    private CountdownTimer countDownTimer;
    /**
     * Start of the on-screen countdown: each tick shows 59 minus elapsed, while the label set
     * right after sending shows 60.
     */
    private int countDownSeconds;
    /**
     * False while the current phone is verified, true once that step passes; nothing here sets it
     * back to false.
     */
    private boolean useNewPhone;

    public ChangePhonePresenter() {
        countDownTimer = new CountdownTimer();
        countDownSeconds = 59;
        useNewPhone = false;
    }

    @Override
    public void onResume() {
        final MineContract.ChangePhoneView view = getView();
        String phone = LoginInfoStore.getUserInfo().getUserTel();
        // The hint shows the stored number masked by PhoneMasker, not the typed one.
        view.showCurrentPhone(getView().getContext().getString(R.string.the_verification_code_will_be_sent_to) + PhoneMasker.maskPhoneNumber(phone));
    }

    public void sendVerifyCode(String userInputPhone) {


        // The typed phone is validated only in the second step; in the first step the stored
        // number is used and userInputPhone is ignored.
        if (useNewPhone && TextUtils.isEmpty(userInputPhone)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.phone_cannot_be_null));
            return;
        }

        if (useNewPhone && !PhoneValidator.isValid(userInputPhone)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.phone_no_is_error));
            return;
        }

        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();

        final MineContract.ChangePhoneView view = getView();

        GetVerifyCodeRequest request = new GetVerifyCodeRequest();
        // code type 3 checks the current phone, 4 the new one
        request.setCodeType(useNewPhone ? "4" : "3");
        // Step one sends to the stored number, step two to the typed one.
        request.setUserTel(!useNewPhone ? userInfo.getUserTel() : userInputPhone);
        GetVerifyCodeUseCase useCase = new GetVerifyCodeUseCase();
        useCase.toObservable(request).subscribe(new BaseApiObserver<GetVerifyCodeBean>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
            @Override
            public boolean handleApiError(ApiException e) {
                // API errors are shown as a toast of their error message.
                ToastUtils.showRoundToast(getView().getContext(), e.getErrorMessage());
                return true;
            }
        }) {
            @Override
            protected void handleResult(GetVerifyCodeBean getVerifyCodeBean) {

                // On success the button is disabled and shows 60 before the first tick arrives.
                view.setVerifyCodeEnabled(false);
                view.showVerifyCodeText(String.format(getView().getContext().getResources().getString(R.string.time_verify_code),String.valueOf(60)));

                // Ticks come every 1000 ms. Example: elapsed 1 gives sec 58 and the label shows
                // 58; once elapsed reaches 59, sec is no longer above 0, so the label returns to
                // the send text, the button is re-enabled and the timer is cancelled.
                countDownTimer.startCountdown(1000L, new CountdownTimer.TickListener(){

                    @Override
                    public void onTick(long elapsed) {

                        long sec = countDownSeconds - elapsed;
                        if (sec>0) {
                            view.showVerifyCodeText(String.format(getView().getContext().getResources().getString(R.string.time_verify_code),String.valueOf(sec)));
                        } else {
                            view.showVerifyCodeText(getView().getContext().getResources().getString(R.string.get_verify_code));
                            view.setVerifyCodeEnabled(true);
                            countDownTimer.cancel();
                        }
                    }
                });

                // The server's message is shown only when a body came back.
                if (getVerifyCodeBean != null) {
                    ToastUtils.showRoundToast(getView().getContext(), getVerifyCodeBean.getMessage());
                }
            }
        });
    }

    public void stopCountDown(){
        countDownTimer.cancel();
    }

    /**
     * Checks the code against the same phone and code type that sendVerifyCode used for the
     * current step, 3 for the old number and 4 for the new one.
     */
    public void verifyCode(final String userInputPhone, String code) {

        final MineContract.ChangePhoneView view = getView();

        if (useNewPhone && TextUtils.isEmpty(userInputPhone)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.phone_cannot_be_null));
            return;
        }

        if (useNewPhone && !PhoneValidator.isValid(userInputPhone)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.phone_no_is_error));
            return;
        }

        // The code is required in both steps.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.verify_code_cannot_be_null));
            return;
        }

        CheckCodeRequest request = new CheckCodeRequest();
        request.setUserTel(useNewPhone ? userInputPhone : LoginInfoStore.getUserInfo().getUserTel());
        request.setCode(code);
        request.setCodeType(useNewPhone ? "4" : "3");
        CheckCodeUseCase useCase = new CheckCodeUseCase();
        useCase.toObservable(request).subscribe(new BaseApiObserver<CommonResponse>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
            @Override
            public boolean handleApiError(ApiException e) {
                ToastUtils.showCenteredToast(getView().getContext(), e.getMessage());
                return true;
            }
        }) {
            @Override
            protected void handleResult(CommonResponse response) {
                if (response.isSuccess()) {
                    // First step passed: the view switches to the new-phone step, the flag flips,
                    // and the button and timer are reset so a code for the new number can be
                    // requested at once.
                    if (!useNewPhone) {
                        view.showNewPhoneStep();
                        useNewPhone = true;
                        view.showVerifyCodeText(getView().getContext().getResources().getString(R.string.get_verify_code));
                        view.setVerifyCodeEnabled(true);
                        countDownTimer.cancel();
                    } else {
                        // Second step passed: the new number is written into the stored user info
                        // before the activity closes, so later reads of LoginInfoStore return it.
                        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();
                        userInfo.setUserTel(userInputPhone);
                        LoginInfoStore.saveUserInfo(userInfo);
                        ToastUtils.showCenteredToast(getView().getContext(), response.getMessage());
                        ((MineChangePhoneNoActivity)getView().getContext()).finish();
                    }
                } else {
                    // A failed check shows the server's message and keeps the current step.
                    ToastUtils.showCenteredToast(getView().getContext(), response.getMessage());
                }
            }
        });
    }

}
