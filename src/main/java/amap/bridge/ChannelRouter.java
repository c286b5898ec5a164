/*
 * Implements a dispatcher method handler that answers each call with a newly built channel object
 * over the shared messenger. The channel kind is fixed by the index given at construction. The
 * call's argument is never read, and the registry is only dereferenced, never queried.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

// Answers a call with a new channel object chosen by the fixed index

public final class ChannelRouter implements dispatch.Dispatcher.MethodHandler {
    /**
     * Set once in the constructor; 0 to 9 select a specific channel and every other value falls to
     * the default.
     */
    public final int index;
    public final PageRegistry registry;
    public final BinaryMessenger messenger;

    public ChannelRouter(PageRegistry registry, BinaryMessenger messenger, int index) {
        this.index = index;
        this.registry = registry;
        this.messenger = messenger;
    }

    @Override
    public final void handle(Object o, MethodChannel.Result result) {
        // Each call builds a fresh instance, so nothing is cached between calls.
        switch (index) {
            case 0:
                // Throws NullPointerException when registry is null, so result.success is not
                // reached and the call gets no answer.
                registry.getClass();
                result.success(new SettingsChannel(messenger));
                return;
            case 1:
                registry.getClass();
                result.success(new ThemeChannel(messenger));
                return;
            case 2:
                registry.getClass();
                result.success(new CacheChannel(messenger));
                return;
            case 3:
                registry.getClass();
                result.success(new StorageChannel(messenger));
                return;
            case 4:
                registry.getClass();
                result.success(new NetworkChannel(messenger));
                return;
            case 5:
                registry.getClass();
                result.success(new SessionChannel(messenger));
                return;
            case 6:
                registry.getClass();
                result.success(new PrinterChannel(messenger));
                return;
            case 7:
                registry.getClass();
                result.success(new LocaleChannel(messenger));
                return;
            case 8:
                registry.getClass();
                result.success(new SyncChannel(messenger));
                return;
            case 9:
                registry.getClass();
                result.success(new UpdateChannel(messenger));
                return;
            // Covers negatives and anything above 9; for example, index 12 yields a
            // DefaultChannel.
            default:
                registry.getClass();
                result.success(new DefaultChannel(messenger));
        }
    }
}
