/*
 * Runnable that holds one queryProcessedTrace call's arguments until the main looper runs it, then
 * sends them as QueryTraceArgs; the channel method name carries three trailing underscores.
 */
package amap.bridge;

import com.amap.api.trace.TraceListener;

import java.util.List;

final class QueryTraceTask implements Runnable {
  final LbsTraceChannel outer;
  final int requestId;
  final List locations;
  final int mode;
  final TraceListener listener;
  QueryTraceTask(LbsTraceChannel outer, int requestId, List locations, int mode, TraceListener listener) {
    this.outer = outer;
    this.requestId = requestId;
    this.locations = locations;
    this.mode = mode;
    this.listener = listener;
  }
  @Override
  public final void run() {
    this.outer.channel.invokeMethod("queryProcessedTrace___", new QueryTraceArgs(this));
  }
}
