/*
 * Places the start task's status listener under key var1 for sending.
 */
package amap.bridge;

import java.util.HashMap;

final class StartTraceArgs extends HashMap<String, Object> {
  StartTraceArgs(StartTraceTask method){
    this.put("var1", method.listener);
  }
}
