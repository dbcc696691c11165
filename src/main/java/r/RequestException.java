package r;

/**
 * The error, with a code and a message, that androidx.activity.d_2 reports to a PendingRequest's
 * callback. Named only by PendingRequest and d_2, which nothing runs.
 */
public class RequestException extends Exception {
    public final int code;

    public RequestException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
