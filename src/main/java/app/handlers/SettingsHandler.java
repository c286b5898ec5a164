/*
 * CallbackHandler subclass that only forwards its messenger to the superclass.
 */
package app.handlers;

import io.flutter.plugin.common.BinaryMessenger;

final class SettingsHandler extends CallbackHandler {
    SettingsHandler(BinaryMessenger messenger) {
        super(messenger);
    }
}
