/*
 * When the engine attaches, four handler tables are merged into one name-to-handler map, and only
 * then is the channel opened with a codec built on TraceMessageCodec. Each call is answered by the
 * handler found under its method name. Detaching unhooks the channel and empties the map, so a
 * later attach builds everything again from scratch.
 */
package dispatch;

import amap.bridge.PageRegistry;
import amap.bridge.PrimaryHandlerRegistry;
import amap.bridge.SecondaryHandlerRegistry;
import app.activity.result.TraceMessageCodec;
import app.handlers.RegistryHolder;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.HashMap;
import java.util.Map;

/**
 * The plugin the host attaches: one method channel whose calls are looked up by name in the
 * handler tables and answered by the handler found.
 */
public final class Dispatcher implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final String CHANNEL = "amap.bridge/dispatcher";

    /** One call's handler; it answers through result. */
    public interface MethodHandler {
        /**
         * It may throw; onMethodCall turns the exception into an error reply.
         */
        void handle(Object args, MethodChannel.Result result) throws Exception;
    }

    /**
     * Keys are full method names such as "com.amap.api.services.weather.WeatherSearch::setQuery".
     */
    private final Map<String, MethodHandler> handlers = new HashMap<>();
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        BinaryMessenger messenger = binding.getBinaryMessenger();
        // Tables are merged with putAll in this order, so when a name appears in more than one
        // table, the table merged later wins.
        handlers.putAll(new PrimaryHandlerRegistry());
        handlers.putAll(new SecondaryHandlerRegistry());
        handlers.putAll(new PageRegistry(messenger));
        handlers.putAll(new RegistryHolder(messenger));
        // The channel is created after every table is merged, so no call can arrive while the map
        // is still partly filled.
        channel = new MethodChannel(messenger, CHANNEL, new StandardMethodCodec(new TraceMessageCodec()));
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // The handler is removed before the channel is dropped, so the messenger stops delivering
        // calls to this instance.
        channel.setMethodCallHandler(null);
        channel = null;
        handlers.clear();
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        MethodHandler handler = handlers.get(call.method);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        try {
            handler.handle(call.arguments, result);
        } catch (Exception e) {
            // The exception's class name becomes the error code and its message becomes the error
            // message, with no details.
            result.error(e.getClass().getName(), e.getMessage(), null);
        }
    }
}
