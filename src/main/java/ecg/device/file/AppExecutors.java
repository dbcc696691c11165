package ecg.device.file;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background executor for file, zip, upload and BLE sync work. getInstance(),
 * taskExecutor() and getIoExecutor() all give the same pool.
 */
public final class AppExecutors implements Executor {
    private static volatile AppExecutors instance;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public static Executor taskExecutor() {
        return getInstance();
    }

    public static Executor getIoExecutor() {
        return getInstance();
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
