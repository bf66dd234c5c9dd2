package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * One thread, so tasks run one after another in the order they fall due.
 */
final class SingleSchedulerImpl extends ExecutorScheduler {

    SingleSchedulerImpl() {
        super(createExecutor());
    }

    private static ScheduledThreadPoolExecutor createExecutor() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, threadFactory("RxSingle"));
        // Cancelled delayed tasks leave the queue at once instead of waiting until they fall due.
        executor.setRemoveOnCancelPolicy(true);
        return executor;
    }
}
