/*
 * Only passes the messenger up, so the channel name embeds ThemeChannel's class name.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;

final class ThemeChannel extends CallbackChannel {
    ThemeChannel(BinaryMessenger messenger) {
        super(messenger);
    }
}
