package com.dradalix.locallife.moduleImp.food;

import static com.dradalix.locallife.AppTestSupport.idle;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps shared by the food screen tests: what a list shows and a finger's drag.
 */
final class FoodTestSupport {

    private FoodTestSupport() {
    }

    /** The texts of the view with this id in each bound row of the list. */
    static List<String> rowTexts(RecyclerView list, int id) {
        // Rows exist only once the list is laid out. 20000 px is tall enough that every row of
        // these short lists is bound, and rows outside the laid-out area would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            // Rows without this view are skipped.
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** A finger put down on the view at fromY, moved to toY and lifted. */
    static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        // All events share one down time and are 10 ms apart. A midpoint move makes the gesture
        // pass through two moves.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 10, toY, 0));
        // This runs the work the gesture posted, so the list has reacted before the caller checks
        // it.
        idle();
    }
}
