/*
 * Runs repeatedly on a Timer to animate a LoopView fling. The first tick clamps the fling velocity
 * to ±2000, and each tick moves totalScrollY by velocity/100 and eases velocity 20 toward zero.
 * Once velocity falls to 20 or less, the task cancels its timer and posts message 2000 to the
 * view's handler. Every other tick posts message 1000.
 */
package unnamed;

import com.dradalix.locallife.lib.customview.LoopView;

import java.util.Timer;
import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {
    final LoopView loopView;
    // Sentinel value: the velocity has not been taken from the fling yet
    float velocity = 2.147484E09F;
    final float velocityY;
    final Timer timer;

    public SmoothScrollTask(LoopView loopView, final float velocityY, final Timer timer) {
        this.loopView = loopView;
        this.velocityY = velocityY;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Velocity is taken from the fling on the first run only. For example, a fling of 3500
        // becomes 2000, while one of -800 is kept.
        if (velocity == 2.147484E09F) {
            if (Math.abs(velocityY) > 2000.0F) {
                if (velocityY > 0.0F) {
                    velocity = 2000.0F;
                } else {
                    velocity = -2000.0F;
                }
            } else {
                velocity = velocityY;
            }
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
        } else {
            // At 2000, the first step is 20 px and velocity then drops to 1980, so the next step
            // is 19 after truncation. Below 100, each step truncates to 0, so the last ticks move
            // nothing.
            int dy = (int) (velocity * 10.0F / 1000.0F);
            loopView.totalScrollY -= dy;
            if (!loopView.isLoop) {
                // Bounce back at the first and the last item
                if (loopView.totalScrollY <= (int) (-loopView.initPosition * (loopView.lineSpacingMultiplier * loopView.maxTextHeight))) {
                    // At the top limit, the scroll is clamped and velocity set to 40; the later
                    // -20 leaves 20, so the next tick stops. At the bottom, -40 likewise becomes
                    // -20.
                    velocity = 40.0F;
                    loopView.totalScrollY = (int) (-loopView.initPosition * (loopView.lineSpacingMultiplier * loopView.maxTextHeight));
                } else if (loopView.totalScrollY >= (int) ((loopView.items.size() - 1 - loopView.initPosition) * (loopView.lineSpacingMultiplier * loopView.maxTextHeight))) {
                    loopView.totalScrollY = (int) ((loopView.items.size() - 1 - loopView.initPosition) * (loopView.lineSpacingMultiplier * loopView.maxTextHeight));
                    velocity = -40.0F;
                }
            }
            if (velocity < 0.0F) {
                velocity += 20.0F;
            } else {
                velocity -= 20.0F;
            }
            loopView.handler.sendEmptyMessage(1000);
        }
    }
}
