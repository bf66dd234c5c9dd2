/*
 * Reports LoopView's current selected index to its onItemSelectedListener, which must be set
 * before this runs.
 */
package unnamed;

import com.dradalix.locallife.lib.customview.LoopView;

public final class SelectedItemRunnable implements Runnable {
    final LoopView loopView;

    public SelectedItemRunnable(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void run() {
        this.loopView.onItemSelectedListener.onItemSelected(LoopView.getSelectedItem(this.loopView));
    }
}
