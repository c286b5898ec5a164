/*
 * Implements the trace interface by relaying each call to the Dart side instead of doing the work
 * locally. Each method logs when debug logging is on, then posts a Runnable to the main looper.
 * That Runnable invokes a channel method with an argument map, and the small task and args classes
 * carry the call's parameters to that point.
 */
package amap.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.trace.LBSTraceBase;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.amap.api.trace.TraceStatusListener;

import app.activity.result.TraceMessageCodec;
import app.util.ParamBuilder;
import logging.DebugLogger;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.List;

/** Forwards LBSTraceBase calls to the Dart side over a per-instance method channel. */
final class LbsTraceChannel implements LBSTraceBase {
  final BinaryMessenger messenger;
  MethodChannel channel;
  Handler mainHandler;
  LbsTraceChannel(BinaryMessenger messenger) {
    this.messenger = messenger;
    // The channel name joins a fixed prefix, this class's name, a colon and the identity hash
    // code, so separate instances normally listen on separate channels; the custom codec encodes
    // the argument values.
    this.channel = new MethodChannel(messenger, ParamBuilder.newBuffer("com.amap.api.trace.LBSTraceBase::Callback@").append(LbsTraceChannel.class.getName()).append(":").append(System.identityHashCode(this)).toString(), new StandardMethodCodec(new TraceMessageCodec()));
    // Flutter requires channel calls on the platform main thread, so every method posts its work
    // here rather than invoking from the caller's thread.
    this.mainHandler = new Handler(Looper.getMainLooper());
  }
  @Override
  public final void destroy(){
    if(DebugLogger.isEnabled()){
      Log.d("java-callback", "fluttify-java-callback: destroy()");
    }
    this.mainHandler.post(new Runnable() {
      @Override
      public final void run() {
        channel.invokeMethod("destroy", new DestroyArgs());
      }
    });
  }
  @Override
  public final void queryProcessedTrace(int requestId, List<TraceLocation> locations, int mode, TraceListener listener){
    if(DebugLogger.isEnabled()){
      Log.d("java-callback", "fluttify-java-callback: queryProcessedTrace(" + requestId + locations + mode + ")");
    }
    // The task keeps the same list reference rather than a copy, so whatever the list holds when
    // the posted task runs is what gets sent to Dart.
    this.mainHandler.post(new QueryTraceTask(this, requestId, locations, mode, listener));
  }
  @Override
  public final void setLocationInterval(long interval){
    if(DebugLogger.isEnabled()){
      Log.d("java-callback", "fluttify-java-callback: setLocationInterval(" + interval + ")");
    }
    this.mainHandler.post(new SetLocationIntervalTask(this, interval));
  }
  @Override
  public final void setTraceStatusInterval(int interval){
    if(DebugLogger.isEnabled()){
      Log.d("java-callback", "fluttify-java-callback: setTraceStatusInterval(" + interval + ")");
    }
    this.mainHandler.post(new SetStatusIntervalTask(this, interval));
  }
  @Override
  public final void startTrace(TraceStatusListener listener){
    if(DebugLogger.isEnabled()){
      Log.d("java-callback", "fluttify-java-callback: startTrace()");
    }
    this.mainHandler.post(new StartTraceTask(this, listener));
  }
  @Override
  public final void stopTrace(){
    if(DebugLogger.isEnabled()){
      Log.d("java-callback", "fluttify-java-callback: stopTrace()");
    }
    this.mainHandler.post(new Runnable() {
      @Override
      public final void run() {
        channel.invokeMethod("stopTrace", new StopTraceArgs());
      }
    });
  }
}
