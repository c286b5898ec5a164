/*
 * Encrypts bytes with XXTEA: the input is padded to a whole number of 32-bit words, packed
 * little-endian into ints, mixed in place with a four-word key, and unpacked little-endian again.
 * Only the encrypt direction exists here.
 */
package app.log;

public final class XxteaCodec {
    public static byte[] encrypt(byte[] data, byte[] key) {
        // Empty input comes back as the same array, unpadded and unencrypted.
        if (data.length == 0) {
            return data;
        }
        int length = data.length;
        // Padding is always 1 to 4 bytes: 5 bytes get 3 bytes of value 3 to reach 8, while 8 bytes
        // get a full 4 to reach 12.
        int padding = 4 - length % 4;
        int paddedLength = (length / 4 + 1) * 4;
        byte[] padded = new byte[paddedLength];
        System.arraycopy(data, 0, padded, 0, data.length);
        // every padding byte holds the number of padding bytes
        for (; length < paddedLength; length++) {
            padded[length] = (byte) padding;
        }

        int[] values = toIntArray(padded);
        int[] keyWords = toIntArray(key);
        int last = values.length - 1;
        // A single word (inputs of 1 to 3 bytes) skips mixing, so the output is just the padded
        // input.
        if (last > 0) {
            // Keys shorter than 16 bytes are zero-filled to four words; only the first four words
            // are ever indexed.
            if (keyWords.length < 4) {
                int[] fullKey = new int[4];
                System.arraycopy(keyWords, 0, fullKey, 0, keyWords.length);
                keyWords = fullKey;
            }
            int z = values[last];
            // Two words give 52/2+6 = 32 rounds; longer inputs get fewer, down to 6.
            int rounds = 52 / (last + 1) + 6;
            int sum = 0;
            while (rounds-- > 0) {
                // adds the XXTEA delta 0x9E3779B9
                sum -= 1640531527;
                int e = sum >>> 2 & 3;
                int p;
                for (p = 0; p < last; p++) {
                    int y = values[p + 1];
                    z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ keyWords[p & 3 ^ e])) + values[p];
                    values[p] = z;
                }
                int y = values[0];
                z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ keyWords[e ^ p & 3])) + values[last];
                values[last] = z;
            }
        }

        int outLength = values.length << 2;
        byte[] result = new byte[outLength];
        for (int i = 0; i < outLength; i++) {
            result[i] = (byte) (values[i >>> 2] >>> ((i & 3) << 3) & 0xff);
        }
        return result;
    }

    private static int[] toIntArray(byte[] bytes) {
        // Byte i lands in word i/4 at bits 8*(i%4), so bytes 0 to 3 form one little-endian int; a
        // trailing partial word is zero-filled.
        int[] ints = new int[(bytes.length + 3) >>> 2];
        int length = bytes.length;

        for (int i = 0; i < length; ++i) {
            ints[i >>> 2] |= (bytes[i] & 255) << ((i & 3) << 3);
        }

        return ints;
    }
}
