/*
 * Maps "amap.bridge.<Name>::create" keys to handlers: eleven go to ChannelRouter instances, each
 * built with this map, the messenger and the name's list position, and one goes to a lambda.
 */
package amap.bridge;

import dispatch.Dispatcher;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.HashMap;

/** The creation calls for this package's callback objects. */
public final class PageRegistry extends HashMap<String, Dispatcher.MethodHandler> {
    public PageRegistry(BinaryMessenger messenger) {
        // Each position is passed on as the index, so "CacheChannel" gets 2, and reordering the
        // names changes every later index.
        String[] created = {"SettingsChannel", "ThemeChannel", "CacheChannel", "StorageChannel", "NetworkChannel",
                "SessionChannel", "PrinterChannel", "LocaleChannel", "SyncChannel", "UpdateChannel", "DefaultChannel"};
        for (int i = 0; i < created.length; i++) {
            put("amap.bridge." + created[i] + "::create", new ChannelRouter(this, messenger, i));
        }
        put("amap.bridge.LbsTraceChannel::create", (args, result) -> result.success(new LbsTraceChannel(messenger)));
    }
}
