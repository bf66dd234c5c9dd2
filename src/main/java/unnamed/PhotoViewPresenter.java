/*
 * Reads the URLS list and CURRENT_POSITION index from the view's arguments and shows those photos,
 * starting at that index; position defaults to 0.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public class PhotoViewPresenter extends BasePresenterImpl {
    @Override
    public void onResume() {
        Bundle arguments = getView().getArguments();
        if(arguments!=null){
            int position = arguments.getInt("CURRENT_POSITION", 0);
            ArrayList<String> urls = arguments.getStringArrayList("URLS");
            HomeContract.PhotosView view = getView();
            view.showPhotos(urls,position);
        }
    }


}
