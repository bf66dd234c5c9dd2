/*
 * Lays items out as a horizontal LinearLayoutManager. After every layout pass and every horizontal
 * scroll, it rescales each attached child according to how far the child's centre is from the
 * list's centre. The spacing comes from an item decoration that is added to the RecyclerView while
 * the manager is attached and removed when it detaches.
 */
package com.dradalix.locallife.lib.recyclerview.manager;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal list whose items shrink as they move away from the centre: the centred item is full
 * size and one a whole item width away is drawn at MIN_SCALE. Items are itemSpace pixels apart.
 */
public class ScaleLayoutManager extends LinearLayoutManager {
    private static final float MIN_SCALE = 0.8f;

    private final int itemSpace;

    private final RecyclerView.ItemDecoration spaceDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only items after the first get a left gap, so n items have n-1 gaps and none at
            // either end.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = itemSpace;
            }
        }
    };

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        this.itemSpace = itemSpace;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removing before adding keeps a single copy of the decoration if the manager is attached
        // more than once.
        view.removeItemDecoration(spaceDecoration);
        view.addItemDecoration(spaceDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(spaceDecoration);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getWidth();
            // A child that has not been laid out has width 0; skipping it keeps the division below
            // from giving NaN or infinity.
            if (width == 0) {
                continue;
            }
            // The decorated edges include the itemSpace gap on the left, so this centre sits half
            // a gap left of the visible item's centre.
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // Distance is measured in child widths and capped at 1. For example, a 200-pixel child
            // 100 pixels off centre gives 0.5 and a scale of 1 - 0.2 * 0.5 = 0.9.
            float distance = Math.min(1f, Math.abs(childCenter - center) / width);
            float scale = 1f - (1f - MIN_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
