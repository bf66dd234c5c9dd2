package com.dradalix.locallife.thirdView.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import unnamed.FlowTagAdapter;

/**
 * FlowLayout whose children are the tags of a FlowTagAdapter. One tag at a time can be selected:
 * with an OnSelectListener set, tapping a tag selects it (and unselects the one selected before),
 * tapping the selected tag unselects it, and the listener gets the selected positions after each
 * tap. A selected tag's view is in the selected state. Without a listener the tags take no taps.
 */
public class TagFlowLayout extends FlowLayout {
    /**
     * After a tap this holds at most one position. setAdapter may load several pre-checked
     * positions: tapping one of those unselects only it, and tapping any other tag replaces them
     * all.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the tags with the adapter's, selecting the positions the adapter was given.
     */
    public void setAdapter(FlowTagAdapter<?> adapter) {
        removeAllViews();
        selectedPositions.clear();
        selectedPositions.addAll(adapter.getPreCheckedList());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = getTagView(adapter, i);
            addView(tag);
            tag.setSelected(selectedPositions.contains(i));
        }
        // Clicks are bound here too, because setOnSelectListener binds only the tags present when
        // it is called.
        if (onSelectListener != null) {
            bindTagClicks();
        }
    }

    private <T> View getTagView(FlowTagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        if (onSelectListener != null) {
            bindTagClicks();
        }
    }

    /**
     * Positions are child indexes. They equal adapter positions because setAdapter adds exactly
     * one tag per item.
     */
    private void bindTagClicks() {
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
        }
    }

    private void toggle(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.clear();
            selectedPositions.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selectedPositions.contains(i));
        }
        if (onSelectListener != null) {
            // The listener gets a copy, so changing it leaves this layout's selection alone.
            onSelectListener.onSelected(new HashSet<>(selectedPositions));
        }
    }

    public interface OnSelectListener {
        /**
         * The positions selected after a tap; empty when the tap unselected the only one.
         */
        void onSelected(Set<Integer> selectPosSet);
    }
}
