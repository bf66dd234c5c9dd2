/*
 * Measures and places the visible children in wrapping rows; GONE children take no space.
 * onMeasure and onLayout apply the same row-break rule, so the rows counted for the height are the
 * rows placed. A change to the rule in one method needs the same change in the other. Both read
 * maxLine, and setMaxLine asks for a new pass.
 */
package com.dradalix.locallife.thirdView.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row when the next child does not
 * fit. With a line limit, children that would fall on a later row are not shown.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Any negative value means no limit; 0 leaves every child off screen and the content height at
     * 0.
     */
    private int maxLine = -1;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * At most this many rows; -1 (the default) for no limit.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Under UNSPECIFIED there is no width to wrap at, so all children share one row.
        boolean bounded = widthMode != MeasureSpec.UNSPECIFIED;

        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int height = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lines == 0 opens the first row for the first visible child, and lineWidth > 0 lets a
            // child wider than the row sit alone instead of opening an empty row. Example: with
            // 300 px available and children 120 px wide, the third child gives 360 > 300 and opens
            // row 2.
            if (lines == 0 || (bounded && lineWidth > 0 && lineWidth + childWidth > available)) {
                // Once maxLine rows are open, the remaining children are not measured and add
                // neither height nor width.
                if (maxLine >= 0 && lines == maxLine) {
                    break;
                }
                height += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            widest = Math.max(widest, lineWidth);
        }
        // A row's height is added only when the next row opens, so the last row's height is added
        // here.
        height += lineHeight;

        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int lines = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same rule as in onMeasure, with left - getPaddingLeft() as the row's width so far;
            // once full is set, no later child opens a row.
            if (!full && (lines == 0 || (left > getPaddingLeft() && left - getPaddingLeft() + childWidth > available))) {
                if (maxLine >= 0 && lines == maxLine) {
                    full = true;
                } else {
                    // The first row starts at the top padding; each later row starts below the
                    // previous row's tallest child, margins included.
                    if (lines > 0) {
                        top += lineHeight;
                    }
                    lines++;
                    left = getPaddingLeft();
                    lineHeight = 0;
                }
            }
            if (full) {
                // Beyond the last allowed row: not shown.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Margins offset the child inside its slot, and left moves on by the width including
            // both margins.
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * Children carry MarginLayoutParams, which the casts in onMeasure and onLayout need; when
     * checkLayoutParams fails, addView converts the params through
     * generateLayoutParams(LayoutParams).
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
