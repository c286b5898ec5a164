/*
 * Only passes the messenger up, so CallbackChannel names the channel after CacheChannel.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;

final class CacheChannel extends CallbackChannel {
    CacheChannel(BinaryMessenger messenger) {
        super(messenger);
    }
}
