package r;

/**
 * The resources androidx.activity.d_2 releases once under a lock: an image source (e() then
 * close()), a surface, and a task (a()), with the flag that records the release. Named only by
 * d_2, which nothing runs; it has no behaviour of its own.
 */
public class SurfaceResources {
    public final Object lock = new Object();
    public boolean released;
    public Image image;
    public Surface surface;
    public Task task;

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
