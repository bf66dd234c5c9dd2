/*
 * Splits the comma-separated PIC argument into a list of image strings and passes it to the view's
 * showPictures on every resume.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class PicturesPresenter extends BasePresenterImpl {
    @Override
    public void onResume() {
        String PIC = getView().getArguments().getString("PIC");
        String[] split = PIC.split(",");
        ArrayList<String> images = new ArrayList<>(Arrays.asList(split));
        ((HomeContract.PicturesView)getView()).showPictures(images);
    }
}
