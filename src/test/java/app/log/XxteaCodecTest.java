/*
 * Checks XxteaCodec.encrypt against fixed ciphertexts. The cases cover padding to whole 32-bit
 * words, a key shorter than 16 bytes, a single-word input and empty input.
 */
package app.log;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import org.junit.Test;

public class XxteaCodecTest {
    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    // Expected values come from an independent XXTEA written from the published algorithm.
    @Test
    public void encryptsPaddedWordsWithTheXxteaRounds() {
        // The 13 input bytes are padded to 16, so the output is 32 hex digits.
        assertArrayEquals(HexFormat.of().parseHex("e5e98f953d2e9d4674639d7a719c1ad5"),
                XxteaCodec.encrypt(bytes("hello world!!"), bytes("0123456789abcdef")));
    }

    @Test
    public void fullWordInputGetsFourPaddingBytesAndAShortKeyIsZeroFilled() {
        // Eight bytes, already two whole words, still gain four padding bytes, giving the 12-byte
        // (24 hex digit) output.
        assertArrayEquals(HexFormat.of().parseHex("f1219f4e6ef14bdc60c38fbd"),
                XxteaCodec.encrypt(bytes("abcdefgh"), bytes("key")));
    }

    @Test
    public void oneWordIsPaddedButNotMixedAndEmptyInputIsReturnedAsIs() {
        // "ab" is padded with two bytes of value 2 to one word, and that single word comes back
        // unencrypted.
        assertArrayEquals(new byte[] {'a', 'b', 2, 2}, XxteaCodec.encrypt(bytes("ab"), bytes("key")));
        byte[] empty = new byte[0];
        // assertSame requires the very same array instance back, not an equal copy.
        assertSame(empty, XxteaCodec.encrypt(empty, bytes("key")));
    }
}
