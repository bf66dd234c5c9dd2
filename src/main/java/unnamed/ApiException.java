package unnamed;

/**
 * A server reply that reports failure: either a CommonResponse with success false, or an HTTP
 * status outside 2xx. BaseApiObserver hands it to its ApiErrorListener instead of a toast.
 */
public class ApiException extends Exception {

    /**
     * HTTP status of the reply; 200 when the server answered but its CommonResponse says failure.
     */
    private final int status;
    /**
     * The server's code, e.g. "10000" (log in again) or "401"; the HTTP status as text when the
     * reply carried no CommonResponse.
     */
    private final String code;
    /**
     * May be null or empty; getErrorMessage covers both.
     */
    private final String msg;

    public ApiException(int status, String code, String msg) {
        // E.g. code "10000" and msg "token expired" give "10000: token expired"; a null msg
        // appears as "null".
        super(code + ": " + msg);
        this.status = status;
        this.code = code;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    /**
     * The server's own message, possibly null or empty.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Text to show the user: the server's message, or a general one when it sent none.
     */
    public String getErrorMessage() {
        return msg == null || msg.isEmpty() ? "服务器异常，请稍后重试" : msg;
    }
}
