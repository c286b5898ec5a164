/*
 * Adds nothing to CallbackHandler beyond forwarding the messenger to it.
 */
package app.handlers;

import io.flutter.plugin.common.BinaryMessenger;

final class NetworkHandler extends CallbackHandler {
    NetworkHandler(BinaryMessenger messenger) {
        super(messenger);
    }
}
