package app.handlers;

import app.activity.result.TraceMessageCodec;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

/** A callback object that talks to the Dart side on a channel named after this instance. */
abstract class CallbackHandler {
    final MethodChannel channel;

    CallbackHandler(BinaryMessenger messenger) {
        String name = getClass().getName();
        channel = new MethodChannel(messenger, name + "::Callback@" + name + ":" + System.identityHashCode(this),
                new StandardMethodCodec(new TraceMessageCodec()));
    }
}
