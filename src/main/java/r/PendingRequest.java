package r;

/**
 * A request with an error callback, which androidx.activity.d_2 cancels by reporting a
 * RequestException. Named only by d_2, which nothing runs; it has no behaviour of its own.
 */
public class PendingRequest {
    public Callback callback;

    public interface Callback {
        void onError(RequestException error);
    }
}
