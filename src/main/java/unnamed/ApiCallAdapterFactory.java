package unnamed;

import com.dradalix.locallife.lib.retrofit.CommonResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets LocalLifeApi return ApiObservable: each call becomes an observable that runs the request
 * when subscribed, on whatever thread subscribes (BaseApiTask sets it with subscribeOn).
 */
public class ApiCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Null tells Retrofit this factory does not handle the return type, so it tries the next
        // factory.
        if (getRawType(returnType) != ApiObservable.class) {
            return null;
        }
        // A raw ApiObservable names no body type for the converter.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("ApiObservable return type must be parameterized as ApiObservable<Foo>");
        }
        // E.g. ApiObservable<CommonResponse> gives CommonResponse; ApiObservable<? extends Foo>
        // gives Foo.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, ApiObservable<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ApiObservable<Object> adapt(Call<Object> call) {
                return new CallObservable<>(call);
            }
        };
    }

    /**
     * Emits the body of one reply, then completes. A reply outside 2xx, or a CommonResponse whose
     * success is false, arrives as an ApiException; a failed connection as its IOException.
     */
    static final class CallObservable<T> extends ApiObservable<T> {

        private final Call<T> originalCall;

        CallObservable(Call<T> originalCall) {
            this.originalCall = originalCall;
        }

        @Override
        protected void subscribeActual(RxObserver<? super T> observer) {
            // A Call runs once, so every subscription sends its own copy.
            final Call<T> call = originalCall.clone();
            CallDisposable disposable = new CallDisposable(call);
            // onSubscribe comes before the request, so an observer that disposes at once stops it
            // before it is sent.
            observer.onSubscribe(disposable);
            if (disposable.isDisposed()) {
                return;
            }
            T body;
            try {
                // Blocks the subscribing thread until the reply or a failure.
                Response<T> response = call.execute();
                if (!response.isSuccessful()) {
                    // E.g. a 404 reply gives status 404 and code "404".
                    throw new ApiException(response.code(), String.valueOf(response.code()), response.message());
                }
                body = response.body();
                if (body instanceof CommonResponse && !((CommonResponse) body).isSuccess()) {
                    CommonResponse common = (CommonResponse) body;
                    throw new ApiException(response.code(), common.getCode(), common.getMessage());
                }
            } catch (Throwable t) {
                // A failure caused by dispose cancelling the call is not reported, since the
                // observer has left.
                if (!disposable.isDisposed()) {
                    observer.onError(t);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                observer.onNext(body);
            }
            if (!disposable.isDisposed()) {
                observer.onComplete();
            }
        }
    }

    /**
     * Disposing cancels the call, which ends a request that is under way.
     */
    static final class CallDisposable implements RxDisposable {

        private final Call<?> call;
        private volatile boolean disposed;

        CallDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            // The flag is set before cancel, so the failure that cancel causes in execute is
            // already seen as disposed.
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
