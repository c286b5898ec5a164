package diagnostics;

import android.util.Log;

import app.activity.result.TraceMessageCodec;

/** Logs the bridge's object references, for debugging a failed call. */
public final class HeapReporter {
    public static void log(String prefix) {
        Log.d("fluttify-java", prefix + TraceMessageCodec.HEAP);
    }
}
