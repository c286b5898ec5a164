/*
 * Hex-encodes the bytes that ByteConverter.convert makes from the data, in lower case with no
 * separators, and rethrows a missing-algorithm error unchecked.
 */
package app.log;

import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public final class SignUtil {
    /** The lower-case hex MD5 of the data. */
    public static String sign(byte[] data) {
        try {
            return HexFormat.of().formatHex(ByteConverter.convert(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
