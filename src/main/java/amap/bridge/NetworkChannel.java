/*
 * Only calls super, so the channel name is built from NetworkChannel's class name.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;

final class NetworkChannel extends CallbackChannel {
    NetworkChannel(BinaryMessenger messenger) {
        super(messenger);
    }
}
