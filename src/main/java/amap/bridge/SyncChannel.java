/*
 * Adds nothing beyond giving CallbackChannel's channel name the SyncChannel class name.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;

final class SyncChannel extends CallbackChannel {
    SyncChannel(BinaryMessenger messenger) {
        super(messenger);
    }
}
