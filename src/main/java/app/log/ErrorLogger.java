/*
 * Writes a throwable, with its class and method, to the Android error log.
 */
package app.log;

import android.util.Log;

public final class ErrorLogger {
    public static void log(Throwable throwable, String className, String methodName) {
        Log.e("ErrorLogger", className + "." + methodName + ": " + throwable, throwable);
    }
}
