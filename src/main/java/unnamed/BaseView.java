/*
 * What a screen exposes to the base classes and to its presenter: layout id, arguments, context, a
 * first-resume hook and a loading indicator.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface BaseView {

    int getLayoutId();


    Bundle getArguments();


    Context getContext();

	
	void onFirstResume();

    void setLoading(boolean visible);
}
