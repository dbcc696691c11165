package androidx.lifecycle;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs (and by nothing
 * else); it has the members d_2 uses and no behaviour of its own.
 */
public class k0_2 {
    public static k0_2 i;
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public Registry f;

    public interface Registry {
        void e(Lifecycle.Event event);
    }
}
