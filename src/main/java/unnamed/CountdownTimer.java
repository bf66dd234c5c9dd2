/*
 * Runs a repeating tick delivered on the main thread and passes each tick value to a listener,
 * keeping the subscription handle so a later start or cancel can stop the running one.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    private RxDisposable disposable;

    /**
     * Each call stops the countdown that an earlier call started, then starts a new one.
     */
    public void startCountdown(long periodMillis, final TickListener listener) {
        cancel();
        ApiObservable.interval(periodMillis, TimeUnit.MILLISECONDS).observeOn(SchedulerProvider.mainThread()).subscribe(new RxObserver<Long>() {

            @Override
            public void onSubscribe(@NonNull RxDisposable d) {
                // Stored here so cancel() can dispose it; until this runs, cancel has nothing to
                // stop.
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Long tick) {
                notifyTick(tick);
            }

            public void notifyTick(@NonNull Long tick) {
                // A null listener is allowed; ticks still arrive and are dropped.
                if (listener != null)
                    listener.onTick(tick);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Does nothing when no countdown was started or it is already disposed, so repeat calls have
     * no further effect.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    public interface TickListener {

        void onTick(long sec);
    }
}
