/*
 * Scheduler backed by a scheduled pool with one thread per processor, never fewer than one, whose
 * threads come from threadFactory("RxComputation").
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * For timers and short computations: one thread per processor.
 */
final class ComputationSchedulerImpl extends ExecutorScheduler {

    ComputationSchedulerImpl() {
        super(createExecutor());
    }

    private static ScheduledThreadPoolExecutor createExecutor() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(
                Math.max(1, Runtime.getRuntime().availableProcessors()), threadFactory("RxComputation"));
        // Cancelled timers leave the work queue at once instead of waiting until their delay runs
        // out.
        executor.setRemoveOnCancelPolicy(true);
        return executor;
    }
}
