/*
 * Adds nothing to CallbackChannel except PrinterChannel's class name in the channel name.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;

final class PrinterChannel extends CallbackChannel {
    PrinterChannel(BinaryMessenger messenger) {
        super(messenger);
    }
}
