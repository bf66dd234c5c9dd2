package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class PicturesFragment extends BasePresenter2 {
    @Override
    public void loadData() {
        String PIC = getMvpView().getArguments().getString("PIC");
        String[] split = PIC.split(",");
        ArrayList<String> images = new ArrayList<>(Arrays.asList(split));
        ((HomeContract.ItemsCallback)getMvpView()).onItemsLoaded(images);
    }
}
