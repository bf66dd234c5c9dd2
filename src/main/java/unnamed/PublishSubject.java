/*
 * Subject that relays each item and terminal event it receives to the observers subscribed at that
 * moment; later subscribers see no earlier items. Observers live in an immutable array held in an
 * AtomicReference. add and remove replace it with a modified copy through compare-and-set, so
 * emitting iterates a snapshot without locks. Termination swaps in the shared TERMINATED array;
 * after that add fails and a new subscriber gets only the stored error or completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends BaseSubject<T> {

    /**
     * Both markers are zero-length arrays, but they are distinct instances compared by identity,
     * so a terminated subject is never mistaken for one with no subscribers.
     */
    static final PublishObserver[] TERMINATED = new PublishObserver[0];

    static final PublishObserver[] EMPTY = new PublishObserver[0];

    final AtomicReference<PublishObserver<T>[]> observers;

    /**
     * Written before observers are swapped to TERMINATED, so a subscriber that then finds
     * TERMINATED reads the error rather than completing.
     */
    Throwable error;

    public static <T> PublishSubject<T> create() {
        return new PublishSubject<>();
    }


    PublishSubject() {
        observers = new AtomicReference<PublishObserver<T>[]>(EMPTY);
    }


    @Override
    protected void subscribeActual(RxObserver<? super T> observer) {
        PublishObserver<T> ps = new PublishObserver<T>(observer, this);

        // onSubscribe runs before the observer is added, so the observer may dispose during it. In
        // that case dispose's remove finds nothing, and the isDisposed check below removes it
        // again.
        observer.onSubscribe(ps);

        if (add(ps)) {
            if (ps.isDisposed()) {
                remove(ps);
            }
        } else {
            // The subject has already terminated, so its terminal event is replayed to the new
            // observer.
            Throwable ex = error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * Retries until the compare-and-set succeeds against an unchanged array. For example, a
     * 2-element array becomes a new 3-element array with ps at index 2.
     */
    boolean add(PublishObserver<T> ps) {
        for (;;) {
            PublishObserver<T>[] current = observers.get();
            if (current == TERMINATED) {
                return false;
            }

            int n = current.length;
            @SuppressWarnings("unchecked")
            PublishObserver<T>[] next = new PublishObserver[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = ps;

            if (observers.compareAndSet(current, next)) {
                return true;
            }
        }
    }
    /**
     * Returns without change when ps is absent, when nothing is subscribed, or after termination,
     * because TERMINATED is never modified.
     */
    @SuppressWarnings("unchecked")
    void remove(PublishObserver<T> ps) {
        for (;;) {
            PublishObserver<T>[] current = observers.get();
            if (current == TERMINATED || current == EMPTY) {
                return;
            }
            int n = current.length;

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            PublishObserver<T>[] next;
            // Removing the last observer restores the shared EMPTY instance. Otherwise the gap is
            // closed: with n = 3 and j = 1, index 0 is copied, then current[2] moves to next[1].
            if (n == 1) {
                next = EMPTY;
            } else {
                next = new PublishObserver[n - 1];
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, n - j - 1);
            }
            if (observers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /**
     * Only disposes the upstream when the subject has already terminated; otherwise d is not kept.
     */
    @Override
    public void onSubscribe(RxDisposable d) {
        PublishObserver<T>[] current = observers.get();
        if (current == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        PublishObserver<T>[] current = observers.get();
        // After termination the array is TERMINATED, which has no elements, so later items reach
        // no one.
        for (PublishObserver<T> pp : current) {
            pp.emitNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        ObjectHelper.requireNonNull(e, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        PublishObserver<T>[] current = observers.get();
        // A second error goes to the global RxPlugins handler instead of to observers.
        if (current == TERMINATED) {
            RxPlugins.onError(e);
            return;
        }
        error = e;
        // getAndSet takes the current observers and terminates in one step. A racing subscriber is
        // either in that snapshot or sees TERMINATED and receives the stored error.
        for (PublishObserver<T> pp : observers.getAndSet(TERMINATED)) {
            pp.emitError(e);
        }
    }

    @Override
    public void onComplete() {
        PublishObserver<T>[] current = observers.get();
        // Repeated completion, or completion after an error, is ignored.
        if (current == TERMINATED) {
            return;
        }
        for (PublishObserver<T> pp : observers.getAndSet(TERMINATED)) {
            pp.emitComplete();
        }
    }

    /**
     * Per-subscriber handle; its boolean value is true once disposed, and a disposed observer
     * receives no more items or completion.
     */
    static final class PublishObserver<T> extends AtomicBoolean implements RxDisposable {

        private static final long serialVersionUID = 3562861878281475070L;
        final RxObserver<? super T> downstream;
        final PublishSubject<T> parent;

        PublishObserver(RxObserver<? super T> actual, PublishSubject<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        public void emitNext(T value) {
            if (!get()) {
                downstream.onNext(value);
            }
        }

        public void emitError(Throwable e) {
            // An error for an already disposed observer goes to RxPlugins so it is not silently
            // lost.
            if (get()) {
               RxPlugins.onError(e);
            } else {
                downstream.onError(e);
            }
        }

        public void emitComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        /**
         * compareAndSet makes dispose idempotent: only the first call removes the observer from
         * the parent.
         */
        @Override
        public void dispose() {
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
