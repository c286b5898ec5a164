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
     * The id is fixed here and not checked against the cases in handle.
     */
    public MethodRouter(RegistryHolder registryHolder, BinaryMessenger binaryMessenger, int i) {
        this.handlerId = i;
        this.registry = registryHolder;
        this.messenger = binaryMessenger;
    }

    @Override
    public final void handle(Object obj, MethodChannel.Result result) {
        switch (this.handlerId) {
            case 0: {
                RegistryHolder registryHolder = registry;
                BinaryMessenger binaryMessenger = messenger;
                // A null registry throws NullPointerException here, before result.success, so the
                // caller gets no reply; every case repeats this check.
                Objects.requireNonNull(registryHolder);
                result.success(new DeviceHandler(binaryMessenger));
                return;
            }
            case 1: {
                RegistryHolder registryHolder = registry;
                BinaryMessenger binaryMessenger = messenger;
                Objects.requireNonNull(registryHolder);
                result.success(new NetworkHandler(binaryMessenger));
                return;
            }
            case 2: {
                RegistryHolder registryHolder = registry;
                BinaryMessenger binaryMessenger = messenger;
                Objects.requireNonNull(registryHolder);
                result.success(new StorageHandler(binaryMessenger));
                return;
            }
            case 3: {
                RegistryHolder registryHolder = registry;
                BinaryMessenger binaryMessenger = messenger;
                Objects.requireNonNull(registryHolder);
                result.success(new SettingsHandler(binaryMessenger));
                return;
            }
            case 4: {
                RegistryHolder registryHolder = registry;
                BinaryMessenger binaryMessenger = messenger;
                Objects.requireNonNull(registryHolder);
                result.success(new PermissionHandler(binaryMessenger));
                return;
            }
            case 5: {
                RegistryHolder registryHolder = registry;
                BinaryMessenger binaryMessenger = messenger;
                Objects.requireNonNull(registryHolder);
                result.success(new ImageHandler(binaryMessenger));
                return;
            }
            // Any id other than 0 to 5, negatives included, lands here and gets an
            // EventStreamHandler rather than an error.
            default: {
                RegistryHolder registryHolder = registry;
                BinaryMessenger binaryMessenger = messenger;
                Objects.requireNonNull(registryHolder);
                result.success(new EventStreamHandler(binaryMessenger));
                return;
            }
        }
    }
}
