package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream of values for one observer at a time: every server call returns one (a single reply,
 * then onComplete, or onError), and timers tick through one. Nothing happens until subscribe;
 * subscribeOn picks the thread the work starts on, observeOn the thread the observer hears on.
 */
public abstract class ApiObservable<T> {

    /**
     * Marks a disposable slot whose owner was disposed; what is set into it later is disposed at
     * once.
     */
    static final RxDisposable DISPOSED = new RxDisposable() {
        // Shared by every slot, so disposing it does nothing.
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    /**
     * Does the work for one observer: calls its onSubscribe first, then its other methods.
     */
    protected abstract void subscribeActual(RxObserver<? super T> observer);

    public final void subscribe(RxObserver<? super T> observer) {
        // A null observer fails here instead of inside an operator.
        ObjectHelper.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /**
     * Hands each value to the consumer. An error, or an exception that the consumer throws, goes
     * to RxPlugins.onError, since nobody else would hear it.
     */
    public final RxDisposable subscribe(Consumer<? super T> onNext) {
        ObjectHelper.requireNonNull(onNext, "onNext is null");
        ConsumerObserver<T> observer = new ConsumerObserver<T>(onNext);
        // The observer itself is the handle returned; disposing it disposes the upstream.
        subscribe(observer);
        return observer;
    }

    /**
     * Subscribes to this observable on the scheduler, so the work it does when subscribed (such
     * as a blocking server call) runs there.
     */
    public final ApiObservable<T> subscribeOn(Scheduler scheduler) {
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return new SubscribeOnObservable<T>(this, scheduler);
    }

    /**
     * Delivers values and the terminal event on the scheduler, in the order they came.
     */
    public final ApiObservable<T> observeOn(Scheduler scheduler) {
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return new ObserveOnObservable<T>(this, scheduler);
    }

    /**
     * Emits 0, 1, 2, ... every period, the first one after one period.
     */
    public static ApiObservable<Long> interval(long period, TimeUnit unit) {
        return interval(period, period, unit);
    }

    /**
     * Emits 0, 1, 2, ... on the computation scheduler, the first after initialDelay and then
     * every period, until disposed.
     */
    public static ApiObservable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        ObjectHelper.requireNonNull(unit, "unit is null");
        // Negative times become 0; e.g. interval(-5, 100, MILLISECONDS) ticks at once and then
        // every 100 ms.
        return new IntervalObservable(Math.max(0L, initialDelay), Math.max(0L, period), unit,
                Schedulers.getComputationScheduler());
    }

    /**
     * Pairs the n-th value of source1 with the n-th value of source2 and emits what the zipper
     * makes of them. Ends when a source has ended and none of its values wait; an error of either
     * source, or of the zipper, ends it with that error and disposes both sources.
     */
    public static <T1, T2, R> ApiObservable<R> zip(ApiObservable<? extends T1> source1,
                                                   ApiObservable<? extends T2> source2,
                                                   BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        ObjectHelper.requireNonNull(source1, "source1 is null");
        ObjectHelper.requireNonNull(source2, "source2 is null");
        ObjectHelper.requireNonNull(zipper, "zipper is null");
        return new ZipObservable<T1, T2, R>(source1, source2, zipper);
    }

    static RxDisposable disposed() {
        return DISPOSED;
    }

    /**
     * Puts d into an empty slot. If the slot is taken (its owner was disposed), d is disposed
     * and false is returned.
     */
    static boolean setOnce(AtomicReference<RxDisposable> slot, RxDisposable d) {
        // Only an empty slot accepts d. A slot holding DISPOSED, or an earlier disposable from a
        // second onSubscribe, rejects it. d is then disposed so nothing runs without an owner.
        if (!slot.compareAndSet(null, d)) {
            d.dispose();
            return false;
        }
        return true;
    }

    static void dispose(AtomicReference<RxDisposable> slot) {
        // getAndSet hands the old value to one caller only, so it is disposed once; later calls
        // find DISPOSED and do nothing.
        RxDisposable current = slot.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.dispose();
        }
    }

    static final class ConsumerObserver<T> extends AtomicReference<RxDisposable>
            implements RxObserver<T>, RxDisposable {

        private static final long serialVersionUID = -7251123623727029452L;
        final Consumer<? super T> onNext;

        ConsumerObserver(Consumer<? super T> onNext) {
            this.onNext = onNext;
        }

        @Override
        public void onSubscribe(RxDisposable d) {
            setOnce(this, d);
        }

        @Override
        public void onNext(T t) {
            if (isDisposed()) {
                return;
            }
            try {
                // If the consumer throws, the upstream's disposable, still in the slot, is
                // disposed before the error is reported, so no more values come.
                onNext.accept(t);
            } catch (Throwable e) {
                get().dispose();
                onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            // The source ended by itself, so the slot is only marked, not disposed.
            lazySet(DISPOSED);
            RxPlugins.onError(e);
        }

        @Override
        public void onComplete() {
            lazySet(DISPOSED);
        }

        @Override
        public void dispose() {
            ApiObservable.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DISPOSED;
        }
    }

    static final class SubscribeOnObservable<T> extends ApiObservable<T> {
        final ApiObservable<T> source;
        final Scheduler scheduler;

        SubscribeOnObservable(ApiObservable<T> source, Scheduler scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(RxObserver<? super T> observer) {
            final SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer);
            // Downstream gets its handle before the task is scheduled, so it can dispose before
            // the source is even subscribed.
            observer.onSubscribe(parent);
            RxDisposable task = scheduler.scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    // Runs on the scheduler; the source's onSubscribe stores its disposable in
                    // upstream.
                    source.subscribe(parent);
                }
            });
            // If downstream disposed in the meantime, the slot holds DISPOSED and the task is
            // disposed at once.
            setOnce(parent, task);
        }
    }

    /**
     * Holds the scheduled subscribe task itself and the upstream's disposable; disposing cancels
     * both.
     */
    static final class SubscribeOnObserver<T> extends AtomicReference<RxDisposable>
            implements RxObserver<T>, RxDisposable {

        private static final long serialVersionUID = 8094547886072529208L;
        final RxObserver<? super T> downstream;
        final AtomicReference<RxDisposable> upstream = new AtomicReference<>();

        SubscribeOnObserver(RxObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(RxDisposable d) {
            setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Upstream first, then the scheduled task, so neither a running nor a waiting
            // subscription survives.
            ApiObservable.dispose(upstream);
            ApiObservable.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DISPOSED;
        }
    }

    static final class ObserveOnObservable<T> extends ApiObservable<T> {
        final ApiObservable<T> source;
        final Scheduler scheduler;

        ObserveOnObservable(ApiObservable<T> source, Scheduler scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(RxObserver<? super T> observer) {
            source.subscribe(new ObserveOnObserver<T>(observer, scheduler));
        }
    }

    /**
     * Queues what arrives and drains the queue on the scheduler. The counter is the number of
     * drain requests still owed, so only one drain runs at a time and none misses an event.
     */
    static final class ObserveOnObserver<T> extends AtomicInteger
            implements RxObserver<T>, RxDisposable, Runnable {

        private static final long serialVersionUID = 6576896619930983584L;
        final RxObserver<? super T> downstream;
        final Scheduler scheduler;
        final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        final AtomicReference<RxDisposable> upstream = new AtomicReference<>();
        volatile boolean disposed;

        ObserveOnObserver(RxObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(RxDisposable d) {
            // A rejected second onSubscribe is not passed on, so downstream hears onSubscribe
            // once.
            if (setOnce(upstream, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // A null value fails here, on the emitting thread, as the queue cannot hold null.
            queue.offer(NotificationLite.next(ObjectHelper.requireNonNull(t, "onNext called with null.")));
            schedule();
        }

        @Override
        public void onError(Throwable e) {
            queue.offer(NotificationLite.error(e));
            schedule();
        }

        @Override
        public void onComplete() {
            queue.offer(NotificationLite.complete());
            schedule();
        }

        void schedule() {
            // Only the step from 0 schedules a drain; later calls raise the count so the running
            // drain loops again.
            if (getAndIncrement() == 0) {
                scheduler.scheduleDirect(this);
            }
        }

        @Override
        public void run() {
            // E.g. two events arrive during a drain, so the count goes from 1 to 3. Subtracting 1
            // leaves 2, and the queue is checked again. Subtracting 2 then gives 0 and the drain
            // ends.
            int missed = 1;
            for (;;) {
                Object o;
                while ((o = queue.poll()) != null) {
                    // Checked before each event, so a dispose stops delivery in the middle of the
                    // queue.
                    if (disposed) {
                        queue.clear();
                        return;
                    }
                    if (NotificationLite.accept(o, downstream)) {
                        // After the terminal event nothing more is delivered.
                        disposed = true;
                        // The counter is left above 0, so later events never schedule another
                        // drain.
                        queue.clear();
                        return;
                    }
                }
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                ApiObservable.dispose(upstream);
                // Clears only when no drain runs; a running drain sees disposed and clears
                // instead. The raised counter keeps later drains from being scheduled.
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class IntervalObservable extends ApiObservable<Long> {
        final long initialDelay;
        final long period;
        final TimeUnit unit;
        final Scheduler scheduler;

        IntervalObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
            this.initialDelay = initialDelay;
            this.period = period;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(RxObserver<? super Long> observer) {
            IntervalObserver ticker = new IntervalObserver(observer);
            observer.onSubscribe(ticker);
            // Scheduled after onSubscribe; if downstream disposed meanwhile, the periodic task is
            // disposed as soon as it is set.
            setOnce(ticker, scheduler.schedulePeriodicallyDirect(ticker, initialDelay, period, unit));
        }
    }

    static final class IntervalObserver extends AtomicReference<RxDisposable>
            implements Runnable, RxDisposable {

        private static final long serialVersionUID = 346773832286157679L;
        final RxObserver<? super Long> downstream;
        /**
         * A plain field touched only by run, so runs of one ticker must not overlap.
         */
        long count;

        IntervalObserver(RxObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void run() {
            if (!isDisposed()) {
                downstream.onNext(count++);
            }
        }

        @Override
        public void dispose() {
            ApiObservable.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DISPOSED;
        }
    }

    static final class ZipObservable<T1, T2, R> extends ApiObservable<R> {
        final ApiObservable<? extends T1> source1;
        final ApiObservable<? extends T2> source2;
        final BiFunction<? super T1, ? super T2, ? extends R> zipper;

        ZipObservable(ApiObservable<? extends T1> source1, ApiObservable<? extends T2> source2,
                      BiFunction<? super T1, ? super T2, ? extends R> zipper) {
            this.source1 = source1;
            this.source2 = source2;
            this.zipper = zipper;
        }

        @Override
        protected void subscribeActual(RxObserver<? super R> observer) {
            ZipCoordinator<T1, T2, R> coordinator = new ZipCoordinator<T1, T2, R>(observer, zipper);
            // source1 is subscribed first. If it emits and ends at once, its values wait in its
            // queue until source2 emits.
            observer.onSubscribe(coordinator);
            source1.subscribe(coordinator.first);
            source2.subscribe(coordinator.second);
        }
    }

    /**
     * Both sources report to drain; the counter lets one thread at a time pair the waiting
     * values, as in ObserveOnObserver.
     */
    static final class ZipCoordinator<T1, T2, R> extends AtomicInteger implements RxDisposable {

        private static final long serialVersionUID = 2983708048395377667L;
        final RxObserver<? super R> downstream;
        final BiFunction<? super T1, ? super T2, ? extends R> zipper;
        final ZipObserver<T1> first = new ZipObserver<T1>(this);
        final ZipObserver<T2> second = new ZipObserver<T2>(this);
        volatile boolean cancelled;

        ZipCoordinator(RxObserver<? super R> downstream, BiFunction<? super T1, ? super T2, ? extends R> zipper) {
            this.downstream = downstream;
            this.zipper = zipper;
        }

        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            for (;;) {
                for (;;) {
                    if (cancelled) {
                        clear();
                        return;
                    }
                    // Errors are checked before pairing, so an error ends the zip even while pairs
                    // wait; those values are dropped.
                    Throwable error = first.done ? first.error : null;
                    if (error == null && second.done) {
                        error = second.error;
                    }
                    if (error != null) {
                        dispose();
                        downstream.onError(error);
                        return;
                    }
                    T1 a = first.queue.peek();
                    T2 b = second.queue.peek();
                    // E.g. source1 emits 1, 2 and completes while source2 emits a, b, c. (1, a)
                    // and (2, b) go out. Then source1 is done and empty, so the zip completes, c
                    // is dropped and source2 is disposed.
                    if ((a == null && first.done) || (b == null && second.done)) {
                        dispose();
                        downstream.onComplete();
                        return;
                    }
                    // One side has no value yet; its next event drains again.
                    if (a == null || b == null) {
                        break;
                    }
                    // Only this loop removes items, and both heads were seen non-null, so these
                    // polls take exactly a and b.
                    first.queue.poll();
                    second.queue.poll();
                    R r;
                    try {
                        r = ObjectHelper.requireNonNull(zipper.apply(a, b), "The zipper returned a null value");
                    } catch (Throwable e) {
                        // The failed pair is already off the queues.
                        dispose();
                        downstream.onError(e);
                        return;
                    }
                    downstream.onNext(r);
                }
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        void clear() {
            first.queue.clear();
            second.queue.clear();
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                ApiObservable.dispose(first.upstream);
                ApiObservable.dispose(second.upstream);
                // As in ObserveOnObserver, a running drain clears instead, and the raised counter
                // blocks later drains.
                if (getAndIncrement() == 0) {
                    clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }

    static final class ZipObserver<T> implements RxObserver<T> {
        final ZipCoordinator<?, ?, ?> parent;
        final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();
        final AtomicReference<RxDisposable> upstream = new AtomicReference<>();
        volatile boolean done;
        Throwable error;

        ZipObserver(ZipCoordinator<?, ?, ?> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(RxDisposable d) {
            // If the zip was disposed before this source subscribed, the slot holds DISPOSED and d
            // is disposed at once.
            setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            queue.offer(ObjectHelper.requireNonNull(t, "onNext called with null."));
            parent.drain();
        }

        @Override
        public void onError(Throwable e) {
            // Written before done, which is volatile, so a drain that sees done sees the error.
            error = e;
            done = true;
            parent.drain();
        }

        @Override
        public void onComplete() {
            // The queue may still hold values; drain completes only once this side's queue is
            // empty.
            done = true;
            parent.drain();
        }
    }
}
