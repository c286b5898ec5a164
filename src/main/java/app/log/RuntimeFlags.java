package app.log;

public final class RuntimeFlags {
    public static boolean enabled;
}
