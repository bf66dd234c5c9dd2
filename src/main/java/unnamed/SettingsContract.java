package unnamed;

/**
 * View contracts for settings screens.
 */
public interface SettingsContract {

    interface OptionView {
        void setTitle(String title);
        void setChecked(boolean checked);
        void showHint(String option);
        void onCancel();
    }

    interface SubmitCallback {
        void onSubmit();
    }

    interface SwitchView {
        void setLoading(boolean loading);
        void setEnabled(boolean checked);
        void showError(String msg);
    }

}
