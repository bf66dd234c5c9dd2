package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class PicturesFragment extends BasePresenterImpl {
    @Override
    public void onResume() {
        String PIC = getView().getArguments().getString("PIC");
        String[] split = PIC.split(",");
        ArrayList<String> images = new ArrayList<>(Arrays.asList(split));
        ((HomeContract.ItemsCallback)getView()).onItemsLoaded(images);
    }
}
