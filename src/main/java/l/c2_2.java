package l;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs (and by nothing
 * else); it has the members d_2 uses and no behaviour of its own.
 */
public class c2_2 {
    public void e(c2_2 item) {
    }

    public void i(c2_2 item) {
    }
}
