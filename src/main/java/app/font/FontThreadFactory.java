/*
 * Creates worker threads named fonts-androidx that lower themselves to Android's background
 * priority, value 10, once they start running.
 */
package app.font;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int threadPriority;

    public FontThreadFactory() {
        this.threadName = "fonts-androidx";
        this.threadPriority = 10;
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new PriorityThread(r, this.threadName, this.threadPriority);
    }
}
