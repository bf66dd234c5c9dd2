/*
 * Base for use cases that build an ApiObservable. execute stores the request, and subscribeUseCase
 * then asks the subclass for its observable and binds it to SchedulerProvider's subscribe and
 * observe schedulers. Because params is set first, getRequest already returns the request inside
 * createObservable.
 */
package unnamed;

import java.io.IOException;

public abstract class BaseApiTask<R> {

    private Object params;

    public ApiObservable execute(Object object) throws IOException {
        params = object;
        return subscribeUseCase();
    }

    private ApiObservable subscribeUseCase() throws IOException {
        ApiObservable<R> observable = createObservable();
        // A null from createObservable is treated as an error here, not as an empty result.
        if (observable == null) {
            throw new IllegalStateException(" use case observable can not be null!");
        }

        SchedulerProvider provider = SchedulerProvider.getInstance();
        return observable.subscribeOn(provider.getSubscribeScheduler())
                .observeOn(provider.getObserveScheduler());
    }


    public abstract ApiObservable<R> createObservable();


    /**
     * Unchecked cast: T is whatever the caller assigns to, so a mismatched type throws
     * ClassCastException at the caller.
     */
    public <T> T  getRequest(){
        return (T) params;
    }


    /**
     * Runs through UseCaseExecutor, which returns null instead of throwing when execute throws
     * IOException.
     */
    public ApiObservable<R> toObservable(Object params) {
        return UseCaseExecutor.getInstance().execute(params, this);
    }

}
