/*
 * Only passes the messenger up, so each channel name embeds LocaleChannel's class name.
 */
package amap.bridge;

import io.flutter.plugin.common.BinaryMessenger;

final class LocaleChannel extends CallbackChannel {
    LocaleChannel(BinaryMessenger messenger) {
        super(messenger);
    }
}
