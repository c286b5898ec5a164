package app.log;

/** Work handed back when a background task is done. */
public interface TaskCallback {
    void onComplete();
}
