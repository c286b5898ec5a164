/*
 * Constructor just passes the messenger to CallbackHandler; nothing else added.
 */
package app.handlers;

import io.flutter.plugin.common.BinaryMessenger;

final class StorageHandler extends CallbackHandler {
    StorageHandler(BinaryMessenger messenger) {
        super(messenger);
    }
}
