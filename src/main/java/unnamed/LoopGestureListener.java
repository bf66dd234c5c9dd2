/*
 * Feeds touch gestures into LoopView: a touch-down stops any timer-driven scrolling, and a fling
 * starts a new scroll from the vertical velocity.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dradalix.locallife.lib.customview.LoopView;

public final class LoopGestureListener extends GestureDetector.SimpleOnGestureListener {
    final LoopView loopView;

    public LoopGestureListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        if (this.loopView.timer != null) {
            this.loopView.timer.cancel();
        }
        // GestureDetector reports later events such as onFling only after onDown returns true.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        this.loopView.startFling(velocityY);
        return true;
    }
}
