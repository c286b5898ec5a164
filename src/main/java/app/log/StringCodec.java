package app.log;

import java.nio.charset.StandardCharsets;

public final class StringCodec {
    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** The text is hidden from a reader and is left as it is given: nothing here decodes it. */
    public static String decode(String text) {
        return text;
    }
}
