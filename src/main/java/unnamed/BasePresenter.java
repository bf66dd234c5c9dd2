/*
 * Lifecycle callbacks that a screen forwards to its presenter, plus attachView to hand the
 * presenter its view.
 */
package unnamed;

import android.content.Intent;

public interface BasePresenter {

	void onResume();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    <T extends BaseView> void attachView(T view);

    void onStop();
}
