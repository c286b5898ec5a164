package example;

import static dispatch.DartSide.args;
import static dispatch.DartSide.handOver;

import android.os.Looper;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MyTrafficStyle;
import com.amap.api.trace.LBSTraceBase;

import dispatch.DartSide;

import io.flutter.plugin.common.FlutterException;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host, attaches the Dispatcher, hands a few Java objects to the Dart side
 * and sends it method calls, printing each call and its reply. Run: mvn -q test -Dtest=BridgeExample
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeExample {
    private final DartSide dart = new DartSide();

    private Object call(String method, Object arguments) {
        Object reply = dart.call(method, arguments);
        System.out.println(method + " " + arguments + " -> "
                + (reply instanceof FlutterException ? "error " + ((FlutterException) reply).code : reply));
        return reply;
    }

    @Test
    public void run() {
        String circle = handOver(new CircleOptions());
        call("com.amap.api.maps.model.CircleOptions::strokeWidth", args("__this__", circle, "var1", 5.5));
        call("com.amap.api.maps.model.CircleOptions::isVisible", args("__this__", circle));
        String style = handOver(new MyTrafficStyle());
        call("com.amap.api.maps.model.MyTrafficStyle::setCongestedColor", args("__this__", style, "var1", 0xFF00FF00L));
        call("com.amap.api.maps.model.MyTrafficStyle::getSlowColor", args("__this__", style));
        call("com.amap.api.maps.model.CircleOptions::isVisible", args());
        call("com.amap.api.maps.model.CircleOptions::radius", args());
        call("app.handlers.DeviceHandler::create", null);
        Object trace = call("amap.bridge.LbsTraceChannel::create", null);
        ((LBSTraceBase) DartSide.object(trace)).setTraceStatusInterval(30);
        shadowOf(Looper.getMainLooper()).idle();
        dart.received.forEach(sent -> System.out.println("to Dart: " + sent));
    }
}
