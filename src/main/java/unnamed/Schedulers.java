/*
 * Static registry of shared schedulers. Every scheduler except trampoline is created at class load
 * by passing a Callable supplier to an RxPlugins init hook. Each supplier returns a singleton held
 * in a nested holder class, and that holder is initialized only when first read. The public
 * getters pass the stored scheduler through the matching RxPlugins hook on every call. The
 * trampoline getter uses no hook, and singleScheduler has no public getter here.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class Schedulers {
    static final Scheduler singleScheduler =
            RxPlugins.initSingleScheduler(new SingleSupplier());

    static final Scheduler ioScheduler =
            RxPlugins.initIoScheduler(new IoSupplier());

    static final Scheduler computationScheduler =
            RxPlugins.initComputationScheduler(new ComputationSupplier());

    /**
     * Taken directly from TrampolineScheduler, without an RxPlugins init hook.
     */
    static final Scheduler trampolineScheduler =
           TrampolineScheduler.instance();

    static final Scheduler newThreadScheduler =
            RxPlugins.initNewThreadScheduler(new NewThreadSupplier());

    /**
     * The hook runs on every call, so the result can differ from ioScheduler if a hook is
     * installed.
     */
    public static Scheduler getIoScheduler() {
        return RxPlugins.onIoScheduler(ioScheduler);
    }

    public static Scheduler getComputationScheduler() {
        return RxPlugins.onComputationScheduler(computationScheduler);
    }

    public static Scheduler getTrampolineScheduler() {
        return trampolineScheduler;
    }

    public static  Scheduler getNewThreadScheduler() {
        return RxPlugins.onNewThreadScheduler(newThreadScheduler);
    }

    static final class IoSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return getScheduler();
        }

        /**
         * Reading IoHolder.INSTANCE is what triggers creation of the IO scheduler.
         */
        public Scheduler getScheduler() throws Exception {
            return IoHolder.INSTANCE;
        }
    }


    static final class SingleSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return getScheduler();
        }

        public Scheduler getScheduler() throws Exception {
            return SingleHolder.INSTANCE;
        }
    }

    static final class NewThreadSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return getScheduler();
        }

        public Scheduler getScheduler() throws Exception {
            return NewThreadHolder.INSTANCE;
        }
    }


    static final class ComputationSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return getScheduler();
        }

        public Scheduler getScheduler() throws Exception {
            return ComputationHolder.INSTANCE;
        }
    }


    /**
     * Holder classes rely on JVM class initialization, which creates each INSTANCE once and safely
     * across threads on first access.
     */
    static final class NewThreadHolder {

        static final Scheduler INSTANCE = new NewThreadSchedulerImpl();
    }


    static final class ComputationHolder {

        static final Scheduler INSTANCE =  new ComputationSchedulerImpl();
    }


    static final class IoHolder {

        static final Scheduler INSTANCE = new IoSchedulerImpl();
    }

    static final class SingleHolder {

        static final Scheduler INSTANCE = new SingleSchedulerImpl();
    }
}
