/*
 * Dispatches a callback while holding the main Looper's monitor, then optionally clears the
 * session's log cache; any throwable is printed rather than propagated to the caller.
 */
package app.log;

import android.os.Looper;

final class MainLooperTask extends BackgroundTask {
    final TaskCallback callback;
    final SessionChannel session;
    final boolean shouldClearCache;

    MainLooperTask(SessionChannel sessionChannel, TaskCallback callback, boolean clearCache) {
        this.session = sessionChannel;
        this.callback = callback;
        this.shouldClearCache = clearCache;
    }

    @Override
    public final void run() {
        try {
            synchronized (Looper.getMainLooper()) {
                CallbackDispatcher.dispatch(this.callback);
            }
            if (shouldClearCache) {
                // Runs only after dispatch returns normally, so if dispatch throws, the cache
                // entry for this session key is left in place.
                LogCache.clear(session.cacheKey);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
