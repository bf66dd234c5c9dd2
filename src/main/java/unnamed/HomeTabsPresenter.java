/*
 * Supplies the three home tabs as icons, title resources and fragments, in the fixed order home,
 * order, mine. createFragments keeps the home fragment so that onActivityResult can forward it the
 * successful result of request code 100. Other codes and non-OK results stop after the base call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.HomeFragment;
import com.dradalix.locallife.moduleImp.mine.MineFragment;
import com.dradalix.locallife.moduleImp.order.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeTabsPresenter extends BasePresenterImpl {
    /**
     * This is set by createFragments, which must have run before onActivityResult forwards a
     * result to it.
     */
    private HomeFragment home;

    @Override
    public void onResume() {
    }

    public List<Drawable> getTabIcons() {
        List<Drawable> icons = new ArrayList<>();
        // Only indices 0 to 2 add an icon, so a count of 5 still yields three icons and a count of
        // 2 yields two.
        int count = ((CountContract.CountProvider) getView()).getCount();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                icons.add(ContextCompat.getDrawable(getView().getContext(), R.drawable.main_tabs_home_icon));
            }
            if (i == 1) {
                icons.add(ContextCompat.getDrawable(getView().getContext(), R.drawable.main_tabs_order_icon));
            }
            if (i == 2) {
                icons.add(ContextCompat.getDrawable(getView().getContext(), R.drawable.main_tabs_mine_icon));
            }
        }
        return icons;
    }

    public List<Integer> getTabTitles() {
        // Title resource ids are listed in the same order as getTabIcons and createFragments.
        List<Integer> titles = new ArrayList<>();
        titles.add(R.string.main_tab_home);
        titles.add(R.string.order);
        titles.add(R.string.main_tab_mine);
        return titles;
    }

    public List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        home = new HomeFragment();
        fragments.add(home);
        fragments.add(new OrderFragment());
        fragments.add(new MineFragment());
        return fragments;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    home.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }
}
