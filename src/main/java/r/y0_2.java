package r;

/**
 * Stand-in for an R8-obfuscated library internal named only by the dead androidx.activity.d_2
 * (and nothing else); it has the members d_2 uses and no behaviour of its own.
 */
public class y0_2 extends Exception {
    public final int code;

    public y0_2(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
