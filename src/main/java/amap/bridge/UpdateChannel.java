/*
 * Only calls super, so the channel name is built from UpdateChannel's class name.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;

final class UpdateChannel extends CallbackChannel {
    UpdateChannel(BinaryMessenger messenger) {
        super(messenger);
    }
}
