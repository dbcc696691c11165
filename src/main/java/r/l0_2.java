package r;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs (and by nothing
 * else); it has the members d_2 uses and no behaviour of its own.
 */
public class l0_2 {
    public final Object lock = new Object();
    public Object q;
    public a1_2 pendingItem;

    public void f(a1_2 item) {
    }
}
