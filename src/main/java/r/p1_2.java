package r;

/**
 * Placeholder type named only by androidx.activity.d_2, which nothing runs (and by nothing
 * else); it has the members d_2 uses and no behaviour of its own.
 */
public class p1_2 {
    public final Object k = new Object();
    public boolean l;
    public Image m;
    public Surface n;
    public Task r;

    public interface Image extends AutoCloseable {
        void e();

        @Override
        void close();
    }

    public interface Surface {
        void release();
    }

    public interface Task {
        void a();
    }
}
