/*
 * Checks the log package's helpers: a chain of byte codecs, the upload and device-info request
 * descriptions, preference storage for five value types, SessionChannel's finish callback and
 * cache handling through LogCache, and ResponseHelper's small mapping functions.
 */
package app.log;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.location.DeviceInfoRequest;


import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogInternalsTest {
    /**
     * Encodes the text as UTF-8.
     */
    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void transformChainRunsItsFarEndFirst() throws Exception {
        // The codecs are listed outermost first, and the output is gzip data; once unzipped, its
        // text is compared with the expected string.
        byte[] zipped = new PassthroughCodec(new SigningCodec(new EncodingCodec(null))).process(bytes("abc"));
        byte[] unzipped = new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes();
        assertEquals("YWJj||1", new String(unzipped, StandardCharsets.UTF_8));

        byte[] data = bytes("abc");
        // A passthrough codec with nothing after it returns the very same array instance.
        assertSame(data, new PassthroughCodec().process(data));
        // SigningCodec alone returns the MD5 digest of its input.
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(data), new SigningCodec().process(data));
    }

    @Test
    public void zipUploadRequestDescribesACopyOfItsBody() {
        byte[] zip = new byte[64];
        zip[0] = 9;
        ZipUploadRequest request = new ZipUploadRequest(zip, "2");
        // Changing the caller's array after construction leaves the request's body unchanged,
        // because a copy was taken.
        zip[0] = 1;
        assertEquals(9, request.getBody()[0]);
        // Content-Length is the body length, 64 here, written as text.
        assertEquals(Map.of("Content-Type", "application/zip", "Content-Length", "64"), request.getHeaders());
        assertNull(request.getParams());
        // Uploads are not retried, unlike DeviceInfoRequest.
        assertFalse(request.allowsRetry());
        assertEquals(5, request.requestMode);
        assertEquals(1, request.requestLevel);
        // The address format is hidden text; it is passed on as given, so nothing is put into it.
        String url = request.getUrl();
        // Only the start of the address is checked, and the address carries no sign parameter.
        assertTrue(url.startsWith("IaHR0cDovL2xvZ3Mu"));
        assertFalse(url.contains("sign="));
        // getUrl depends on the body's length: a 49-byte body makes it throw
        // IndexOutOfBoundsException, while 64 bytes works.
        assertThrows(IndexOutOfBoundsException.class, () -> new ZipUploadRequest(new byte[49], "2").getUrl());
    }

    @Test
    public void deviceInfoRequestDescribesItsCall() {
        byte[] body = bytes("device");
        Map<String, String> headers = Map.of("a", "b");
        DeviceInfoRequest request = new DeviceInfoRequest(body, headers);
        assertEquals("https://adiu.amap.com/ws/device/adius", request.getUrl());
        // Unlike ZipUploadRequest, the headers and body are kept by reference, not copied.
        assertSame(headers, request.getHeaders());
        assertSame(body, request.getBody());
        assertNull(request.getParams());
        assertTrue(request.allowsRetry());
        assertEquals(5, request.requestMode);
        // Retry is allowed here, and the level is 2, where the upload uses 1.
        assertEquals(2, request.requestLevel);
    }

    @Test
    public void preferencesKeepEachOfTheirFiveTypes() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper.putValue(context, "s", "text");
        PreferenceHelper.putValue(context, "i", 7);
        PreferenceHelper.putValue(context, "b", true);
        PreferenceHelper.putValue(context, "f", 1.5f);
        PreferenceHelper.putValue(context, "l", 1L << 40);
        // Reads the "amap_search" preferences file directly, to show that each value was stored
        // with its own type.
        SharedPreferences stored = context.getSharedPreferences("amap_search", 0);
        // 1L << 40 is 1099511627776, kept as a long.
        assertEquals("text 7 true 1.5 1099511627776", stored.getString("s", null) + " " + stored.getInt("i", 0) + " "
                + stored.getBoolean("b", false) + " " + stored.getFloat("f", 0) + " " + stored.getLong("l", 0));
        assertEquals("text", PreferenceHelper.getValue(context, "s"));
        assertEquals(7, PreferenceHelper.getValue(context, "i"));
        assertEquals(1L << 40, PreferenceHelper.getValue(context, "l"));
        // A key that was never set reads as an empty string, not null.
        assertEquals("", PreferenceHelper.getValue(context, "never set"));
    }

    /**
     * Starts an empty task and waits up to 5 seconds for it; the tests use this to let the
     * background work started by finish run first.
     */
    private static void awaitBackground() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        new BackgroundTask() {
            @Override
            public void run() {
                done.countDown();
            }
        }.start();
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void finishedSessionRunsItsCallbackHoldingTheMainLooperThenDropsItsCache() throws Exception {
        List<Boolean> heldLooper = new ArrayList<>();
        SessionChannel session = new SessionChannel("session-1");
        session.log("one");
        session.log("two");
        // The callback runs while holding the main Looper's monitor, and passing true then drops
        // the session's cached lines.
        session.finish(() -> heldLooper.add(Thread.holdsLock(Looper.getMainLooper())), true);
        awaitBackground();
        assertEquals(List.of(true), heldLooper);
        assertEquals(List.of(), LogCache.lines("session-1"));

        SessionChannel kept = new SessionChannel("session-2");
        kept.log("three");
        // Passing false keeps the cached lines after the callback runs.
        kept.finish(() -> heldLooper.add(true), false);
        awaitBackground();
        assertEquals(List.of("three"), LogCache.lines("session-2"));

        // When the callback throws, the cache is kept even with true, because the drop happens
        // only after a normal return.
        kept.finish(() -> {
            throw new IllegalStateException("callback failed");
        }, true);
        awaitBackground();
        assertEquals("a callback that throws keeps the cache", List.of("three"), LogCache.lines("session-2"));
    }

    @Test
    public void responseHelpers() {
        ShadowLog.clear();
        JSONException cause = new JSONException("bad");
        // Returns a new exception with the given message, and logs the cause under ErrorLogger
        // with a message starting "JSONHelper.parse".
        assertEquals("protocol", ResponseHelper.logAndCreateException(cause, "JSONHelper", "parse", "protocol").getMessage());
        assertTrue(ShadowLog.getLogsForTag("ErrorLogger").stream().anyMatch(log -> log.throwable == cause
                && log.msg.startsWith("JSONHelper.parse")));

        HashMap<Long, Long> map = new HashMap<>();
        // putIntoMap(2, map, 1L, 3) stores 2 under key 1 and returns 3.
        assertEquals(Long.valueOf(3), ResponseHelper.putIntoMap(2, map, 1L, 3));
        assertEquals(Long.valueOf(2), map.get(1L));

        // Each helper maps 1, 2 and 3 to -1, 0 and 1.
        for (int i = 1; i <= 3; i++) {
            assertEquals(i - 2, ResponseHelper.toOrderValue(i));
            assertEquals(i - 2, ResponseHelper.toComparison(i));
            assertEquals(i - 2, ResponseHelper.toSignum(i));
        }
        // Inputs outside 1 to 3 throw NullPointerException instead of returning a value.
        assertThrows(NullPointerException.class, () -> ResponseHelper.toOrderValue(0));
        assertThrows(NullPointerException.class, () -> ResponseHelper.toComparison(4));
        assertThrows(NullPointerException.class, () -> ResponseHelper.toSignum(-1));

        // Only states 4 and 5 count as terminal.
        assertEquals("false false false true true", ResponseHelper.isTerminalState(1) + " " + ResponseHelper.isTerminalState(2)
                + " " + ResponseHelper.isTerminalState(3) + " " + ResponseHelper.isTerminalState(4) + " "
                + ResponseHelper.isTerminalState(5));
        assertThrows(NullPointerException.class, () -> ResponseHelper.isTerminalState(6));
    }
}
