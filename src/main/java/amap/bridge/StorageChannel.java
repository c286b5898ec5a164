/*
 * Only calls super, so the channel name is built from StorageChannel's class name.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;

final class StorageChannel extends CallbackChannel {
    StorageChannel(BinaryMessenger messenger) {
        super(messenger);
    }
}
