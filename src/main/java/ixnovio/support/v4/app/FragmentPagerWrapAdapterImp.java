/*
 * Adds plain string titles on top of the resource-id titles. Strings take priority, and with no
 * string list the parent's lookup is used.
 */
package ixnovio.support.v4.app;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class FragmentPagerWrapAdapterImp extends FragmentPagerAdapterImpl{
    private List<String>titles;
    public FragmentPagerWrapAdapterImp(FragmentManager fm,Context context) {
        super(fm,context);
    }
    public void setTitles(List<String>titles){
        this.titles = titles;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        if(titles != null){
            // Like the id list, this needs an entry for every page position.
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
