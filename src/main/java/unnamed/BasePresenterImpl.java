/*
 * Default presenter that keeps the view passed to attachView and leaves onStop and
 * onActivityResult empty, so subclasses only need to supply onResume.
 */
package unnamed;

import android.content.Intent;

public abstract class BasePresenterImpl implements BasePresenter{

    private BaseView view;

    @Override
    public void onStop() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Returns null before attachView; the cast is unchecked.
     */
    public <T extends BaseView> T getView() {
        return (T) view;
    }

    @Override
    public <T extends BaseView> void attachView(T view) {
        this.view = view;
    }
}
