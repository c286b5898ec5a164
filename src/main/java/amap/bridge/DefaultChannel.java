/*
 * Only calls CallbackChannel's constructor, so the channel name embeds DefaultChannel's class
 * name.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;

final class DefaultChannel extends CallbackChannel {
    DefaultChannel(BinaryMessenger messenger) {
        super(messenger);
    }
}
