/*
 * Only passes the messenger to CallbackHandler, so the channel name embeds DeviceHandler's class
 * name.
 */
package app.handlers;

import io.flutter.plugin.common.BinaryMessenger;

final class DeviceHandler extends CallbackHandler {
    DeviceHandler(BinaryMessenger messenger) {
        super(messenger);
    }
}
