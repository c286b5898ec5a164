/*
 * Wraps the trace status interval under key var1 for the channel.
 */
package amap.bridge;

import java.util.HashMap;

final class SetStatusIntervalArgs extends HashMap<String, Object> {
  SetStatusIntervalArgs(SetStatusIntervalTask method){
    this.put("var1", method.interval);
  }
}
