/*
 * Pages a fixed list of pre-built views for a ViewPager. Each view serves as its own page key, so
 * adding, matching and removing all use the same object and nothing is inflated again.
 */
package com.dradalix.locallife.moduleImp.splash;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {
    private List<View> pages;

    public GuideViewPagerAdapter(List<View> pages) {
        super();
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of throwing.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view added in instantiateItem is taken out again, so it has no parent when it is
        // added back later.
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inserting at child index 0 only affects drawing order; the pager positions pages by
        // their keys.
        container.addView(pages.get(position), 0);
        return pages.get(position);
    }

}
