package ixnovio.mvpframe.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.ActivityStackManager;
import unnamed.BasePresenter;
import unnamed.BasePresenterActivity;
import unnamed.LoadingDialog;

/**
 * Base of the app's activities: sets the theme, binds the views of the layout through its
 * _ViewBinding class, styles the status bar and keeps the activity on the ActivityStackManager
 * while it lives. Subclasses give the layout, the views' setup and their presenter.
 */
public abstract class BaseActivityImpl<T extends BasePresenter> extends BasePresenterActivity<T> {

    private Unbinder unbinder;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy, so the stack holds the
        // activity for its whole life.
        ActivityStackManager.getInstance().addActivity(this);
    }

    /**
     * The theme must be set before the window is created.
     */
    @Override
    protected void initBeforeCreate() {
        initTheme();
    }

    /**
     * Sets this activity's theme; by default the manifest's theme stays.
     */
    protected void initTheme() {
    }

    /**
     * Styles the status bar after the layout is bound; by default the theme's status bar stays.
     */
    protected void initStatusBar() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindListeners() {
    }

    /**
     * Runs when the layout has been set, before initView, so the bound views are there when
     * initView runs.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs each time content is set. The previous binding is released before
        // the new views are bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this);
        // Runs after every bind, so initStatusBar can use bound views.
        initStatusBar();
    }

    /**
     * Creates this activity's presenter; the default has none. Subclasses return theirs here or
     * override createPresenter.
     */
    public T initPresenter() {
        return null;
    }

    @Override
    public T createPresenter() {
        return initPresenter();
    }

    @Override
    public void onFirstResume() {
    }

    @Override
    public void setLoading(boolean visible) {
        // The dialog is created on the first show and then reused. Hiding before any show does
        // nothing.
        if (visible) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog's window does not outlive the activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        ActivityStackManager.getInstance().removeActivity(this);
    }
}
