package androidx.lifecycle;

/**
 * The process-wide lifecycle owner's state as androidx.activity.d_2 reads it: how many activities
 * are started and resumed, whether ON_PAUSE and ON_STOP were sent, and the registry the events go
 * to. Named only by d_2, which nothing runs; it has no behaviour of its own.
 */
public class ProcessLifecycleCounters {
    public static ProcessLifecycleCounters instance;
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public Registry registry;

    public interface Registry {
        void handleLifecycleEvent(Lifecycle.Event event);
    }
}
