/*
 * Starts as a copy of a MethodRegistry's entries, then adds one create key per name below.
 */
package app.handlers;

import dispatch.Dispatcher;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.HashMap;

/** The search-model calls and the creation calls for this package's callback objects. */
public final class RegistryHolder extends HashMap<String, Dispatcher.MethodHandler> {
    public RegistryHolder(BinaryMessenger messenger) {
        super(new MethodRegistry());
        String[] created = {"DeviceHandler", "NetworkHandler", "StorageHandler", "SettingsHandler",
                "PermissionHandler", "ImageHandler", "EventStreamHandler"};
        for (int i = 0; i < created.length; i++) {
            // Each router gets its array position, e.g. PermissionHandler::create gets 4; a copied
            // entry with the same key is replaced.
            put("app.handlers." + created[i] + "::create", new MethodRouter(this, messenger, i));
        }
    }
}
