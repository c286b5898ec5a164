package dispatch;

import app.activity.result.TraceMessageCodec;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Plays the host in-process: the engine's messenger and the Dart side, which knows only the
 * standard format, so Java objects reach it as reference strings.
 */
public final class DartSide implements BinaryMessenger {
    public static final Object NOT_IMPLEMENTED = "notImplemented";
    private final StandardMethodCodec codec = new StandardMethodCodec(new StandardMessageCodec());
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    /** Calls the Java side sent, as "channel method arguments". */
    public final List<String> received = new ArrayList<>();

    public DartSide() {
        new Dispatcher().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(this));
    }

    /** What a Java caller's object becomes on the Dart side when it is sent through the bridge codec. */
    public static String handOver(Object object) {
        return (String) new StandardMessageCodec().decodeMessage(new TraceMessageCodec().encodeMessage(object));
    }

    public static Object object(Object reference) {
        return TraceMessageCodec.HEAP.get(reference);
    }

    public static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Calls method on the Dispatcher's channel: the reply's value, its FlutterException or NOT_IMPLEMENTED. */
    public Object call(String method, Object arguments) {
        Object[] answer = {"no reply"};
        handlers.get(Dispatcher.CHANNEL).onMessage(codec.encodeMethodCall(new MethodCall(method, arguments)), reply -> {
            try {
                answer[0] = reply == null ? NOT_IMPLEMENTED : codec.decodeEnvelope(reply);
            } catch (FlutterException e) {
                answer[0] = e;
            }
        });
        return answer[0];
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        MethodCall call = codec.decodeMethodCall(message);
        Object arguments = call.arguments instanceof Map ? new TreeMap<>((Map<?, ?>) call.arguments) : call.arguments;
        received.add(channel + " " + call.method + " " + arguments);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        handlers.put(channel, handler);
    }
}
