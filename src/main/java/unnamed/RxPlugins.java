package unnamed;

import java.util.concurrent.Callable;

/**
 * The points where the Rx core builds its schedulers, hands them out and reports errors that no
 * observer can take.
 */
public final class RxPlugins {

    private RxPlugins() {
    }

    /**
     * Each init hook calls its supplier; a null result or a checked exception becomes an exception
     * here.
     */
    public static Scheduler initIoScheduler(Callable<Scheduler> supplier) {
        return callRequireNonNull(supplier);
    }

    public static Scheduler initComputationScheduler(Callable<Scheduler> supplier) {
        return callRequireNonNull(supplier);
    }

    public static Scheduler initNewThreadScheduler(Callable<Scheduler> supplier) {
        return callRequireNonNull(supplier);
    }

    public static Scheduler initSingleScheduler(Callable<Scheduler> supplier) {
        return callRequireNonNull(supplier);
    }

    /**
     * These hand the scheduler back unchanged; nothing here replaces it.
     */
    public static Scheduler onIoScheduler(Scheduler scheduler) {
        return scheduler;
    }

    public static Scheduler onComputationScheduler(Scheduler scheduler) {
        return scheduler;
    }

    public static Scheduler onNewThreadScheduler(Scheduler scheduler) {
        return scheduler;
    }

    /**
     * Takes an error that arrived after its stream ended or after its observer was disposed, or
     * that a consumer threw. It is printed, not thrown, so the thread that found it goes on.
     */
    public static void onError(Throwable error) {
        if (error == null) {
            // A null error still leaves a stack trace, and that trace points at this call.
            error = new NullPointerException("onError called with null.");
        }
        error.printStackTrace();
    }

    /**
     * A supplier that fails or returns null stops the Schedulers class from loading.
     */
    static Scheduler callRequireNonNull(Callable<Scheduler> supplier) {
        // The supplier and its result are both checked, each with its own message.
        ObjectHelper.requireNonNull(supplier, "Scheduler Callable can't be null");
        try {
            return ObjectHelper.requireNonNull(supplier.call(), "Scheduler Callable result can't be null");
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
