/*
 * Builds the three coupon tabs on each onResume, in the order unused, used and expired, giving
 * each MineCouponsListFragment a TYPE of "1", "2" or "3" that CouponsListPresenter sends as the
 * coupon type. Titles and fragments are added in pairs so index i of one matches index i of the
 * other.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.mine.MineCouponsListFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponsTabPresenter extends BasePresenterImpl  {

    @Override
    public void onResume() {
        final MineContract.TabsView tabsView = getView();

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        titles.add(getView().getContext().getString(R.string.don_t_use));
        MineCouponsListFragment f1 = new MineCouponsListFragment();
        Bundle b1 = new Bundle();
        b1.putString("TYPE", "1");
        f1.setArguments(b1);
        fragments.add(f1);

        titles.add(getView().getContext().getString(R.string.has_been_used));
        MineCouponsListFragment f2 = new MineCouponsListFragment();
        Bundle b2 = new Bundle();
        b2.putString("TYPE", "2");
        f2.setArguments(b2);
        fragments.add(f2);

        titles.add(getView().getContext().getString(R.string.have_expired));
        MineCouponsListFragment f3 = new MineCouponsListFragment();
        Bundle b3 = new Bundle();
        b3.putString("TYPE", "3");
        f3.setArguments(b3);
        fragments.add(f3);

        // Both lists go to the view together, only after all three tabs are built.
        tabsView.setTabs(fragments, titles);
    }

}
