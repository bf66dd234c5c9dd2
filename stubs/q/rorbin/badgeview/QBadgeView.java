package q.rorbin.badgeview;

/*
 * Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview), which no registry here serves. It
 * binds to its target through the app's NumberBadge (the library's Badge interface).
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import unnamed.NumberBadge;

/**
 * A count drawn over a corner of a view: white digits on a red round badge, "99+" above 99,
 * nothing while the count is 0. It sits in the target's overlay, so the target's layout stays as
 * it is.
 */
public class QBadgeView extends Drawable implements NumberBadge {

    private final DisplayMetrics metrics;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private int gravity = Gravity.END | Gravity.TOP;
    private int number;

    public QBadgeView(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, metrics));
    }

    /** Binds the badge to target: it is drawn over target from now on. */
    public NumberBadge bindTarget(View target) {
        this.target = target;
        setBounds(0, 0, target.getWidth(), target.getHeight());
        // The badge is added to the target's overlay and the target keeps its place in its parent,
        // unlike the library, whose QBadgeView is a FrameLayout that moves the target into a new
        // container in the parent.
        target.getOverlay().add(this);
        target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                setBounds(0, 0, right - left, bottom - top);
            }
        });
        return this;
    }

    @Override
    public NumberBadge setTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, metrics) : size);
        invalidateSelf();
        return this;
    }

    @Override
    public NumberBadge setGravity(int gravity) {
        this.gravity = gravity;
        invalidateSelf();
        return this;
    }

    @Override
    public NumberBadge setNumber(int number) {
        this.number = number;
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // A count of 0 draws nothing, as in the library, but a negative count draws its digits
        // here, unlike the library, which shows a small dot without text.
        if (number == 0) {
            return;
        }
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics font = textPaint.getFontMetrics();
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
        int height = (int) Math.ceil(font.descent - font.ascent + padding);
        int width = Math.max(height, (int) Math.ceil(textPaint.measureText(text) + 2 * padding));
        Rect badge = new Rect();
        int direction = target != null ? target.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR;
        Gravity.apply(gravity, width, height, getBounds(), badge, direction);
        canvas.drawRoundRect(new RectF(badge), height / 2f, height / 2f, backgroundPaint);
        canvas.drawText(text, badge.exactCenterX(), badge.exactCenterY() - (font.ascent + font.descent) / 2, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
