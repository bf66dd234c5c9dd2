/*
 * Builds the favorites screen's two tabs on each onResume: a food tab and a hotel tab, each a
 * MineCollectionListFragment with TYPE "1" or "2", which CollectionListPresenter reads to pick its
 * list. Titles and fragments are added in the same order so their indexes line up.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.mine.MineCollectionListFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionTabPresenter extends BasePresenterImpl  {

    @Override
    public void onResume() {
        final MineContract.PagesView pagesView = getView();

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        titles.add(getView().getContext().getString(R.string.food));
        MineCollectionListFragment f1 = new MineCollectionListFragment();
        Bundle b1 = new Bundle();
        b1.putString("TYPE", "1");
        f1.setArguments(b1);
        fragments.add(f1);

        titles.add(getView().getContext().getString(R.string.hotel));
        MineCollectionListFragment f2 = new MineCollectionListFragment();
        Bundle b2 = new Bundle();
        b2.putString("TYPE", "2");
        f2.setArguments(b2);
        fragments.add(f2);

        // New fragments are created on every resume and handed to the view together with their
        // titles.
        pagesView.setPages(fragments, titles);
    }

}
