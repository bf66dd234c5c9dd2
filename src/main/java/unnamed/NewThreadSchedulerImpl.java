package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each task gets a thread of its own, which ends when the task has run or was cancelled.
 */
final class NewThreadSchedulerImpl extends Scheduler {

    @Override
    public RxDisposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // A single-thread executor is created per call, so no two tasks share a thread.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1,
                ExecutorScheduler.threadFactory("RxNewThread"));
        // A cancelled task leaves the queue at once, so after shutdown the thread can end without
        // waiting out the delay.
        executor.setRemoveOnCancelPolicy(true);
        RxDisposable d = ExecutorScheduler.schedule(executor, run, delay, unit);
        // The delayed task still runs after shutdown; the thread ends once the queue is empty.
        executor.shutdown();
        return d;
    }
}
