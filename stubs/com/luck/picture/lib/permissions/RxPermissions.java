package com.luck.picture.lib.permissions;

/*
 * Stand-in for PictureSelector's RxPermissions (com.luck.picture.lib.permissions), which no
 * registry here serves. It answers through the app's own ApiObservable.
 */

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import unnamed.ApiObservable;
import unnamed.RxDisposable;
import unnamed.RxObserver;

/**
 * Asks Android for permissions on behalf of an activity.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * On subscribe, asks for the permissions that are not granted yet and emits one answer, true
     * when all of them are granted, then completes. When all are granted already, nobody is
     * asked.
     */
    public ApiObservable<Boolean> request(final String... permissions) {
        return new ApiObservable<Boolean>() {
            @Override
            protected void subscribeActual(final RxObserver<? super Boolean> observer) {
                final Answer answer = new Answer(observer);
                observer.onSubscribe(answer);
                // Before Android 6 this stub can answer false, for a permission that
                // checkSelfPermission denies. The library's RxPermissions counts every permission
                // as granted there and emits true.
                if (allGranted(permissions)) {
                    answer.deliver(true);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // Before Android 6 a permission is granted at install or never.
                    answer.deliver(false);
                } else {
                    RequestFragment fragment = new RequestFragment();
                    fragment.answer = answer;
                    FragmentManager manager = activity.getFragmentManager();
                    manager.beginTransaction().add(fragment, TAG).commit();
                    manager.executePendingTransactions();
                    fragment.requestPermissions(permissions, RequestFragment.REQUEST_CODE);
                }
            }
        };
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Hands the answer to the observer unless the subscription was disposed. */
    static final class Answer implements RxDisposable {

        private final RxObserver<? super Boolean> observer;
        private volatile boolean disposed;

        Answer(RxObserver<? super Boolean> observer) {
            this.observer = observer;
        }

        void deliver(boolean granted) {
            if (!disposed) {
                observer.onNext(granted);
            }
            if (!disposed) {
                observer.onComplete();
            }
        }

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
     * Invisible fragment that asks Android and hears its answer, then removes itself.
     */
    public static class RequestFragment extends Fragment {

        static final int REQUEST_CODE = 42;

        Answer answer;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (answer != null) {
                answer.deliver(granted);
            }
        }
    }
}
