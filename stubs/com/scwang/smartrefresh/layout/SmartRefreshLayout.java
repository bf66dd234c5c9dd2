package com.scwang.smartrefresh.layout;

/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
 * registry here serves. It has only the members that the code calls.
 */

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.LoadMoreListener;
import unnamed.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.RefreshLoadMoreListener;

/**
 * A container around one content view (usually a list). Pulling the content down while it is at
 * its top shows a header and, released past the header's height, starts a refresh; pulling it up
 * at its end shows a footer and starts a load-more. Both stay running, the header or footer
 * shown, until {@link #finishRefresh()} or {@link #finishLoadMore()} ends them. Only one of the two runs at a time.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    /** The content follows the finger at this fraction of the drag. */
    private static final float DRAG_RATE = 0.5f;

    private final TextView header;
    private final TextView footer;
    private final int headerHeight;
    private final int footerHeight;
    private final int touchSlop;

    private int state = STATE_NONE;
    private float downY;
    private float spinner;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Auto load-more: a content that was scrolled down to its very end starts loading.
            View target = scrollTarget();
            if (enableAutoLoadMore && state == STATE_NONE && target != null
                    && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(60);
        footerHeight = dp(50);
        header = indicator(context, "下拉刷新");
        footer = indicator(context, "上拉加载更多");
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight, Gravity.BOTTOM));
        moveSpinner(0);
    }

    private TextView indicator(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Sets the listener told on refresh. */
    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    /** Sets the listener told on load-more. */
    public void setOnLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Sets one listener for both refresh and load-more. */
    public void setOnRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    /** Turns load-more on or off; on by default. */
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Turns refresh on or off; on by default. */
    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    /**
     * Turns auto load-more on or off; on by default. When on, scrolling the content to its end
     * starts a load-more without a pull.
     */
    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    /** Ends a running refresh. */
    @Override
    public void finishRefresh() {
        // The refresh ends at once, unlike the library's SmartRefreshLayout, which slides the
        // header back with an animation.
        if (state == STATE_REFRESHING) {
            reset();
        }
    }

    /** Ends a running load-more. */
    @Override
    public void finishLoadMore() {
        if (state == STATE_LOADING) {
            reset();
        }
    }

    /**
     * Starts a refresh as if the user had pulled: the header shows and the refresh listener is
     * told. Does nothing while a refresh or load-more runs or refresh is off.
     */
    public void autoRefresh() {
        if (state == STATE_NONE && canRefresh()) {
            startRefresh();
        }
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null;
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        header.setText("正在刷新...");
        moveSpinner(headerHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (!canLoadMore()) {
            return;
        }
        state = STATE_LOADING;
        footer.setText("正在加载...");
        moveSpinner(-footerHeight);
        loadMoreListener.onLoadMore(this);
    }

    private void reset() {
        state = STATE_NONE;
        header.setText("下拉刷新");
        footer.setText("上拉加载更多");
        // The content snaps back in one step, whereas the library's SmartRefreshLayout animates it
        // back after a release or a finish.
        moveSpinner(0);
    }

    /** Shifts the content by offset (down when positive), with the header or footer beside it. */
    private void moveSpinner(float offset) {
        spinner = offset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setTranslationY(offset - headerHeight);
        footer.setTranslationY(offset + footerHeight);
    }

    /** The content: the child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** The view whose scrolling decides whether the content is at its top or end. */
    private View scrollTarget() {
        View content = content();
        return content == null ? null : findScrollable(content);
    }

    private static View findScrollable(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                View found = findScrollable(child);
                if (found instanceof ScrollingView || found instanceof AbsListView
                        || found instanceof ScrollView || found instanceof WebView) {
                    return found;
                }
            }
        }
        return view;
    }

    /** Starts a pull when a drag of dy from the down point fits the content's scroll position. */
    private boolean startPull(float dy) {
        View target = scrollTarget();
        if (state != STATE_NONE || target == null) {
            return false;
        }
        if (dy > touchSlop && canRefresh() && !target.canScrollVertically(-1)) {
            state = STATE_PULL_DOWN;
            return true;
        }
        if (dy < -touchSlop && canLoadMore() && !target.canScrollVertically(1)) {
            state = STATE_PULL_UP;
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY() - downY);
            default:
                return state == STATE_PULL_DOWN || state == STATE_PULL_UP;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch; keep it so that a drag on an empty area can pull.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == STATE_NONE) {
                    startPull(dy);
                }
                if (state == STATE_PULL_DOWN) {
                    moveSpinner(Math.max(0, dy * DRAG_RATE));
                    header.setText(spinner >= headerHeight ? "释放立即刷新" : "下拉刷新");
                } else if (state == STATE_PULL_UP) {
                    moveSpinner(Math.min(0, dy * DRAG_RATE));
                    footer.setText(-spinner >= footerHeight ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_PULL_DOWN) {
                    if (spinner >= headerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        reset();
                    }
                } else if (state == STATE_PULL_UP) {
                    if (-spinner >= footerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startLoadMore();
                    } else {
                        reset();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }
}
