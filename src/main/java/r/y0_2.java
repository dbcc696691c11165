package r;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs (and by nothing
 * else); it has the members d_2 uses and no behaviour of its own.
 */
public class y0_2 extends Exception {
    public final int code;

    public y0_2(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
