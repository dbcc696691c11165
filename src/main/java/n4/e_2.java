package n4;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs (and by nothing
 * else); it has the members d_2 uses and no behaviour of its own.
 */
public class e_2 {
    public boolean c;
    public Object e;
    public int b;

    public void a(int state) {
    }
}
