/*
 * Serves fragments from a replaceable list and takes page titles from string resource ids when
 * they are set. getItemPosition always returns POSITION_NONE, so each notifyDataSetChanged makes
 * the pager drop every page and ask again, which lets a list passed to setFragments replace the
 * shown pages.
 */
package ixnovio.support.v4.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapterImpl extends FragmentStatePagerAdapter {
    private List<Fragment>fragments = new ArrayList<>();
    private List<Integer>titleResIds;
    private Context context;
    public FragmentPagerAdapterImpl(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public void setFragments(List<Fragment>fragments){
        // The list is kept by reference, so later changes to it show up at the next
        // notifyDataSetChanged.
        this.fragments = fragments;
    }
    public void setTitleResIds(List<Integer>titleResIds){
        this.titleResIds = titleResIds;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(titleResIds != null){
            // The id list needs an entry for each position up to getCount; a shorter list throws
            // for the missing position.
            return context.getResources().getString(titleResIds.get(position));
        }
        // With no id list, the page title falls back to the base adapter's default.
        return super.getPageTitle(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
