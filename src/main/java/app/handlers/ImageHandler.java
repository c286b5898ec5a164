/*
 * Subclass of CallbackHandler whose constructor only passes the messenger upward.
 */
package app.handlers;

import io.flutter.plugin.common.BinaryMessenger;

final class ImageHandler extends CallbackHandler {
    ImageHandler(BinaryMessenger messenger) {
        super(messenger);
    }
}
