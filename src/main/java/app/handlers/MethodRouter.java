/*
 * Answers a dispatched method call by building a new handler object around the stored messenger
 * and passing it to the result callback. The constructor fixes the id, registry and messenger, and
 * every call to handle picks the handler class from that id.
 */
package app.handlers;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;
import dispatch.Dispatcher;

public final class MethodRouter implements Dispatcher.MethodHandler {
    // Selects which handler this router creates.
    public final int handlerId;

    public final RegistryHolder registry;

    public final BinaryMessenger messenger;

    /**
     * Nothing is checked here, so a null registry surfaces only when handle runs.
     */
    public MethodRouter(RegistryHolder registry, BinaryMessenger messenger, int handlerId) {
        this.handlerId = handlerId;
        this.registry = registry;
        this.messenger = messenger;
    }

    /**
     * The obj argument is ignored, and each call builds a fresh handler rather than reusing one.
     */
    @Override
    public final void handle(Object obj, MethodChannel.Result result) {
        // Ids 0 to 5 each map to one class, and any other value, such as 7 or -1, falls to
        // EventStreamHandler.
        switch (this.handlerId) {
            case 0: {
                // A null registry throws NullPointerException before success is called, leaving
                // the result uncompleted.
                Objects.requireNonNull(registry);
                result.success(new DeviceHandler(messenger));
                return;
            }
            case 1: {
                Objects.requireNonNull(registry);
                result.success(new NetworkHandler(messenger));
                return;
            }
            case 2: {
                Objects.requireNonNull(registry);
                result.success(new StorageHandler(messenger));
                return;
            }
            case 3: {
                Objects.requireNonNull(registry);
                result.success(new SettingsHandler(messenger));
                return;
            }
            case 4: {
                Objects.requireNonNull(registry);
                result.success(new PermissionHandler(messenger));
                return;
            }
            case 5: {
                Objects.requireNonNull(registry);
                result.success(new ImageHandler(messenger));
                return;
            }
            default: {
                Objects.requireNonNull(registry);
                result.success(new EventStreamHandler(messenger));
                return;
            }
        }
    }
}
