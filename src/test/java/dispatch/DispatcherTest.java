/*
 * Drives Dispatcher through DartSide, which registers it on an in-process messenger and sends
 * standard-codec method calls as the Dart side would. Java objects cross the bridge as reference
 * strings. handOver turns an object into its reference, and object looks a reference up in
 * TraceMessageCodec.HEAP. Method keys have the form "class::method", with the receiver under
 * "__this__" and arguments under "var1", "var2" and so on. The tests cover error and
 * not-implemented replies, "::create" keys, trace callbacks sent back to Dart, and heap logging
 * when DebugLogger is on.
 */
package dispatch;

import static dispatch.DartSide.args;
import static dispatch.DartSide.handOver;
import static dispatch.DartSide.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.Log;

import com.amap.api.maps.model.AMapPara;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MVTTileOverlayOptions;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyTrafficStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.trace.LBSTraceBase;
import com.amap.api.trace.TraceLocation;
import com.amap.api.trace.TraceStatusListener;

import io.flutter.plugin.common.FlutterException;

import java.util.List;

import logging.DebugLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    private static final String MODEL = "com.amap.api.maps.model.";
    /**
     * JUnit makes a new test instance per test method, so each test gets its own DartSide and
     * Dispatcher registration.
     */
    private final DartSide dart = new DartSide();

    @Test
    public void mapModelCallsReachTheirObjects() {
        CircleOptions circle = new CircleOptions();
        String circleRef = handOver(circle);
        // Builder-style setters answer with the receiver's own reference, so chained calls keep
        // addressing the same object. The double 5.5 lands in a float field.
        assertEquals(circleRef, dart.call(MODEL + "CircleOptions::strokeWidth", args("__this__", circleRef, "var1", 5.5)));
        assertEquals(circleRef, dart.call(MODEL + "CircleOptions::zIndex", args("__this__", circleRef, "var1", 2)));
        assertEquals(5.5f, circle.strokeWidth, 0f);
        assertEquals(2f, circle.zIndex, 0f);
        // Getters answer plain values: the default stroke color 0 and visibility true.
        assertEquals(0, dart.call(MODEL + "CircleOptions::getStrokeColor", args("__this__", circleRef)));
        assertEquals(true, dart.call(MODEL + "CircleOptions::isVisible", args("__this__", circleRef)));

        MyTrafficStyle style = new MyTrafficStyle();
        // The long 0xFF00FF00 is stored as the int -16711936, its low 32 bits read as a signed
        // int.
        dart.call(MODEL + "MyTrafficStyle::setCongestedColor", args("__this__", handOver(style), "var1", 0xFF00FF00L));
        assertEquals(-16711936, style.congestedColor);
        assertEquals(0, dart.call(MODEL + "MyTrafficStyle::getSlowColor", args("__this__", handOver(style))));

        PolygonOptions polygon = new PolygonOptions();
        // An enum argument travels as its ordinal: 2 selects LineJoinType.values()[2].
        dart.call(MODEL + "PolygonOptions::lineJoinType", args("__this__", handOver(polygon), "var1", 2));
        assertSame(AMapPara.LineJoinType.values()[2], polygon.lineJoinType);

        // A nested class appears in the key with a dot, and build answers a reference to the new
        // object, which object() resolves.
        String builder = handOver(new MVTTileOverlayOptions.Builder());
        assertEquals(builder, dart.call(MODEL + "MVTTileOverlayOptions.Builder::zIndex", args("__this__", builder, "var1", 3.0)));
        Object options = object(dart.call(MODEL + "MVTTileOverlayOptions.Builder::build", args("__this__", builder)));
        assertEquals(3f, ((MVTTileOverlayOptions) options).zIndex, 0f);

        // newArray answers a reference to an array whose length is var1, here 3.
        Object markers = object(dart.call(MODEL + "MarkerOptionsCreator::newArray",
                args("__this__", handOver(new com.amap.api.maps.model.MarkerOptionsCreator()), "var1", 3)));
        assertEquals(3, ((MarkerOptions[]) markers).length);

        String overlay = handOver(new com.amap.api.maps.model.GroundOverlay());
        // A float getter answers a double, 0.0, and a void method answers null.
        assertEquals(0.0, dart.call(MODEL + "GroundOverlay::getZIndex", args("__this__", overlay)));
        assertEquals(null, dart.call(MODEL + "GroundOverlay::destroy", args("__this__", overlay)));
    }

    @Test
    public void aCallWithoutItsReceiverAnswersAnError() {
        // Without "__this__" there is no receiver, and the reply is a FlutterException instead of
        // a value.
        Object reply = dart.call(MODEL + "CircleOptions::isVisible", args());
        assertTrue(reply instanceof FlutterException);
    }

    @Test
    public void unknownMethodsAreNotImplementedAndAThrowingHandlerAnswersAnError() {
        // A key the Dispatcher does not know gets a null reply, which DartSide maps to
        // NOT_IMPLEMENTED. This happens even with no receiver, so the key is looked up before any
        // argument is read.
        assertSame(DartSide.NOT_IMPLEMENTED, dart.call("com.amap.api.maps.model.CircleOptions::radius", args()));
        // A missing boolean throws out of the handler itself, before its own try.
        Object reply = dart.call(MODEL + "PolygonOptions::visible", args("__this__", handOver(new PolygonOptions())));
        assertEquals(NullPointerException.class.getName(), ((FlutterException) reply).code);
        // Arguments that are not a map give an error whose code is the exception's class name.
        reply = dart.call(MODEL + "CircleOptions::isVisible", "not a map");
        assertEquals(ClassCastException.class.getName(), ((FlutterException) reply).code);
    }

    @Test
    public void creationKeysAnswerNewCallbackObjects() {
        String[] created = {"amap.bridge.SettingsChannel", "amap.bridge.ThemeChannel", "amap.bridge.CacheChannel",
                "amap.bridge.StorageChannel", "amap.bridge.NetworkChannel", "amap.bridge.SessionChannel",
                "amap.bridge.PrinterChannel", "amap.bridge.LocaleChannel", "amap.bridge.SyncChannel",
                "amap.bridge.UpdateChannel", "amap.bridge.DefaultChannel", "amap.bridge.LbsTraceChannel",
                "app.handlers.DeviceHandler", "app.handlers.NetworkHandler", "app.handlers.StorageHandler",
                "app.handlers.SettingsHandler", "app.handlers.PermissionHandler", "app.handlers.ImageHandler",
                "app.handlers.EventStreamHandler"};
        // Each "::create" answers a reference that starts with the class name and a colon and
        // resolves to an instance of that class. A second create must give a different reference.
        for (String name : created) {
            Object first = dart.call(name + "::create", null);
            assertEquals(name, object(first).getClass().getName());
            assertTrue(((String) first).startsWith(name + ":"));
            assertNotEquals(first, dart.call(name + "::create", null));
        }
    }

    @Test
    public void traceCallsReachTheDartSideOnTheObjectsChannelInOrder() {
        // The created trace object forwards each call to Dart on its own channel,
        // "com.amap.api.trace.LBSTraceBase::Callback@" plus its reference.
        String ref = (String) dart.call("amap.bridge.LbsTraceChannel::create", null);
        LBSTraceBase trace = (LBSTraceBase) object(ref);
        TraceStatusListener listener = new TraceStatusListener() { };
        TraceLocation location = new TraceLocation();
        trace.startTrace(listener);
        // A value beyond the int range must still arrive intact as 5000000000.
        trace.setLocationInterval(5000000000L);
        trace.setTraceStatusInterval(30);
        // The listener and location arrive as references, a list stays a list of references, and
        // null stays null.
        trace.queryProcessedTrace(7, List.of(location), 1, null);
        trace.stopTrace();
        trace.destroy();
        // Nothing has been sent yet, because the calls are posted to the main looper. Draining it
        // below delivers all six in call order.
        assertTrue(dart.received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        String channel = "com.amap.api.trace.LBSTraceBase::Callback@" + ref;
        // DartSide copies map arguments into a TreeMap, so each expected string lists its
        // arguments in key order.
        assertEquals(List.of(
                channel + " startTrace {var1=" + handOver(listener) + "}",
                channel + " setLocationInterval {var1=5000000000}",
                channel + " setTraceStatusInterval {var1=30}",
                channel + " queryProcessedTrace___ {var1=7, var2=[" + handOver(location) + "], var3=1, var4=null}",
                channel + " stopTrace {}",
                channel + " destroy {}"), dart.received);
    }

    @Test
    public void objectsComeBackAsThemselvesAndAFailingCallLogsTheHeapWhenDebugIsOn() {
        CircleOptions circle = new CircleOptions();
        // A reference to a registered object resolves to the same instance, not a copy.
        Object sameCircle = object(dart.call(MODEL + "CircleOptions::zIndex", args("__this__", handOver(circle), "var1", 1)));
        assertSame(circle, sameCircle);
        // Decoding a standard-codec list with TraceMessageCodec turns a reference string back into
        // its object and leaves other strings unchanged.
        List<?> list = (List<?>) new app.activity.result.TraceMessageCodec().decodeMessage(
                new io.flutter.plugin.common.StandardMessageCodec().encodeMessage(List.of(handOver(circle), "plain")));
        assertSame(circle, list.get(0));
        assertEquals("plain", list.get(1));

        // DebugLogger.enabled is static, so it is reset in finally to keep other tests unaffected.
        DebugLogger.enabled = true;
        try {
            // This call fails for lack of a receiver. With debug on, the failure logs "Current
            // HEAP: " under "fluttify-java", and that log includes the circle registered earlier
            // in this test.
            dart.call(MODEL + "ArcOptions::getZIndex", args());
        } finally {
            DebugLogger.enabled = false;
        }
        assertTrue(ShadowLog.getLogsForTag("fluttify-java").stream()
                .anyMatch(log -> log.msg.startsWith("Current HEAP: ") && log.msg.contains(handOver(circle))));
    }
}
