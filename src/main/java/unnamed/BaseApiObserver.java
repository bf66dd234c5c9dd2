/*
 * Routes the callbacks of one reactive request. onSubscribe keeps the disposable and posts a start
 * message to an optional LoadingHandler. onNext passes each value to the subclass's handleResult.
 * onError turns the failure into a toast or an API-error dispatch, then disposes and posts the end
 * message. onComplete only posts the end message.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class BaseApiObserver<T> implements CancelCallback, RxObserver<T> {

    private Context context;
    private RxDisposable disposable;
    private LoadingHandler handler;
    private ApiErrorListener errorListener;

    public BaseApiObserver(Context context) {
        this(context, null);
    }

    public BaseApiObserver(Context context, ApiErrorListener errorListener) {
        this.context = context;
        this.errorListener = errorListener;
    }

    public BaseApiObserver(Context context, boolean cancelable, boolean showEnabled, ApiErrorListener errorListener) {
        this.errorListener = errorListener;
        this.context = context;
        // Only this constructor creates the handler; with the other two it stays null, so no start
        // or end messages are posted.
        handler = new LoadingHandler(context, this, cancelable, showEnabled);
    }

    public interface ApiErrorListener {
        boolean handleApiError(ApiException e);
    }

    @Override
    public void onSubscribe(RxDisposable d) {
        // dispose() reads this field, so onSubscribe must have run before onError or any direct
        // dispose call.
        disposable = d;
        sendStartMessage();
    }

    @Override
    public void onNext(T baseModel) {
        handleResult(baseModel);
    }

    @Override
    public void onError(Throwable e) {
        // A timeout and a connection failure each get their own toast; ApiException goes to
        // dispatchApiError, and anything else gets the generic toast.
        if (e instanceof SocketTimeoutException) {
            ToastUtils.showCenteredToast(context, "连接超时，请重试！");
        } else if (e instanceof ConnectException) {
            ToastUtils.showCenteredToast(context, "连接异常，请检查网络！");
        } else if (e instanceof ApiException) {
            dispatchApiError(e);
        } else {
            ToastUtils.showCenteredToast(context, "未知异常");
        }
        dispose();
        sendEndMessage();
    }

    /**
     * Returns true for code "10000" after finishing every tracked activity; otherwise returns the
     * listener's answer, or false when there is no listener.
     */
    private boolean dispatchApiError(Throwable e) {
        boolean result = true;

        // code "10000" is handled globally instead of by the listener
        if ("10000".equals(((ApiException) e).getCode())) {
            Log.d("onApiErrorDispatch", "deal a api exception! " + ((ApiException) e).getCode());
            Log.i("Lena", "activity长度-----" + ActivityStackManager.getInstance().getActivities().size());
            ActivityStackManager.getInstance().finishAllActivities();
            return result;
        }

        Log.d("‘onApiErrorDispatch’", "onApiErrorEvent: " + ((ApiException) e).getStatus() + ", " + ((ApiException) e).getMsg());
        result = errorListener != null && errorListener.handleApiError((ApiException) e);
        return result;
    }

    protected abstract void handleResult(T response);

    @Override
    public void onComplete() {
        sendEndMessage();
    }

    // message 1: start of the request
    private void sendStartMessage() {
        if (handler != null) {
            handler.obtainMessage(1).sendToTarget();
        }
    }

    // message 2: end of the request
    private void sendEndMessage() {
        if (handler != null) {
            handler.obtainMessage(2).sendToTarget();
            // Clearing the handler makes the end message post at most once, for example when
            // onError and then onComplete both call this.
            handler = null;
        }
    }

    @Override
    public void dispose() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
