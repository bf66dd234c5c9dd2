package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A scheduler on a ScheduledExecutorService: the base of the schedulers that run work on
 * background threads.
 */
abstract class ExecutorScheduler extends Scheduler {

    final ScheduledExecutorService executor;

    ExecutorScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public RxDisposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return schedule(executor, run, delay, unit);
    }

    static RxDisposable schedule(ScheduledExecutorService executor, Runnable run, long delay, TimeUnit unit) {
        // A negative delay is clamped to zero, so the task runs as soon as a pool thread is free.
        return new FutureDisposable(executor.schedule(new ReportingRunnable(run), Math.max(0L, delay), unit));
    }

    /**
     * Daemon threads, so that pending work does not keep the process alive.
     */
    static ThreadFactory threadFactory(final String prefix) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                // Thread names count up from 1 per factory, for example RxComputation-1,
                // RxComputation-2.
                Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        };
    }

    /**
     * An exception of a task would otherwise be kept in its Future and never seen.
     */
    static final class ReportingRunnable implements Runnable {
        final Runnable run;

        ReportingRunnable(Runnable run) {
            this.run = run;
        }

        @Override
        public void run() {
            try {
                run.run();
            } catch (Throwable e) {
                // Throwable covers errors too; the Future then completes normally rather than
                // holding the exception.
                RxPlugins.onError(e);
            }
        }
    }

    static final class FutureDisposable implements RxDisposable {
        final Future<?> future;

        FutureDisposable(Future<?> future) {
            this.future = future;
        }

        /**
         * A task that is already running is not interrupted; it finishes its current run.
         */
        @Override
        public void dispose() {
            future.cancel(false);
        }

        @Override
        public boolean isDisposed() {
            // A task that has already completed cannot be cancelled, so disposing it afterwards
            // leaves this false.
            return future.isCancelled();
        }
    }
}
