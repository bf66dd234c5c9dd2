package unnamed;

/**
 * Receives what an ApiObservable emits: first onSubscribe with the handle that cancels the
 * subscription, then any number of onNext, then at most one of onError or onComplete.
 */
public interface RxObserver<T> {

    void onSubscribe(RxDisposable d);

    void onNext(T t);

    /**
     * After onError or onComplete nothing more arrives; a later error goes to RxPlugins.onError.
     */
    void onError(Throwable e);

    void onComplete();
}
