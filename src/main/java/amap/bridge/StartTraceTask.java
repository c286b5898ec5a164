/*
 * Deferred startTrace call: holds the status listener until the main looper runs it, then passes
 * it to the channel as var1.
 */
package amap.bridge;

import com.amap.api.trace.TraceStatusListener;

final class StartTraceTask implements Runnable {
  final LbsTraceChannel outer;
  final TraceStatusListener listener;
  StartTraceTask(LbsTraceChannel outer, TraceStatusListener listener) {
    this.outer = outer;
    this.listener = listener;
  }
  @Override
  public final void run() {
    this.outer.channel.invokeMethod("startTrace", new StartTraceArgs(this));
  }
}
