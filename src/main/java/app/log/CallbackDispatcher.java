/*
 * Calls a callback's onComplete directly, on the caller's thread.
 */
package app.log;

final class CallbackDispatcher {
    static void dispatch(TaskCallback callback) {
        callback.onComplete();
    }
}
