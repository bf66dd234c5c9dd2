/*
 * Drives the registration screen: it loads the agreement links and logo on resume, sends a
 * verification code with a 60-second button lockout, and registers the user once the form passes
 * its checks. Registration runs asynchronously in two steps. First PasswordEncryptor fetches a key
 * and encrypts the password, then its callback sends a RegisterRequest carrying the encrypted
 * password, and only a successful response calls onRegistered on the view. sendVerifyCode and
 * cancelCountdown share the countdown timer, and loadAgreementInfo and the open methods share the
 * URL fields.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeBean;
import com.dradalix.locallife.moduleImp.login.usecase.GetVerifyCodeRequest;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterBean;
import com.dradalix.locallife.moduleImp.login.usecase.RegisterRequest;
import com.dradalix.locallife.moduleImp.mine.MineAboutServiceActivity;
import com.dradalix.locallife.moduleImp.mine.MinePrivacyActivity;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformAppInfoResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;

public class RegisterPresenter extends BasePresenterImpl {
    private CountdownTimer countdownTimer = new CountdownTimer();
    /**
     * This is the length of the lockout in ticks; onTick ends the countdown when the tick's second
     * value reaches it.
     */
    private int countdownSeconds = 59;
    /**
     * These are filled only when the agreement info response arrives, so until then the open
     * methods pass null.
     */
    private String privacyUrl, serviceUrl, userAgreementUrl;

    @Override
    public void onResume() {
        // The info is reloaded on every resume, so the links reflect the latest response.
        loadAgreementInfo();
    }

    private void loadAgreementInfo() {
        MinePlatformInfoRequest request = new MinePlatformInfoRequest();
        request.setInfoType("2");
        new MinePlatformAppInfoTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MinePlatformAppInfoResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(MinePlatformAppInfoResponse minePlatformAppInfoResponse) {
                        MinePlatformAppInfoResponse.ResultBean result = minePlatformAppInfoResponse.getResult();

                        ((SettingsContract.RegisterView) getView()).showLogo(result.getCompanyLogo());
                        privacyUrl = result.getPrivacyAgreementUrl();
                        serviceUrl = result.getServiceAgreementUrl();
                        userAgreementUrl = result.getUserAgreementUrl();
                    }
                });
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns, so only one
     * message appears per tap. Unlike sendVerifyCode, this checks the phone only for emptiness,
     * not with PhoneValidator.
     */
    public void register(String phone, String code, String password, String passwordConfirm, boolean isUserAgreementChecked, boolean isServiceAgreementChecked) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.phone_cannot_be_null));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.verify_code_cannot_be_null));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.pwd_cannot_be_null));
            return;
        }

        if (TextUtils.isEmpty(passwordConfirm)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.confirm_pwd_cannot_be_null));
            return;
        }

        // This runs after both emptiness checks, so neither password can be null here.
        if (!password.equals(passwordConfirm)){
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.confirm_pwd_not_fit));
            return;
        }

        // The two agreement boxes are checked last, so input errors are reported before a missing
        // consent.
        if (!isUserAgreementChecked) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.agree_user_proxy));
            return;
        }

        if (!isServiceAgreementChecked) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.agree_privacy_policy));
            return;
        }

        // 调用rsa加密前先获取rsa秘钥
        PasswordEncryptor.encryptPassword(phone, password, new PasswordEncryptor.Callback() {
            @Override
            public void onEncrypted(String encryptPassword) {
                // 请求注册
                RegisterRequest request = new RegisterRequest();
                // The phone and code sent here are the values passed to register, captured when it
                // was called, not read again from the view.
                request.setUserTel(phone);
                request.setCode(code);
                request.setSource("1");
                request.setUserPassword(encryptPassword);

                new RegisterUseCase()
                        .toObservable(request)
                        .subscribe(new BaseApiObserver<RegisterBean>(
                                RegisterPresenter.this.getView().getContext(),
                                new BaseApiObserver.ApiErrorListener() {
                                    @Override
                                    public boolean handleApiError(ApiException e) {
                                        ToastUtils.showCenteredToast(getView().getContext(), e.getErrorMessage());
                                        return true;
                                    }
                                }
                        ) {
                            @Override
                            protected void handleResult(RegisterBean registerBean) {
                                // A response that arrives but reports failure shows nothing here.
                                if (registerBean.isSuccess()) {
                                    ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.register_success));
                                    ((SettingsContract.RegisterView) getView()).onRegistered();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Validates the number, locks the button and starts the countdown before the request is sent,
     * so the lockout begins at once.
     */
    public void sendVerifyCode(String phone) {
        // The view is captured once so the tick listener keeps using the same view.
        final SettingsContract.RegisterView view = getView();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.phone_cannot_be_null));
            return;
        }

        // An invalid number neither locks the button nor sends a request.
        if (!PhoneValidator.isValid(phone)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.phone_no_is_error));
            return;
        }

        // 发送获取验证码请求前 进行倒计时
        view.setVerifyCodeClickable(false);
        // countdownSeconds + 1 gives 60, so the label reads 60 before any tick arrives.
        view.showVerifyCodeText(String.format(getView().getContext().getResources().getString(R.string.time_verify_code), String.valueOf(countdownSeconds + 1)));

        countdownTimer.startCountdown(
                1000L,
                new CountdownTimer.TickListener() {
                    @Override
                    public void onTick(long second) {
                        // For second 10 this gives 49; once second reaches 59, leftIn is 0 or
                        // less, so the button is restored and the timer is stopped.
                        long leftIn = countdownSeconds - second;
                        if (leftIn > 0) {
                            view.showVerifyCodeText(String.format(getView().getContext().getResources().getString(R.string.time_verify_code), String.valueOf(leftIn)));
                        } else {
                            view.showVerifyCodeText(getView().getContext().getResources().getString(R.string.get_verify_code));
                            view.setVerifyCodeClickable(true);
                            countdownTimer.cancel();
                        }
                    }
                });

        GetVerifyCodeRequest request = new GetVerifyCodeRequest();
        request.setCodeType("1");
        request.setUserTel(phone);

        new GetVerifyCodeUseCase()
                .toObservable(request)
                .subscribe(
                        new BaseApiObserver<GetVerifyCodeBean>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
                            @Override
                            public boolean handleApiError(ApiException e) {
                                // Errors from the code request use a round toast, matching the
                                // validation messages, while the register call uses a centered
                                // one.
                                ToastUtils.showRoundToast(getView().getContext(), e.getErrorMessage());
                                return true;
                            }
                        }) {
                            @Override
                            protected void handleResult(GetVerifyCodeBean getVerifyCodeBean) {
                                // The server's message is shown only when a response object is
                                // present.
                                if (getVerifyCodeBean != null) {
                                    ToastUtils.showRoundToast(getView().getContext(), getVerifyCodeBean.getMessage());
                                }
                            }
                        }
                );
    }

    /**
     * This stops the timer without restoring the button text or clickability, unlike the end of
     * the countdown in onTick.
     */
    public void cancelCountdown() {
        countdownTimer.cancel();
    }

    public void openPrivacyPolicy() {
        Bundle bundle = new Bundle();
        bundle.putString("URL", privacyUrl);
        Navigator.startActivity(getView().getContext(), MinePrivacyActivity.class, bundle, false);
    }

    public void openServiceAgreement() {
        Bundle bundle = new Bundle();
        bundle.putString("URL", serviceUrl);
        Navigator.startActivity(getView().getContext(), MineAboutServiceActivity.class, bundle, false);
    }
}
