/*
 * Checks the reactive helpers in this package under Robolectric: ApiObservable scheduling,
 * PublishSubject and its serialized form, zip and CountdownTimer. Call is a synchronous source
 * that records the thread it ran on and opens a latch once it has sent its signals. Recorder keeps
 * every signal in order, plus the thread of its latest onNext or onError. Delivery goes through
 * the main looper, so tests that cross threads poll with idleMainUntil, which sleeps and runs the
 * looper's queued work until enough events arrive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiObservableTest {

    /** A server call stand-in: records its thread, then replies with the value or the error. */
    static final class Call extends ApiObservable<String> {
        final String value;
        final Throwable error;
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * volatile because it is written on the subscribe scheduler's thread and read by the test
         * thread.
         */
        volatile Thread thread;

        Call(String value, Throwable error) {
            this.value = value;
            this.error = error;
        }

        @Override
        protected void subscribeActual(RxObserver<? super String> observer) {
            thread = Thread.currentThread();
            observer.onSubscribe(ApiObservable.disposed());
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onNext(value);
                observer.onComplete();
            }
            // Opens only after every signal was sent, so awaiting it means the source is done even
            // if main-looper delivery is still queued.
            done.countDown();
        }

        /** Built the way BaseApiTask builds it. */
        ApiObservable<String> scheduled() {
            SchedulerProvider provider = SchedulerProvider.getInstance();
            // subscribeOn moves subscribeActual off the caller's thread. observeOn sends delivery
            // to the observe scheduler, which the first test expects to be the main looper.
            return subscribeOn(provider.getSubscribeScheduler()).observeOn(provider.getObserveScheduler());
        }
    }

    static final class Recorder<T> implements RxObserver<T> {
        final List<Object> events = new ArrayList<>();
        RxDisposable disposable;
        Thread thread;

        @Override
        public void onSubscribe(RxDisposable d) {
            disposable = d;
        }

        @Override
        public void onNext(T t) {
            thread = Thread.currentThread();
            events.add(t);
        }

        @Override
        public void onError(Throwable e) {
            thread = Thread.currentThread();
            events.add(e);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    private static void idleMainUntil(List<?> events, int size) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, ending early once size is reached. It
        // never fails by itself; the asserts after it catch a shortfall.
        for (int i = 0; i < 500 && events.size() < size; i++) {
            Thread.sleep(10);
            // idle() runs the tasks posted to the main looper so far, which is where observeOn
            // delivers.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void taskChainWorksOnAnotherThreadAndDeliversOnMainLooper() throws Exception {
        Call call = new Call("reply", null);
        Recorder<String> observer = new Recorder<>();
        call.scheduled().subscribe(observer);

        idleMainUntil(observer.events, 2);

        assertEquals(2, observer.events.size());
        assertEquals("reply", observer.events.get(0));
        assertEquals("complete", observer.events.get(1));
        // The work ran off the main thread, and delivery came back onto it.
        assertNotSame(Looper.getMainLooper().getThread(), call.thread);
        assertSame(Looper.getMainLooper().getThread(), observer.thread);
    }

    @Test
    public void errorReachesOnError() throws Exception {
        IOException failure = new IOException("refused");
        Recorder<String> observer = new Recorder<>();
        new Call(null, failure).scheduled().subscribe(observer);

        idleMainUntil(observer.events, 1);

        assertEquals(1, observer.events.size());
        assertSame(failure, observer.events.get(0));
    }

    @Test
    public void disposedSubscriptionGetsNothingMore() throws Exception {
        Call call = new Call("reply", null);
        Recorder<String> observer = new Recorder<>();
        call.scheduled().subscribe(observer);
        // Waits up to five seconds for the source to finish without idling the main looper, so the
        // reply is queued but not yet delivered.
        assertTrue(call.done.await(5, TimeUnit.SECONDS));

        // Disposing before idle drops the queued onNext and onComplete, so events stays empty.
        observer.disposable.dispose();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(observer.disposable.isDisposed());
        assertTrue(observer.events.isEmpty());
    }

    @Test
    public void subjectDeliversToPresentSubscribersAndLateOnesGetOnlyTheEnd() {
        PublishSubject<String> raw = PublishSubject.create();
        BaseSubject<String> serialized = raw.toSerialized();
        // Serializing an already serialized subject returns the same object.
        assertSame(serialized, serialized.toSerialized());
        Recorder<String> first = new Recorder<>();
        Recorder<String> second = new Recorder<>();
        serialized.subscribe(first);
        // raw and serialized share subscribers, so "a" sent on raw reaches first, which subscribed
        // through serialized.
        raw.onNext("a");
        raw.subscribe(second);
        serialized.onNext("b");
        second.disposable.dispose();
        serialized.onNext("c");
        serialized.onComplete();
        Recorder<String> late = new Recorder<>();
        // A subscriber that arrives after completion gets only the completion signal.
        raw.subscribe(late);

        assertEquals(Arrays.asList("a", "b", "c", "complete"), first.events);
        assertEquals(Collections.singletonList("b"), second.events);
        assertEquals(Collections.singletonList("complete"), late.events);
    }

    @Test
    public void zipPairsBothSourcesInOrderAndEndsOnAnError() {
        PublishSubject<Integer> numbers = PublishSubject.create();
        PublishSubject<String> letters = PublishSubject.create();
        Recorder<String> observer = new Recorder<>();
        ApiObservable.zip(numbers, letters, new BiFunction<Integer, String, String>() {
            @Override
            public String apply(Integer n, String s) {
                return n + s;
            }
        }).subscribe(observer);

        // zip buffers each source and pairs values by position: 1 with "a", and 2 with "b" once it
        // arrives.
        numbers.onNext(1);
        numbers.onNext(2);
        letters.onNext("a");
        assertEquals(Collections.singletonList("1a"), observer.events);
        letters.onNext("b");
        IllegalStateException failure = new IllegalStateException();
        // The error from letters ends the zip, so 3 produces nothing and the subscription ends up
        // disposed.
        letters.onError(failure);
        numbers.onNext(3);

        assertEquals(Arrays.asList("1a", "2b", failure), observer.events);
        assertTrue(observer.disposable.isDisposed());
    }

    @Test
    public void countdownTimerTicksOnMainLooperAndStopsOnCancel() throws Exception {
        final List<Long> ticks = new ArrayList<>();
        CountdownTimer timer = new CountdownTimer();
        timer.startCountdown(10, new CountdownTimer.TickListener() {
            @Override
            public void onTick(long sec) {
                assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
                ticks.add(sec);
            }
        });

        idleMainUntil(ticks, 3);
        timer.cancel();
        // The count is taken right after cancel. After 100 ms more and another idle, an unchanged
        // size shows no tick arrived after cancelling.
        int count = ticks.size();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(count >= 3);
        // Ticks count up from 0, one by one, in order.
        assertEquals(Arrays.asList(0L, 1L, 2L), ticks.subList(0, 3));
        assertEquals(count, ticks.size());
    }
}
