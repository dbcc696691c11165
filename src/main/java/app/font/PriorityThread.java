/*
 * Thread that applies its Android priority from inside run, because the one-argument
 * setThreadPriority affects the calling thread.
 */
package app.font;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
