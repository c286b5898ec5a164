/*
 * Two one-shot conversions of a whole byte array: to standard padded Base64 text, and to its
 * 16-byte MD5 digest.
 */
package app.log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class ByteConverter {
    /** The data as Base64 text. */
    public static String convertToString(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** The data's MD5 digest. */
    public static byte[] convert(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("MD5").digest(data);
    }
}
