/*
 * Wraps a subject so its events are delivered one at a time even when they are called from several
 * threads. The first caller sets emitting under the lock and delivers straight to source. Callers
 * that arrive meanwhile append to a NotificationQueue, which the emitting thread empties through
 * drainQueue before releasing emitting. The first terminal event sets done under the lock, so
 * later events are dropped, or for errors sent to RxPlugins. Subscriptions go straight to the
 * source.
 */
package unnamed;

final class SerializedObserver<T> extends BaseSubject<T>
        implements NotificationQueue.Visitor<Object> {

    final BaseSubject<T> source;
    NotificationQueue<Object> queue;

    /**
     * Guarded by this; true while one thread owns delivery to source.
     */
    boolean emitting;

    /**
     * Volatile so each method can return early without locking; every method checks it again
     * inside the lock before acting.
     */
    volatile boolean done;

    SerializedObserver(BaseSubject<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(RxObserver<? super T> observer) {
        source.subscribe(observer);
    }

    @Override
    public void onSubscribe(RxDisposable d) {
        // Stays true when already terminated, in which case the incoming subscription is disposed.
        boolean cancel = true;
        if (!done) {
            synchronized (this) {
                if (!done) {
                    if (emitting) {
                        NotificationQueue<Object> queue = this.queue;

                        // The queue is created lazily, only when an event arrives while another
                        // thread is emitting.
                        if (queue == null) {
                            queue = new NotificationQueue<Object>(4);
                            this.queue = queue;
                        }
                        queue.add(NotificationLite.disposable(d));
                        // The emitting thread will hand this subscription to source when it
                        // drains.
                        return;
                    }
                    emitting = true;

                    cancel = false;
                }
            }
        }

        if (cancel) {
            d.dispose();
        } else {

            source.onSubscribe(d);
            drainQueue();
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            if (emitting) {
                NotificationQueue<Object> queue = this.queue;

                if (queue == null) {
                    queue = new NotificationQueue<Object>(4);
                    this.queue = queue;
                }
                queue.add(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }

        // Delivered outside the lock so other threads can queue while source runs.
        source.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxPlugins.onError(e);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else{
                done = true;

                if (emitting) {
                    NotificationQueue<Object> queue = this.queue;

                    if (queue == null) {
                        queue = new NotificationQueue<Object>(4);
                        this.queue = queue;
                    }
                    queue.addError(NotificationLite.error(e));
                    // done is already set, so nothing after this error can be queued; the emitting
                    // thread delivers it during its drain.
                    return;
                }

                reportError = false;
                emitting = true;
            }
        }

        // Another thread terminated between the unlocked check and the lock.
        if (reportError) {
            RxPlugins.onError(e);
            return;
        }

        // No drain follows. emitting was false here, and drainQueue clears emitting only after
        // finding no queue, so nothing was pending, and done now blocks new entries. The same
        // holds in onComplete.
        source.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;

            if (emitting) {
                NotificationQueue<Object> queue = this.queue;

                if (queue == null) {
                    queue = new NotificationQueue<Object>(4);
                    this.queue = queue;
                }
                queue.add(NotificationLite.complete());
                return;
            }

            emitting = true;
        }

        source.onComplete();
    }

    /**
     * Takes the whole queue under the lock and replays it outside. Producers can keep appending to
     * a fresh queue meanwhile. emitting is cleared under the same lock that finds no queue, so an
     * entry is never left behind with no thread emitting.
     */
    void drainQueue() {
        NotificationQueue<Object> queue;
        for (;;) {
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    emitting = false;
                    return;
                }
                this.queue = null;
            }

            queue.forEachWhile(this);
        }
    }

    /**
     * Called by forEachWhile for each queued entry, handing it to NotificationLite.accept together
     * with source.
     */
    @Override
    public boolean test(Object o) {
        return NotificationLite.accept(o, source);
    }
}
