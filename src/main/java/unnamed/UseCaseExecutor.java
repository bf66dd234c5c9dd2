/*
 * Lazily created singleton that runs a BaseApiTask with a request object and returns that task's
 * scheduled observable.
 */
package unnamed;

import java.io.IOException;

public final class UseCaseExecutor {

    private UseCaseExecutor() {
    }

    public final static UseCaseExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public <T> ApiObservable<T> execute(Object object, BaseApiTask<T> useCase) {
        ApiObservable<T> apiObservable = null;
        try {
            apiObservable = useCase.execute(object);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return apiObservable;
    }

    /**
     * Lazy holder: the JVM creates INSTANCE once, on the first getInstance call.
     */
    static class InstanceHolder {
        private static final UseCaseExecutor INSTANCE = new UseCaseExecutor();
    }
}
