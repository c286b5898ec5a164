/*
 * Deferred setLocationInterval call: keeps the long interval until the main looper runs it, then
 * invokes the channel.
 */
package amap.bridge;

final class SetLocationIntervalTask implements Runnable {
  final LbsTraceChannel outer;
  final long interval;
  SetLocationIntervalTask(LbsTraceChannel outer, long interval) {
    this.outer = outer;
    this.interval = interval;
  }
  @Override
  public final void run() {
    this.outer.channel.invokeMethod("setLocationInterval", new SetLocationIntervalArgs(this));
  }
}
