/*
 * Makes threads in one of two styles chosen by switching_field. Value 0 gives a maximum-priority
 * thread with a fixed name. Any other value gives a thread named from a fixed prefix and a shared
 * counter that starts at 1.
 */
package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactoryImpl implements ThreadFactory {
    /** Numbers the Bugly threads (Bugly keeps its counter package-private). */
    public static final AtomicInteger buglyThreadCount = new AtomicInteger(1);

    public final Object source;
    public final int switching_field;

    public ThreadFactoryImpl(int i, Object obj) {
        this.switching_field = i;
        this.source = obj;
    }

    public final Thread newThread(Runnable runnable) {
        switch(this.switching_field) {
            case 0:
                Thread thread = new Thread(runnable);
                // Priority 10 equals Thread.MAX_PRIORITY.
                thread.setPriority(10);
                thread.setName("CameraX-camerax_high_priority");
                return thread;
            default:
                Thread thread2 = new Thread(runnable);
                // The counter is static, so numbering is shared by every factory instance:
                // suffixes 1, 2, 3 and so on.
                thread2.setName("BuglyThread-" + buglyThreadCount.getAndIncrement());
                return thread2;
        }
    }
}
