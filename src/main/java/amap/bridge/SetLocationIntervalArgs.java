/*
 * Wraps the location interval under key var1 for the channel call.
 */
package amap.bridge;

import java.util.HashMap;

final class SetLocationIntervalArgs extends HashMap<String, Object> {
  SetLocationIntervalArgs(SetLocationIntervalTask method){
    this.put("var1", method.interval);
  }
}
