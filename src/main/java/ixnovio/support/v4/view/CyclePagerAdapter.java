/*
 * Drives a looping carousel. setUpWith copies the data, puts a copy of the last item in front and
 * a copy of the first at the end, and builds every page view up front. It then sets itself on the
 * given ViewPager as both adapter and page-change listener. When scrolling stops on a copy, the
 * pager jumps without animation to the matching real page, so the loop looks unbroken. A touch
 * listener tells taps from drags to report clicks, and an optional listener hears page changes,
 * clicks, user touches and attach events.
 */
package ixnovio.support.v4.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CyclePagerAdapter<T> extends PagerAdapter implements ViewPager.OnPageChangeListener {
    protected Context context;

    private LayoutInflater inflater;

    private List<T> dataList;

    /**
     * One prebuilt view per padded entry; pages add and remove these same views and never recreate
     * them.
     */
    private List<View> itemViews;

    private ViewPager viewPager;

    /**
     * A padded index: with more than one item, real item i sits at i + 1.
     */
    private int currentPosition;

    private OnPageEventListener listener;

    public static interface OnPageEventListener<T extends CyclePagerAdapter> {

        void onPageChanged(int position);

        void onItemClicked(Object object);

        void onAttached(T adapter);

        void onUserInteraction();

    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 创建 View
     */
    protected abstract View createItemView(LayoutInflater inflater, T data);

    protected abstract boolean isLoopEnabled();

    public CyclePagerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<T> getData() {
        return dataList;
    }

    private OnPageEventListener getListener() {
        return listener;
    }

    public void setListener(OnPageEventListener listener) {
        this.listener = listener;
    }

    /**
     * startPosition is a padded index, so 1 shows the first real item; a null list returns at once
     * and leaves the adapter unchanged.
     */
    public void setUpWith(ViewPager viewPager, List<T> list, int startPosition) {
        if (list == null) {
            return;
        }
        dataList = new ArrayList<T>();
        dataList.addAll(list);
        this.viewPager = viewPager;
        // 先移除监听,设置 Touch 事件监听和添加监听
        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
        this.viewPager.setOnTouchListener(new PageTouchListener());

        itemViews = new ArrayList<View>();
        int listSize = dataList.size();
        // Example: [A,B,C] has size 3; putting C at index 0 gives [C,A,B,C], and get(1) is then A,
        // giving [C,A,B,C,A]. A single item gets no copies and does not loop.
        if (listSize > 1) {
            dataList.add(0, dataList.get(listSize - 1));
            dataList.add(dataList.get(1));
        }
        for (T data : dataList) {
            itemViews.add(createItemView(inflater, data));
        }
        this.viewPager.setAdapter(this);
        this.viewPager.setCurrentItem(startPosition, false);
        // Keeps two pages on each side of the current one attached to the pager.
        this.viewPager.setOffscreenPageLimit(2);
        notifyAttached();
    }

    private void notifyAttached() {
        // Attach events are only sent while the subclass reports looping as enabled.
        if (getListener() != null && isLoopEnabled()) {
            getListener().onAttached(this);
        }
    }

    public void moveToNext() {
        // Animated move to the next padded index; from the last real item this lands on the
        // trailing copy, which the idle handler then swaps for index 1.
        viewPager.setCurrentItem(currentPosition + 1);
    }

    @Override
    public int getCount() {
        return (itemViews == null) ? 0 : itemViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The prebuilt view itself is the page key, which isViewFromObject matches by identity.
        View view = itemViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(itemViews.get(position));
    }

    /*------OnPageChangeListener methods------*/

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is stored before the listener check, so it stays current with no listener
        // set.
        currentPosition = position;
        OnPageEventListener l = getListener();
        if (l == null) {
            return;
        }
        int lastIndex = itemViews.size() - 1;
        // 首尾两页是用于循环的副本页
        if (currentPosition != 0 && currentPosition != lastIndex) {
            handlePreviousPage(currentPosition - 1, l);
            l.onPageChanged(currentPosition);
        }
    }

    private void handlePreviousPage(int position, OnPageEventListener l) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {//滑动停止
            int size = itemViews.size();
            if (this.currentPosition == 0) {
                // Example with [C,A,B,C,A], size 5: stopping on 0 jumps to 3, the real C, and
                // stopping on 4 jumps to 1, the real A.
                viewPager.setCurrentItem(size - 2, false);
            } else if (currentPosition == size - 1) {
                viewPager.setCurrentItem(1, false);
            }
            // Sent each time scrolling stops, whether or not a jump happened.
            notifyAttached();
        } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {//用户拖动中
            if (getListener() != null) {
                getListener().onUserInteraction();
            }
        }
    }

    private void notifyItemClicked() {
        OnPageEventListener l = getListener();
        if (l == null) {
            return;
        }
        // dataList is padded like the views, so currentPosition picks the matching item; a copy
        // reports the same item as its real page.
        l.onItemClicked(dataList.get(currentPosition));
        notifyAttached();
    }

    /**
     * tapState is 0 while the gesture still counts as a tap and -1 once it becomes a drag; onTouch
     * always returns false, so the ViewPager still gets every event and keeps scrolling.
     */
    public class PageTouchListener implements View.OnTouchListener {
        private int tapState = 0;
        private float downX = 0f;
        private float downY = 0f;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            ViewConfiguration vc = ViewConfiguration.get(context);
            int slop = vc.getScaledPagingTouchSlop();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tapState = 0;
                    this.downX = event.getX();
                    this.downY = event.getY();
                    // Every touch-down reports user interaction before it is known whether the
                    // gesture is a tap or a drag.
                    notifyTap();
                    break;
                case MotionEvent.ACTION_UP:
                    if (tapState == 0) {
                        notifyItemClicked();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float currentX = event.getX();
                    float currentY = event.getY();
                    float deltaX = Math.abs(currentX - downX);
                    float deltaY = Math.abs(currentY - downY);
                    // Example with a slop of 16: 20px sideways marks a drag, and 5px sideways with
                    // 8px down also does, while 5 sideways and 3 down stays a tap. A later move
                    // back near the start resets it to a tap.
                    if (deltaX >= slop || deltaX < deltaY) {
                        tapState = -1;
                    } else {
                        tapState = 0;
                    }
                    break;
            }
            return false;
        }

        private void notifyTap() {
            OnPageEventListener l = CyclePagerAdapter.this.getListener();
            if (l != null) {
                l.onUserInteraction();
            }
        }
    }
}
