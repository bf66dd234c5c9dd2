package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs tasks somewhere: on a pool of threads, on a new thread, on the calling thread or on
 * Android's main looper. Disposing the returned handle cancels a task that has not run yet.
 */
public abstract class Scheduler {

    public RxDisposable scheduleDirect(Runnable run) {
        // A zero delay makes the task due at once; where it runs is up to the subclass.
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract RxDisposable scheduleDirect(Runnable run, long delay, TimeUnit unit);

    /**
     * Runs the task after initialDelay and then every period, until the handle is disposed. Each
     * run is scheduled from the planned start times, so a slow run does not push later runs back.
     */
    public RxDisposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        // Start times are absolute nanoTime values: initialDelay 1 s and period 500 ms give runs
        // at 1.0, 1.5, 2.0 s after this call.
        PeriodicTask task = new PeriodicTask(run, System.nanoTime() + unit.toNanos(initialDelay),
                unit.toNanos(period));
        task.scheduleNext();
        return task;
    }

    /**
     * An inner class, so scheduleNext reaches the scheduleDirect of the scheduler that made it.
     */
    final class PeriodicTask implements Runnable, RxDisposable {
        final Runnable run;
        final long periodNanos;
        final AtomicReference<RxDisposable> current = new AtomicReference<>();
        volatile boolean disposed;
        /**
         * Written only by the first scheduleNext and then by each run, one after another.
         */
        long nextStart;

        PeriodicTask(Runnable run, long firstStart, long periodNanos) {
            this.run = run;
            this.nextStart = firstStart;
            this.periodNanos = periodNanos;
        }

        void scheduleNext() {
            // A late run gives a negative delay, held at 0, so runs follow at once until they
            // catch up with the plan.
            long delay = Math.max(0L, nextStart - System.nanoTime());
            RxDisposable next = scheduleDirect(this, delay, TimeUnit.NANOSECONDS);
            current.set(next);
            // A dispose that ran while the next run was being scheduled has missed it.
            if (disposed) {
                next.dispose();
            }
        }

        @Override
        public void run() {
            if (disposed) {
                return;
            }
            // If run throws, nextStart is not advanced and nothing is scheduled again, so the
            // repetition stops.
            run.run();
            nextStart += periodNanos;
            // Checked again because dispose may have come while run.run() was working.
            if (!disposed) {
                scheduleNext();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            // Cancels only the pending run; one already running finishes, and the checks in run
            // and scheduleNext stop what follows it.
            RxDisposable d = current.get();
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
