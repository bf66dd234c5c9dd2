package unnamed;

/**
 * Takes each value of an ApiObservable subscribed with subscribe(consumer), such as a permission
 * answer, a timer tick or a server reply.
 */
public interface Consumer<T> {

    /**
     * Implementations may throw any checked exception straight out of accept.
     */
    void accept(T t) throws Exception;
}
