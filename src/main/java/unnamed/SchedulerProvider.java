package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * Where server calls run and where their results arrive: work on the io scheduler, results on
 * Android's main looper.
 */
public final class SchedulerProvider {

    private SchedulerProvider() {
    }

    public static SchedulerProvider getInstance() {
        // The holder class loads on first call, so the instance is made once, lazily, without
        // locks.
        return InstanceHolder.INSTANCE;
    }

    public Scheduler getSubscribeScheduler() {
        return Schedulers.getIoScheduler();
    }

    public Scheduler getObserveScheduler() {
        return mainThread();
    }

    /**
     * Posts each task to the main looper through a Handler; the handler is made on first use.
     */
    public static Scheduler mainThread() {
        return MainHolder.INSTANCE;
    }

    static class InstanceHolder {
        private static final SchedulerProvider INSTANCE = new SchedulerProvider();
    }

    static class MainHolder {
        /**
         * Tasks run on the main thread; tasks due at the same time keep their post order.
         */
        private static final Scheduler INSTANCE = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    static final class HandlerScheduler extends Scheduler {
        private final Handler handler;

        HandlerScheduler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public RxDisposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
            HandlerTask task = new HandlerTask(handler, run);
            // The delay is cut to whole milliseconds, so 999 µs becomes 0 and the task is posted
            // to run at once.
            handler.postDelayed(task, Math.max(0L, unit.toMillis(delay)));
            return task;
        }
    }

    static final class HandlerTask implements Runnable, RxDisposable {
        private final Handler handler;
        private final Runnable run;
        private volatile boolean disposed;

        HandlerTask(Handler handler, Runnable run) {
            this.handler = handler;
            this.run = run;
        }

        @Override
        public void run() {
            // Checked as well as removeCallbacks, for a dispose that comes after the message has
            // left the queue.
            if (disposed) {
                return;
            }
            // An exception thrown here is not caught: it fails on the main looper as any crash
            // in the UI would.
            run.run();
        }

        @Override
        public void dispose() {
            disposed = true;
            // Drops the message if it is still queued, so the queue no longer holds a disposed
            // task.
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
