/*
 * Deferred setTraceStatusInterval call: keeps the int interval until the main looper runs it, then
 * invokes the channel.
 */
package amap.bridge;

final class SetStatusIntervalTask implements Runnable {
  final LbsTraceChannel outer;
  final int interval;
  SetStatusIntervalTask(LbsTraceChannel outer, int interval) {
    this.outer = outer;
    this.interval = interval;
  }
  @Override
  public final void run() {
    this.outer.channel.invokeMethod("setTraceStatusInterval", new SetStatusIntervalArgs(this));
  }
}
