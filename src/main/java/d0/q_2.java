package d0;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs (and by nothing
 * else); it has the members d_2 uses and no behaviour of its own.
 */
public class q_2 {
    public c0.f_2 pendingValue;
}
