/*
 * Only hands the messenger to CallbackChannel, which names the channel after SessionChannel.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;

final class SessionChannel extends CallbackChannel {
    SessionChannel(BinaryMessenger messenger) {
        super(messenger);
    }
}
