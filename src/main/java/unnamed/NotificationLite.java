package unnamed;

/**
 * Turns observer calls into queue entries and back. A value stands for itself, and the other
 * calls are wrapped, so a queue of Object can hold all of them.
 */
final class NotificationLite {

    /**
     * Compared by identity in accept. The toString only names it in debug output.
     */
    private static final Object COMPLETE = new Object() {
        @Override
        public String toString() {
            return "NotificationLite.Complete";
        }
    };

    private NotificationLite() {
    }

    /**
     * accept tells entries apart by type, so an ErrorNotification or DisposableNotification passed
     * in as a value would replay as that call.
     */
    static <T> Object next(T value) {
        return value;
    }

    static Object complete() {
        return COMPLETE;
    }

    static Object error(Throwable e) {
        return new ErrorNotification(e);
    }

    static Object disposable(RxDisposable d) {
        return new DisposableNotification(d);
    }

    /**
     * Replays one entry on the observer. Returns true for a terminal entry (error or complete),
     * after which nothing more may be replayed.
     */
    @SuppressWarnings("unchecked")
    static <T> boolean accept(Object o, RxObserver<? super T> observer) {
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        } else if (o instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) o).error);
            return true;
        } else if (o instanceof DisposableNotification) {
            // A disposable entry is not terminal, so the replay goes on.
            observer.onSubscribe(((DisposableNotification) o).disposable);
            return false;
        }
        // Anything else, null included, is treated as a value of type T.
        observer.onNext((T) o);
        return false;
    }

    static final class ErrorNotification {
        final Throwable error;

        ErrorNotification(Throwable error) {
            this.error = error;
        }
    }

    static final class DisposableNotification {
        final RxDisposable disposable;

        DisposableNotification(RxDisposable disposable) {
            this.disposable = disposable;
        }
    }
}
