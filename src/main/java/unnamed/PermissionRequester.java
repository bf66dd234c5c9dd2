/*
 * request and requestEach return an ApiObservable that, on each subscription, makes a Request,
 * gives it to the observer as its disposable and passes it to ask. ask marks the permissions
 * already held, answers at once when none is missing, and otherwise hands the missing ones to the
 * headless PermissionFragment. The fragment keeps each Request under its own request code until
 * the system's result arrives. It then writes the grants back by permission name and calls answer,
 * which drops the result if the Request was disposed.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user for runtime permissions through a fragment without a view that it adds to the
 * activity, and answers on the main thread when the user has chosen. Permissions that are already
 * granted, and every permission before Android 6, are answered at once.
 */
public class PermissionRequester {
    /**
     * Lets a later request on the same activity find and reuse the fragment instead of adding
     * another.
     */
    private static final String FRAGMENT_TAG = "PermissionRequester";

    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true if every permission is granted, false otherwise, then completes.
     */
    public ApiObservable<Boolean> request(final String... permissions) {
        return new ApiObservable<Boolean>() {
            @Override
            protected void subscribeActual(final RxObserver<? super Boolean> observer) {
                final Request request = new Request(permissions) {
                    @Override
                    void onAnswered(boolean[] granted) {
                        // Every answer is ANDed in, so for {true, false} the result is false; an
                        // empty permission list gives true.
                        boolean all = true;
                        for (boolean g : granted) {
                            all &= g;
                        }
                        observer.onNext(all);
                        observer.onComplete();
                    }
                };
                // The observer gets its disposable before ask, because ask may answer
                // synchronously inside this call.
                observer.onSubscribe(request);
                ask(request);
            }
        };
    }

    /**
     * Emits a Permission for each permission, in the order given, then completes.
     */
    public ApiObservable<Permission> requestEach(final String... permissions) {
        return new ApiObservable<Permission>() {
            @Override
            protected void subscribeActual(final RxObserver<? super Permission> observer) {
                final Request request = new Request(permissions) {
                    @Override
                    void onAnswered(boolean[] granted) {
                        // granted was sized from this same array, so index i matches
                        // permissions[i].
                        for (int i = 0; i < permissions.length; i++) {
                            observer.onNext(new Permission(permissions[i], granted[i]));
                        }
                        observer.onComplete();
                    }
                };
                observer.onSubscribe(request);
                ask(request);
            }
        };
    }

    private void ask(Request request) {
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < request.permissions.length; i++) {
            // Before Android 6 each permission is counted as granted without a check.
            request.granted[i] = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || ContextCompat.checkSelfPermission(activity, request.permissions[i]) == PackageManager.PERMISSION_GRANTED;
            if (!request.granted[i]) {
                missing.add(request.permissions[i]);
            }
        }
        if (missing.isEmpty()) {
            // With nothing to ask, the answer is given on the subscribing thread and no fragment
            // is added.
            request.answer();
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNow attaches the fragment before requestPermissions is called on it; a plain
            // commit would run only later.
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        // Only the missing permissions are asked; the held ones keep granted true.
        fragment.ask(missing.toArray(new String[0]), request);
    }

    /**
     * One question to the user; disposing it drops the answer.
     */
    abstract static class Request implements RxDisposable {
        final String[] permissions;
        final boolean[] granted;
        /**
         * Volatile, so a dispose on one thread is seen by answer on another.
         */
        private volatile boolean disposed;

        Request(String[] permissions) {
            this.permissions = permissions;
            this.granted = new boolean[permissions.length];
        }

        void answer() {
            if (!disposed) {
                onAnswered(granted);
            }
        }

        abstract void onAnswered(boolean[] granted);

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /**
     * Receives the user's answers for the requests it was given.
     */
    public static class PermissionFragment extends Fragment {
        private final SparseArray<Request> pending = new SparseArray<>();
        /**
         * Starts at 1 and only grows, so no two pending requests share a code.
         */
        private int nextRequestCode = 1;

        void ask(String[] permissions, Request request) {
            int requestCode = nextRequestCode++;
            pending.put(requestCode, request);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Request request = pending.get(requestCode);
            if (request == null) {
                // A code with no pending request is ignored.
                return;
            }
            // Removed before answering, so each request is answered at most once.
            pending.remove(requestCode);
            // Matched by name, because the system's arrays follow the asked (missing) order, not
            // the request's. For a request [A, B, C] where only B was asked, result [B] writes
            // granted[1]. If the user dismisses the dialog the arrays are empty and the missing
            // entries stay false.
            for (int i = 0; i < permissions.length; i++) {
                for (int j = 0; j < request.permissions.length; j++) {
                    if (request.permissions[j].equals(permissions[i])) {
                        request.granted[j] = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
            }
            request.answer();
        }
    }
}
