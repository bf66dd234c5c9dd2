/*
 * Three small view interfaces. The register and forgot-password views share the verify-code pair
 * of a clickable flag and a label.
 */
package unnamed;

/**
 * View contracts for the login, register and forgot-password screens.
 */
public interface SettingsContract {

    interface RegisterView {
        void showLogo(String logoUrl);
        void setVerifyCodeClickable(boolean clickable);
        void showVerifyCodeText(String text);
        void onRegistered();
    }

    interface LoginView {
        void onLoggedIn();
    }

    interface ForgetPwdView {
        void setVerifyCodeClickable(boolean clickable);
        /**
         * The verified flag tells the view whether to move to the password step.
         */
        void showPasswordStep(boolean verified);
        void showVerifyCodeText(String text);
    }

}
