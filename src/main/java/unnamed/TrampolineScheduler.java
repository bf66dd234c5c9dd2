package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs each task on the calling thread before scheduleDirect returns, waiting out the delay
 * first.
 */
public final class TrampolineScheduler extends Scheduler {

    private static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    public static TrampolineScheduler instance() {
        return INSTANCE;
    }

    TrampolineScheduler() {
    }

    @Override
    public RxDisposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the delay; a delay of 0 returns at once.
            unit.sleep(delay);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxPlugins.onError(e);
            // When interrupted, the task is skipped, the error reported, and the interrupt flag
            // kept for the caller.
            return ApiObservable.disposed();
        }
        run.run();
        // The task has already run, so the handle comes back disposed and cannot cancel anything.
        return ApiObservable.disposed();
    }
}
