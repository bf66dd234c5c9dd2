package unnamed;

/**
 * Handle of a subscription or a scheduled task. After dispose, nothing more is delivered through
 * it; disposing twice does nothing.
 */
public interface RxDisposable {

    void dispose();

    /**
     * In the schedulers here this turns true on dispose and never back.
     */
    boolean isDisposed();
}
