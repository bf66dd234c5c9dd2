package unnamed;

/**
 * Combines two values into one, as ApiObservable.zip does with one value of each source.
 */
public interface BiFunction<T1, T2, R> {

    /**
     * Any exception thrown here is left to the caller to handle.
     */
    R apply(T1 t1, T2 t2) throws Exception;
}
