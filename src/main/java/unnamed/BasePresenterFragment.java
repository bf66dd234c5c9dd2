/*
 * Base fragment that creates an optional presenter when its view is inflated and attaches itself
 * to it as the view. onViewCreated calls onFirstResume each time a view is created. onResume
 * forwards to the presenter only once, guarded by resumed. The host activity must implement
 * BaseView; it is kept between onAttach and onDetach and returned by getHostView.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BasePresenterFragment<T extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Set by notifyFirstResume and never reset.
     */
    private boolean resumed;

    private BaseView host;

    private T presenter;

    protected BasePresenterFragment() {}

    /**
     * The presenter is replaced each time the view is inflated again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        presenter = createPresenter();
        if(presenter!=null)
            presenter.attachView(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFirstResume();
    }

    @Override
	public void onResume() {
		 super.onResume();
         notifyFirstResume();
    }

	/**
	 * Public, so it can be called from outside as well as from onResume; the resumed flag keeps
	 * the presenter's onResume to one call.
	 */
	public void notifyFirstResume() {
		if (!resumed) {
            resumed = true;
            if (presenter != null)
                presenter.onResume();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that is not a BaseView throws a RuntimeException immediately.
        if (!(context instanceof BaseView)){
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        this.host = (BaseView) context;
    }

    /**
     * After detach, getHostView returns null.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }

    public T createPresenter(){
        return null;
    }

    public T getPresenter(){
        return presenter;
    }

    /**
     * Unchecked cast to whatever type the caller expects; a mismatch throws ClassCastException at
     * the caller.
     */
    public <F> F getHostView(){
        return (F)host;
    }

}
