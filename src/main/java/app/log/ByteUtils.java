/*
 * Converts between text and bytes as UTF-8, and gzip-compresses a byte array held in memory.
 */
package app.log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public final class ByteUtils {
    public static byte[] fromString(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String asString(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Gzip-compresses the data. */
    public static byte[] convert(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing gzip at the end of the try writes its trailer into out, so toByteArray is called
        // only after the block.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
