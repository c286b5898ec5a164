/*
 * A concrete callback handler whose per-instance channel is set up entirely by its parent's
 * constructor.
 */
package app.handlers;

import io.flutter.plugin.common.BinaryMessenger;

final class EventStreamHandler extends CallbackHandler {
    EventStreamHandler(BinaryMessenger messenger) {
        super(messenger);
    }
}
