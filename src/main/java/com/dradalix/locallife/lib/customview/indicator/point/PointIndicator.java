package com.dradalix.locallife.lib.customview.indicator.point;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A row of dots, one per page, with the current page's dot filled. It follows a ViewPager; for a
 * looping pager that has a copy page at each end (count + 2 pages), the copies count as the real
 * pages they show.
 */
public class PointIndicator extends View {
    private static final int SELECTED_COLOR = 0xffffffff;
    /**
     * Half-transparent white.
     */
    private static final int NORMAL_COLOR = 0x80ffffff;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int selected;
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectPage(position);
        }
    };

    public PointIndicator(Context context) {
        this(context, null);
    }

    public PointIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        // The gap between dots equals a dot's diameter.
        gap = radius * 2;
    }

    /**
     * Shows count dots and follows the pager from its current page on. Calling it again replaces
     * the earlier pager and count.
     */
    public void setupWithViewPager(ViewPager pager, int count) {
        if (viewPager != null) {
            // Detached from the earlier pager so that it no longer moves the dots.
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        this.count = count;
        pager.addOnPageChangeListener(pageListener);
        selectPage(pager.getCurrentItem());
        requestLayout();
    }

    private void selectPage(int position) {
        // viewPager is always set here: this method is only reached through setupWithViewPager or
        // that pager's listener.
        PagerAdapter adapter = viewPager.getAdapter();
        int index = position;
        if (count > 1 && adapter != null && adapter.getCount() == count + 2) {
            // Page 0 copies the last page and page count + 1 the first. With 3 dots (pages 0–4):
            // 0→2, 1→0, 3→2, 4→0. Adding count keeps the operand non-negative.
            index = (position - 1 + count) % count;
        }
        // Clamped into range; with no dots the selection is 0.
        selected = count == 0 ? 0 : Math.max(0, Math.min(count - 1, index));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 dots with a 6 px radius → 3 × 12 + 2 × 12 = 60 px.
        int width = count == 0 ? 0 : (int) Math.ceil(count * radius * 2 + (count - 1) * gap);
        int height = (int) Math.ceil(radius * 2);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowWidth = count * radius * 2 + (count - 1) * gap;
        // Centres the row; x is the centre of the first dot.
        float x = (getWidth() - rowWidth) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
