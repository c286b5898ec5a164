/*
 * CallbackHandler subclass; the constructor just hands the messenger to super.
 */
package app.handlers;

import io.flutter.plugin.common.BinaryMessenger;

final class PermissionHandler extends CallbackHandler {
    PermissionHandler(BinaryMessenger messenger) {
        super(messenger);
    }
}
