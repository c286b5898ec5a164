package logging;

/** The bridge's debug-log switch, off unless the app sets it. */
public final class DebugLogger {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
