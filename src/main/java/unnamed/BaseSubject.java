/*
 * Base for objects that are both an ApiObservable and an RxObserver. toSerialized wraps one in a
 * SerializedObserver unless it already is one, so repeated calls add no extra layer.
 */
package unnamed;

public abstract class BaseSubject<T> extends ApiObservable<T> implements RxObserver<T>{

    public final BaseSubject<T> toSerialized() {
        if (this instanceof SerializedObserver) {
            return this;
        }
        return new SerializedObserver<T>(this);
    }
}
