/*
 * Only passes the messenger up, so the channel name embeds SettingsChannel's class name.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;

final class SettingsChannel extends CallbackChannel {
    SettingsChannel(BinaryMessenger messenger) {
        super(messenger);
    }
}
