package app.log;

/** The search web service's base address, from the system property amap.search.host. */
public final class ApiHostProvider {
    public static String getHost() {
        return System.getProperty("amap.search.host", "");
    }
}
