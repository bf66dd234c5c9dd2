/*
 * Tab listener whose three callbacks do nothing, so a subclass can override only the one it needs.
 */
package unnamed;

import ixnovio.support.design.widget.copy.TabLayout;

public class EmptyTabListener implements  TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
