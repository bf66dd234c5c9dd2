/*
 * Base activity that wires an optional presenter into its lifecycle. onCreate builds the
 * presenter, attaches this activity as its view, runs initData, and then calls setContentView with
 * getLayoutId, which runs initView and bindListeners. The first onResume calls onFirstResume and
 * the presenter's onResume once. onStop and onActivityResult are forwarded on every call. Every
 * forward is skipped while createPresenter returns null, which is the default.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public abstract class BasePresenterActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Set on the first onResume and never cleared, so later resumes skip the first-resume work.
     */
    private boolean resumed;

    private T presenter;

    protected BasePresenterActivity() {}

	@Override
	 protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Runs before super.onCreate, the place for window setup that must precede it.
		initBeforeCreate();
		super.onCreate(savedInstanceState);
		int layoutId = getLayoutId();
		// The presenter is created first, so getPresenter already returns it in initData and in
		// initView and bindListeners, which setContentView calls.
		presenter = createPresenter();
		if(presenter!=null)
			presenter.attachView(this);
		// The layout is not set yet, so views cannot be looked up in initData.
		initData();
		setContentView(layoutId);
	}

    protected void initBeforeCreate(){}

	protected abstract void initData();

    protected abstract void bindListeners();

    protected abstract void initView();

    /**
     * Overridden so that every setContentView(int) call, including ones made by subclasses, runs
     * initView and then bindListeners on the new layout.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        initView();
        bindListeners();
    }

	@Override
	 protected void onResume() {
		super.onResume();
		if (!resumed) {
			resumed = true;
			onFirstResume();
			if (presenter != null)
				presenter.onResume();
		}
	}

    @Override
    protected void onStop() {
        super.onStop();

        if (presenter != null)
            presenter.onStop();
    }

    /**
     * Arguments are the launching intent's extras, which can be null when the intent carries none.
     */
    @Override
    public Bundle getArguments() {
        return getIntent().getExtras();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Subclasses override this to supply a presenter; null means the activity runs without one.
     */
    public T createPresenter(){
        return null;
    }

    public T getPresenter(){
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(presenter!=null){
            presenter.onActivityResult(requestCode,resultCode,data);
        }
    }
}
