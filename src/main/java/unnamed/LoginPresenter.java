/*
 * Handles login by phone number and password. It validates the inputs, encrypts the password with
 * the phone number, and sends the login request. On success it flags orders as changed, stores the
 * user info and tells the view. openForgetPwd opens the password-reset screen.
 */
package unnamed;

import android.text.TextUtils;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.login.ForgetPwdActivity;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.login.usecase.LoginRequest;

import ixnovio.mvpframe.base.BaseApplication;

public class LoginPresenter extends BasePresenterImpl {
    @Override
    public void onResume() {

    }

    /**
     * Checks run in order (empty phone, empty password, then phone format), and only the first
     * failure shows a toast.
     */
    public void login(final String name, final String pwd) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.phone_cannot_be_null));
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.pwd_cannot_be_null));
            return;
        }

        if (!PhoneValidator.isValid(name)) {
            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getResources().getString(R.string.phone_no_is_error));
            return;
        }

        // The request is built only inside the callback, once the encrypted password is available;
        // the plain password is never put in the request.
        PasswordEncryptor.encryptPassword(name, pwd, new PasswordEncryptor.Callback() {
            @Override
            public void onEncrypted(String encryptedPassword) {
                LoginRequest request = new LoginRequest();
                request.setUserTel(name);
                request.setUserPassword(encryptedPassword);
                new LoginUseCase().toObservable(request)
                        .subscribe(new BaseApiObserver<LoginInfoBean>(getView().getContext(), true, true, new BaseApiObserver.ApiErrorListener() {
                            @Override
                            public boolean handleApiError(ApiException ex) {
                                ToastUtils.showRoundToast(getView().getContext(), ex.getErrorMessage());
                                return true;
                            }
                        }) {
                            @Override
                            protected void handleResult(LoginInfoBean result) {
                                // A null or unsuccessful result returns here without any further
                                // message.
                                if (result == null || !result.isSuccess()) {
                                    return;
                                }
                                // The orders flag is set before the user info is saved and before
                                // the view is told about the login.
                                BaseApplication.getInstance().setOrdersChanged(true);
                                LoginInfoStore.saveUserInfo(result.getResult().getUserInfo());
                                ((SettingsContract.LoginView) getView()).onLoggedIn();
                            }
                        });
            }
        });

    }

    public void openForgetPwd() {
        Navigator.startActivity(getView().getContext(), ForgetPwdActivity.class,false);
    }

}
