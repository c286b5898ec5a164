package app.log;

/** A log session: its lines are cached under its key until it is finished. */
public final class SessionChannel {
    final String cacheKey;

    public SessionChannel(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void log(String line) {
        LogCache.add(cacheKey, line);
    }

    /** Runs callback off the calling thread, then drops the cached lines if clearCache. */
    public void finish(TaskCallback callback, boolean clearCache) {
        new MainLooperTask(this, callback, clearCache).start();
    }
}
