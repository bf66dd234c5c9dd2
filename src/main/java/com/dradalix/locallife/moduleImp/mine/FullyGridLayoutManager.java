package com.dradalix.locallife.moduleImp.mine;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid that lays out all of its rows at full height and does not scroll by itself, so that a grid
 * of picked photos inside a scrolling page grows with its items and the page does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Both directions return false, so the enclosing page does all the scrolling and the grid
     * never takes a scroll gesture itself.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
