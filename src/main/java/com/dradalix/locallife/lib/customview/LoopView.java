package com.dradalix.locallife.lib.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Timer;

import unnamed.LoopGestureListener;
import unnamed.OnItemSelectedListener;
import unnamed.SelectedItemRunnable;
import unnamed.SmoothScrollTask;

/**
 * Wheel picker: the items scroll vertically and the one between the two lines is selected. A drag
 * moves the wheel, a fling keeps it turning (SmoothScrollTask, one tick every 10 ms), and when it
 * stops it snaps to the nearest item and reports it to onItemSelectedListener. Without isLoop the
 * wheel stops at the first and the last item; with it, it wraps around.
 */
public class LoopView extends View {
    /** Sent by the fling task after each step: redraw. */
    private static final int MSG_INVALIDATE = 1000;
    /** Sent by the fling task when it has run out: snap to an item and report it. */
    private static final int MSG_SETTLE = 2000;
    /**
     * The view is measured 7 items tall; onDraw draws one more row beyond that on each side.
     */
    private static final int ITEMS_VISIBLE = 7;

    public List<String> items;
    public OnItemSelectedListener onItemSelectedListener;
    public boolean isLoop;
    /** Index of the item shown selected when totalScrollY is 0. */
    public int initPosition;
    /**
     * The item height is this times maxTextHeight, e.g. 2.0 × 21 px = 42 px per item.
     */
    public float lineSpacingMultiplier = 2.0f;
    /** Height of one line of text in pixels; an item is lineSpacingMultiplier times this tall. */
    public int maxTextHeight;
    /** How far the wheel has turned, in pixels; positive moves towards later items. */
    public int totalScrollY;
    public Timer timer;

    /**
     * Bound to the main looper because the fling task runs on the Timer's thread, and invalidate
     * and settle must run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private float lastTouchY;
    /**
     * True while the fling task drives the wheel, so that ACTION_UP does not snap the wheel and
     * cut the fling short.
     */
    private boolean flinging;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        outerPaint.setColor(0xffafafaf);
        outerPaint.setTextSize(textSize);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xff313131);
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        Paint.FontMetricsInt metrics = centerPaint.getFontMetricsInt();
        maxTextHeight = metrics.descent - metrics.ascent;
        gestureDetector = new GestureDetector(context, new LoopGestureListener(this));
    }

    /**
     * Index of the item under the lines for the wheel as it stands now.
     */
    public static int getSelectedItem(LoopView loopView) {
        float itemHeight = loopView.itemHeight();
        int size = loopView.items == null ? 0 : loopView.items.size();
        if (size == 0 || itemHeight <= 0) {
            return 0;
        }
        // Example: initPosition 2, totalScrollY 100, item 42 px → round(2.38) = 2 → index 4, then
        // wrapped or clamped.
        int index = loopView.initPosition + Math.round(loopView.totalScrollY / itemHeight);
        return loopView.normalize(index, size);
    }

    /**
     * Starts turning the wheel at this vertical speed (pixels per second, as from a fling).
     */
    public void startFling(float velocityY) {
        // Only one task may drive the wheel, so a running fling is stopped first.
        cancelTimer();
        flinging = true;
        timer = new Timer();
        // First tick at once, then every 10 ms.
        timer.schedule(new SmoothScrollTask(this, velocityY, timer), 0, 10);
    }

    private float itemHeight() {
        return lineSpacingMultiplier * maxTextHeight;
    }

    private int normalize(int index, int size) {
        if (isLoop) {
            // Java's % keeps the sign, so a negative index is shifted up: -1 with 5 items → 4.
            index %= size;
            return index < 0 ? index + size : index;
        }
        // Without looping the index is clamped to the first and last item.
        return Math.max(0, Math.min(size - 1, index));
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void settle() {
        cancelTimer();
        flinging = false;
        float itemHeight = itemHeight();
        if (itemHeight > 0) {
            // Snaps to the nearest whole item: 100 px with 42 px items → 2 items → 84 px.
            totalScrollY = Math.round(Math.round(totalScrollY / itemHeight) * itemHeight);
        }
        invalidate();
        if (onItemSelectedListener != null) {
            // Posted, so the listener runs after this message has been handled and the redraw
            // requested.
            post(new SelectedItemRunnable(this));
        }
    }

    private void clampScroll() {
        if (isLoop || items == null || items.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        // Example: initPosition 2, 5 items of 42 px → the scroll stays between -84 and 84.
        int top = (int) (-initPosition * itemHeight);
        int bottom = (int) ((items.size() - 1 - initPosition) * itemHeight);
        totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven items tall, e.g. 7 × 42 = 294 px, unless the parent's spec limits it.
        int height = (int) (itemHeight() * ITEMS_VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees the event first, so a fling it starts on this ACTION_UP has already
        // set flinging when the check below runs.
        boolean handled = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                flinging = false;
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getRawY();
                // A finger moving down lowers totalScrollY, turning towards earlier items.
                totalScrollY -= (int) (y - lastTouchY);
                lastTouchY = y;
                clampScroll();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flinging) {
                    settle();
                }
                break;
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = items == null ? 0 : items.size();
        float itemHeight = itemHeight();
        if (size == 0 || itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // The cast truncates towards zero and remainder keeps the sign: -50 px with 42 px items →
        // turned -1, remainder -8.
        int turned = (int) (totalScrollY / itemHeight);
        float remainder = totalScrollY - turned * itemHeight;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        // ascent is negative, so this shift places the text's middle on y.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        // 4 rows each side of the centre, so the rows sliding in at the edges are drawn too.
        int half = ITEMS_VISIBLE / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + turned + i;
            if (!isLoop && (index < 0 || index >= size)) {
                continue;
            }
            float y = centerY + i * itemHeight - remainder;
            boolean centered = Math.abs(y - centerY) < itemHeight / 2f;
            canvas.drawText(items.get(normalize(index, size)), centerX, y + baselineShift,
                    centered ? centerPaint : outerPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the fling task so it stops sending messages once the view is gone.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
