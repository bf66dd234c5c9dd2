package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * For blocking work such as server calls: up to 16 threads run at once, and a thread that has
 * been idle for 60 seconds ends.
 */
final class IoSchedulerImpl extends ExecutorScheduler {

    IoSchedulerImpl() {
        super(createExecutor());
    }

    private static ScheduledThreadPoolExecutor createExecutor() {
        // A ScheduledThreadPoolExecutor never grows past its core size, so 16 is the hard limit.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(16, threadFactory("RxIo"));
        executor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        // Keep-alive must be set first. allowCoreThreadTimeOut(true) throws if the keep-alive time
        // is zero.
        executor.allowCoreThreadTimeOut(true);
        // A cancelled delayed task leaves the queue at once instead of at its due time.
        executor.setRemoveOnCancelPolicy(true);
        return executor;
    }
}
