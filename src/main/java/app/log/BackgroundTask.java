package app.log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Work that runs off the main thread, on one shared background thread. */
public abstract class BackgroundTask implements Runnable {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "amap-background");
        thread.setDaemon(true);
        return thread;
    });

    public final void start() {
        EXECUTOR.execute(this);
    }
}
