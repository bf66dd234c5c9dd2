/*
 * Draws its own indicator on top of the support TabLayout's drawing. The constructor reads the
 * indicator colour and height from the same styleable attributes the base class reads.
 * setSelectedTabIndicatorWidth turns the drawing on and hides the base indicator. dispatchDraw
 * places the indicator from the last ViewPager scroll callback or from the selected tab, and each
 * change to either calls invalidate.
 */
package ixnovio.support.design.widget.copy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The support library's TabLayout with a fixed-width indicator: once setSelectedTabIndicatorWidth
 * is given a width, the indicator is that wide and centred under the selected tab (in the
 * tabIndicatorColor and tabIndicatorHeight of the layout). With setNeedSwitchAnimation(true) the
 * indicator slides along with the ViewPager's scrolling; otherwise it moves when a tab is
 * selected.
 */
public class TabLayout extends android.support.design.widget.TabLayout {
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    /**
     * Stays negative until setSelectedTabIndicatorWidth is called, and dispatchDraw draws nothing
     * while it is.
     */
    private int indicatorWidth = -1;
    private boolean needSwitchAnimation;
    private ViewPager viewPager;
    /**
     * The last page and fraction reported by onPageScrolled; they are read only when
     * needSwitchAnimation is on and a pager is set.
     */
    private int pagePosition;
    private float pageOffset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            pagePosition = position;
            pageOffset = positionOffset;
            invalidate();
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.design.R.attr.tabStyle);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, android.support.design.R.styleable.TabLayout,
                defStyleAttr, android.support.design.R.style.Widget_Design_TabLayout);
        indicatorPaint.setColor(a.getColor(android.support.design.R.styleable.TabLayout_tabIndicatorColor, 0));
        int height = a.getDimensionPixelSize(android.support.design.R.styleable.TabLayout_tabIndicatorHeight, -1);
        a.recycle();
        // Without a tabIndicatorHeight attribute the indicator is 2 dp tall; at density 3 that
        // rounds to 6 px.
        indicatorHeight = height >= 0 ? height : Math.round(2 * getResources().getDisplayMetrics().density);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                invalidate();
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void setNeedSwitchAnimation(boolean needSwitchAnimation) {
        this.needSwitchAnimation = needSwitchAnimation;
        invalidate();
    }

    /**
     * Draws the indicator this many pixels wide instead of as wide as the tab.
     */
    @SuppressWarnings("deprecation")
    public void setSelectedTabIndicatorWidth(int width) {
        indicatorWidth = width;
        // Setting the base class's indicator height to 0 hides its full-width indicator, so only
        // the one drawn in dispatchDraw shows.
        setSelectedTabIndicatorHeight(0);
        invalidate();
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // Moves the scroll listener from the previous pager to the new one, so a pager set earlier
        // no longer moves the indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
            pagePosition = viewPager.getCurrentItem();
            pageOffset = 0;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicatorWidth < 0 || getChildCount() == 0) {
            return;
        }
        // The first child is treated as the tab strip, whose children are the tab views in order.
        ViewGroup strip = (ViewGroup) getChildAt(0);
        int tabCount = strip.getChildCount();
        int position;
        float offset = 0;
        if (needSwitchAnimation && viewPager != null) {
            position = pagePosition;
            offset = pageOffset;
        } else {
            position = getSelectedTabPosition();
        }
        // A pager with more pages than tabs, or no selected tab (position -1), leaves the
        // indicator undrawn.
        if (position < 0 || position >= tabCount) {
            return;
        }
        float center = tabCenter(strip, position);
        // Mid-scroll the centre moves linearly toward the next tab. With centres at 100 and 300
        // and an offset of 0.25, it sits at 100 + 0.25 × 200 = 150.
        if (offset > 0 && position + 1 < tabCount) {
            center += offset * (tabCenter(strip, position + 1) - center);
        }
        canvas.drawRect(center - indicatorWidth / 2f, getHeight() - indicatorHeight,
                center + indicatorWidth / 2f, getHeight(), indicatorPaint);
    }

    private static float tabCenter(ViewGroup strip, int position) {
        View tab = strip.getChildAt(position);
        // tab.getLeft() is relative to the strip, so the strip's own left is added to reach this
        // view's coordinates.
        return strip.getLeft() + tab.getLeft() + tab.getWidth() / 2f;
    }
}
