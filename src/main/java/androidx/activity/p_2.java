package androidx.activity;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs (and by nothing
 * else); it has the members d_2 uses and no behaviour of its own.
 */
public final class p_2 {
    public static void a(p_2 reporter) {
    }
}
