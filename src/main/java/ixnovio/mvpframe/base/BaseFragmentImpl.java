package ixnovio.mvpframe.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.BasePresenter;
import unnamed.BasePresenterFragment;
import unnamed.LoadingDialog;

/**
 * Base of the app's fragments: binds the views of the layout through its _ViewBinding class, then
 * lets the subclass set them up, and passes results and stops on to the presenter.
 */
public abstract class BaseFragmentImpl<T extends BasePresenter> extends BasePresenterFragment<T> {

    private Unbinder unbinder;

    private LoadingDialog loadingDialog;

    /**
     * Creates this fragment's presenter; the default has none. Subclasses return theirs here or
     * override createPresenter.
     */
    public T initPresenter() {
        return null;
    }

    @Override
    public T createPresenter() {
        return initPresenter();
    }

    /**
     * Sets up the bound views; the presenter exists by then.
     */
    public abstract void initView();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views are bound before initView uses them. super.onViewCreated runs after initView, so
        // the base sees the views already set up.
        unbinder = ButterKnife.bind(this, view);
        initView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onFirstResume() {
    }

    @Override
    public void setLoading(boolean visible) {
        if (visible) {
            if (loadingDialog == null) {
                // The dialog is created lazily and reused until onDestroyView drops it. A later
                // view then gets a new dialog.
                loadingDialog = new LoadingDialog(getContext());
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When initPresenter returned none, results and stops go no further than here.
        if (getPresenter() != null) {
            getPresenter().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getPresenter() != null) {
            getPresenter().onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Set to null because the fragment can outlive its view. A new view must not reuse a
            // dialog built for the old one.
            loadingDialog = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
