/*
 * Drives a two-step password-reset screen: first the phone number and SMS code are checked, then a
 * new password is set. sendVerifyCode validates the number, starts a resend countdown on the view
 * and requests a code. submit sends the same two view inputs either to code verification or to the
 * password reset, depending on codeVerified. A successful verification stores the phone number in
 * a field, and resetPassword later reads that field, so verification has to succeed before a reset
 * can be sent. goBack and the verification result both flip codeVerified and switch the view
 * between the two steps.
 */
package unnamed;

import android.text.TextUtils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.dradalix.locallife.moduleImp.login.ForgetPwdActivity;
import com.dradalix.locallife.moduleImp.login.usecase.CheckCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.EditPwdRequest;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeBean;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeRequest;

public class ForgetPwdPresenter extends BasePresenterImpl {

    /**
     * One timer is shared by every sendVerifyCode call. It is cancelled when the countdown ends
     * and by stopCountdown.
     */
    private CountdownTimer timer = new CountdownTimer();
    /**
     * Base number for the remaining-seconds label: each tick subtracts the elapsed value from it.
     */
    private int countdownSeconds = 59;
    /**
     * Set only after a successful code check, and cleared by goBack; it decides which step submit
     * runs.
     */
    private boolean codeVerified = false;
    /**
     * The phone number whose code passed verification. resetPassword uses this field, not the
     * argument submit receives.
     */
    private String phone;

    @Override
    public void onResume() {
    }

    /**
     * Rejects an empty or malformed number with a toast before anything else. Otherwise it locks
     * the button, runs the countdown and requests a new code.
     */
    public void sendVerifyCode(String userTel){
        final SettingsContract.ForgetPwdView view = getView();
        if (TextUtils.isEmpty(userTel)) {
            ToastUtils.showRoundToast(getView().getContext(),
                    getView().getContext().getResources().getString(R.string.phone_cannot_be_null));
            return;
        }
        if (!PhoneValidator.isValid(userTel)) {
            ToastUtils.showRoundToast(getView().getContext(),
                    getView().getContext().getResources().getString(R.string.phone_no_is_error));
            return;
        }

        // The button stays disabled until a tick finds no seconds left; the label starts at 60
        // before the first tick arrives.
        view.setVerifyCodeClickable(false);
        view.showVerifyCodeText(String.format(getView().getContext().getResources().getString(R.string.time_verify_code),
                String.valueOf(60)));
        timer.startCountdown(1000, new CountdownTimer.TickListener() {
            @Override
            public void onTick(long elapsed) {
                // With countdownSeconds 59, an elapsed value of 10 gives remain 49 and the label
                // shows 49. At elapsed 59 remain is 0, so the else branch restores the button.
                long remain = countdownSeconds - elapsed;
                if (remain > 0) {
                    view.showVerifyCodeText(String.format(getView().getContext().getResources().getString(R.string.time_verify_code),
                            String.valueOf(remain)));
                } else {
                    // Restores the original label and clickability, then cancels the timer so no
                    // further ticks change the view.
                    view.showVerifyCodeText(getView().getContext().getResources().getString(R.string.get_verify_code));
                    view.setVerifyCodeClickable(true);
                    timer.cancel();
                }
            }
        });

        // The request is sent after the countdown has started. A failure only shows a toast; it
        // does not stop the countdown or re-enable the button early.
        GetVerifyCodeRequest request = new GetVerifyCodeRequest();
        request.setCodeType("2");
        request.setUserTel(userTel);
        new GetVerifyCodeUseCase().toObservable(request)
                .subscribe(new BaseApiObserver<GetVerifyCodeBean>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
                    @Override
                    public boolean handleApiError(ApiException ex) {
                        ToastUtils.showRoundToast(getView().getContext(), ex.getErrorMessage());
                        return true;
                    }
                }) {
                    @Override
                    protected void handleResult(GetVerifyCodeBean result) {
                        if (result != null){
                            ToastUtils.showRoundToast(getView().getContext(), result.getMessage());
                        }
                    }
                });
    }

    public void stopCountdown() {
        timer.cancel();
    }

    /**
     * In the code step the arguments are the phone and the code. In the password step the same two
     * inputs are passed to resetPassword as the new password and its confirmation.
     */
    public void submit(String phone, String verifyCode) {
        if (codeVerified) {
            resetPassword(phone, verifyCode);
        } else {
            verifyPhoneCode(phone, verifyCode);
        }
    }

    /**
     * Checks for an empty phone, then an empty code, and shows a toast for the first one that
     * fails. Only then is the check request sent, with the same code type the send request uses.
     */
    private void verifyPhoneCode(final String phone, String verifyCode) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.phone_cannot_be_null));
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.verify_code_cannot_be_null));
            return;
        }

        CheckCodeRequest request = new CheckCodeRequest();
        request.setUserTel(phone);
        request.setCode(verifyCode);
        request.setCodeType("2");
        new CheckCodeUseCase().toObservable(request)
                .subscribe(new BaseApiObserver<CommonResponse>(getView().getContext(),new BaseApiObserver.ApiErrorListener(){

                    @Override
                    public boolean handleApiError(ApiException ex) {
                        ToastUtils.showCenteredToast(getView().getContext(), ex.getMessage());
                        return true;
                    }
                }) {
                    @Override
                    protected void handleResult(CommonResponse result) {
                        // On success it flips to the password step and remembers the phone number.
                        // On failure it stays on the code step and shows the server message.
                        if (result.isSuccess()){
                            SettingsContract.ForgetPwdView view = getView();
                            codeVerified = true;
                            view.showPasswordStep(true);
                            ForgetPwdPresenter.this.phone = phone;
                        }else {
                            ToastUtils.showCenteredToast(getView().getContext(), result.getMessage());
                        }
                    }
                });
    }

    /**
     * Despite the caller's argument names, pwd is the new password and okPwd is its confirmation.
     */
    private void resetPassword(String pwd, final String okPwd) {
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getString(R.string.pwd_cannot_be_null));
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getString(R.string.pwd_cannot_be_null));
            return;
        }

        // Both entries must match exactly; for example, "abc123" against "abc124" stops here with
        // a toast.
        if (!pwd.equals(okPwd)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getString(R.string.confirm_pwd_not_fit));
            return;
        }

        // The password is encrypted together with the phone number saved during verification, and
        // the request is built only in the callback once the encrypted value exists.
        PasswordEncryptor.encryptPassword(phone, okPwd, new PasswordEncryptor.Callback() {
            @Override
            public void onEncrypted(String encryptedPassword) {
                EditPwdRequest request = new EditPwdRequest();
                request.setUserTel(phone);
                request.setUserPassword(encryptedPassword);
                new EditPwdUseCase().toObservable(request)
                        .subscribe(new BaseApiObserver<CommonResponse>(getView().getContext()) {
                            @Override
                            protected void handleResult(CommonResponse result) {
                                // A successful reset closes the screen; this cast requires the
                                // view's context to be a ForgetPwdActivity.
                                if (result.isSuccess()){
                                    ToastUtils.showRoundToast(getView().getContext(), result.getMessage());
                                    ((ForgetPwdActivity)getView().getContext()).finish();
                                }else {
                                    ToastUtils.showRoundToast(getView().getContext(), result.getMessage());
                                }
                            }
                        });
            }
        });

    }

    /**
     * After verification, back returns to the code step instead of closing the screen; the code
     * must then be verified again.
     */
    public void goBack() {
        SettingsContract.ForgetPwdView view = getView();

        if (codeVerified) {
            codeVerified = false;
            view.showPasswordStep(false);
        } else {
            ((ForgetPwdActivity)getView().getContext()).finish();
        }
    }
}
