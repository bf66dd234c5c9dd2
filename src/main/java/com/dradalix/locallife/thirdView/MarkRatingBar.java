/*
 * Draws a row of star bitmaps that the user rates by touching or dragging, with optional half
 * steps. The constructor reads the images, star count, spacing and size from XML attributes.
 * onMeasure sizes the view to fit the row, and onDraw picks a bitmap for each star from
 * selectedNumber and fillMode. onTouchEvent maps the finger's x to a new count and mode, redraws,
 * and then either reports the value to the listener or stores it in selectNum. setSelectedNumber
 * and setStartTotalNumber change the same shared state from code.
 */
package com.dradalix.locallife.thirdView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dradalix.locallife.R;

/**
 * 支持打分点赞星星
 */
public class MarkRatingBar extends View {

    private int starTotal = 5; // 组成总数
    private Bitmap normalBitmap; // 普通状态 bitmap
    private Bitmap selectedBitmap; // 选中状态 bitmap
    private Bitmap halfBitmap; // 半星状态 bitmap
    private boolean fullStarOnly; // 是否只能整星选择
    private Paint paint; // 画笔

    /**
     * Number of stars counted as selected; a value read from XML may carry a fraction, while
     * touches and setSelectedNumber leave it whole, and together with fillMode it decides how the
     * last selected star looks.
     */
    private float selectedNumber = 0f; // 选中个数
    private int starSpacing; // 星星间距
    /**
     * HALF draws the last selected star with halfBitmap, so a selectedNumber of 3 in HALF shows
     * two and a half stars.
     */
    private FillMode fillMode = FillMode.FULL; // 填充模式

    private OnRatingChangeListener listener; // 监听
    private float starWidth;
    private float starHeight;
    /**
     * Last rating from a touch, written only when no listener is set; the constructor and
     * setSelectedNumber leave it unchanged.
     */
    private float selectNum;

    public float getSelectNum() {
        return selectNum;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    enum FillMode {
        FULL, // 全填充
        HALF // 半填充
    }

    public MarkRatingBar(Context context) {
        this(context, null);
    }

    public MarkRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        // 获取自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MarkRatingBar);
        // A missing starNormal or starSelected resource stops construction with
        // IllegalArgumentException, since onMeasure and onDraw use these bitmaps without null
        // checks.
        int starNormalId = array.getResourceId(R.styleable.MarkRatingBar_starNormal, 0);
        if (starNormalId == 0) { // 如无指定 异常提示
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        normalBitmap = BitmapFactory.decodeResource(getResources(), starNormalId);
        // 半选
        int starHalfId = array.getResourceId(R.styleable.MarkRatingBar_starHalf, 0);
        if (starHalfId != 0) {
            halfBitmap = BitmapFactory.decodeResource(getResources(), starHalfId);
        }
        int starSelectedId = array.getResourceId(R.styleable.MarkRatingBar_starSelected, 0);
        if (starSelectedId == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        selectedBitmap = BitmapFactory.decodeResource(getResources(), starSelectedId);
        // 如无设置 则用全选代替
        if (starHalfId == 0) {
            halfBitmap = selectedBitmap;
        }
        starTotal = array.getInt(R.styleable.MarkRatingBar_starTotal, starTotal);
        selectedNumber = array.getFloat(R.styleable.MarkRatingBar_starSelectedNumber, selectedNumber);
        starSpacing = (int) array.getDimension(R.styleable.MarkRatingBar_starSpacing, 0);
        // Width and height are cut to whole pixels before being held as floats.
        starWidth = (int) array.getDimension(R.styleable.MarkRatingBar_starWidth, 0);
        starHeight = (int) array.getDimension(R.styleable.MarkRatingBar_starHeight, 0);
        fullStarOnly = array.getBoolean(R.styleable.MarkRatingBar_starFullOnly, true);
        array.recycle();
        // The larger of width and height sets a square size, so a 30 by 40 setting gives 40 by 40
        // bitmaps; with neither set, the decoded sizes are kept.
        int starSize = (int) Math.max(starWidth, starHeight);
        if (starSize > 0) { // 修改尺寸大小
            normalBitmap = scaleBitmap(normalBitmap, starSize);
            selectedBitmap = scaleBitmap(selectedBitmap, starSize);
            halfBitmap = scaleBitmap(halfBitmap, starSize);
        }
        // Only an initial value with a fraction above zero and at most one half starts in half
        // mode, e.g. 3.4 gives 3 + 0.5 = 3.5 and HALF, while 3.7 and a whole number such as 3 stay
        // FULL.
        if (!fullStarOnly) {
            // 如果判定为半确认 则设置半模式
            int i = (int) selectedNumber;
            float v = i + 0.5f;
            if (selectedNumber > i && selectedNumber <= v) {
                fillMode = FillMode.HALF;
            }
        }
    }

    /**
     * 修改bitmap 大小
     *
     * @param bitmap     待修改的bitmap
     * @param targetSize 目标尺寸
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int targetSize) {
        // Width and height both become targetSize, with filtering turned on.
        return Bitmap.createScaledBitmap(bitmap, targetSize, targetSize, true);
    }


    /**
     * 设置被选中的标记个数
     */
    public void setSelectedNumber(int selectedNumber) {
        // Values outside 0..starTotal are ignored rather than clamped; a whole number draws every
        // selected star full, whatever mode a touch or the start value left.
        if (selectedNumber >= 0 && selectedNumber <= starTotal) {
            this.selectedNumber = selectedNumber;
            fillMode = FillMode.FULL;
            invalidate();
        }
    }

    /**
     * 设置总标记个数
     */
    public void setStartTotalNumber(int totalNumber) {
        // Zero or negative totals are ignored; only a redraw is requested here, so the measured
        // width is recomputed only when a layout pass next runs.
        if (totalNumber > 0) {
            starTotal = totalNumber;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are overridden, so size comes only from padding, bitmap size and
        // count; for example, five 40 px stars with 10 px spacing and no padding give 5*40 + 4*10
        // = 240 by 40.
        int height = getPaddingTop() + getPaddingBottom()
                + normalBitmap.getHeight();
        int width = getPaddingLeft() + getPaddingRight()
                + starSpacing * (starTotal - 1)
                + normalBitmap.getWidth() * starTotal;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < starTotal; i++) {
            float start = getPaddingLeft();
            // 设置起始位置
            if (i > 0) {
                // Each star sits one bitmap width plus the spacing past the previous one, matching
                // the sums in onMeasure.
                start = getPaddingLeft()
                        + (normalBitmap.getWidth() + starSpacing) * (i);
            }
            float top = getPaddingTop();

            // 按照选择计数进行绘制
            if (i < selectedNumber) { // 选择标记应绘制位置
                if (i < (selectedNumber - 1)) { // 在显示状态
                    canvas.drawBitmap(selectedBitmap, start, top, paint);
                } else { // 在可半显示状态
                    if (fillMode == FillMode.FULL) { // 全部显示
                        canvas.drawBitmap(selectedBitmap, start, top, paint);
                    } else { // 半显示
                        canvas.drawBitmap(halfBitmap, start, top, paint);
                    }
                }
            } else { // 普通状态
                canvas.drawBitmap(normalBitmap, start, top, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN: // down触发刷新
                x = event.getX();
                // The slot width splits the whole view, padding and spacing included, into equal
                // parts by integer division.
                int startWidth = getWidth() / starTotal;
                // For example, a width of 250 with 5 stars gives 50 px slots, and x = 120 gives
                // (int)(2.4 + 1) = 3.
                int newSelectedNumber = (int) (x / startWidth + 1f); // 触摸位置所在的星星序号
                if (newSelectedNumber < 0) {
                    newSelectedNumber = 0;
                }
                if (newSelectedNumber > starTotal) {
                    newSelectedNumber = starTotal;
                }
                // 判断半个选定情况
                FillMode fillMode;
                int times = newSelectedNumber - 1;
                // The offset into the touched slot decides the step: x = 120 is 20 px into the
                // third slot, not past 25, so HALF; x = 140 is 40 px in, so FULL.
                if (x - (times * startWidth) > startWidth * 0.5f) {
                    fillMode = FillMode.FULL;
                } else {
                    fillMode = FillMode.HALF;
                }
                if (fullStarOnly) { // 如果是只能整星选择
                    fillMode = FillMode.FULL;
                }
                // 判断数据及模式是否有改变 只有变化触发刷新
                if (selectedNumber != newSelectedNumber || fillMode != this.fillMode) {
                    selectedNumber = newSelectedNumber;
                    this.fillMode = fillMode;
                    invalidate();
                    // 触发监听
                    if (listener != null) {
                        // position is the zero-based index of the last touched star, kept at 0
                        // when the count is 0; with 3 and HALF the callback gets 2.5 and 2.
                        int position = (int) (selectedNumber - 1f);
                        float current = fillMode == FillMode.FULL ? selectedNumber : (selectedNumber - 0.5f);
                        listener.onRatingChanged(current, position < 0 ? 0 : position);
                    } else {
                        selectNum = fillMode == FillMode.FULL ? selectedNumber : (selectedNumber - 0.5f);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the following ACTION_MOVE events
        // coming to this view so dragging updates the rating.
        return true;
    }

    public interface OnRatingChangeListener {
        /**
         * 评价发生改变回调
         *
         * @param selectedNumber 选中评价 个数
         * @param position       选择最后一个数 在 总数的 位置(打分时最后一个选中是位置)
         */
        void onRatingChanged(float selectedNumber, int position);
    }
}
