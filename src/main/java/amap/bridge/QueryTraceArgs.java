/*
 * Packs a query task's four parameters into positional keys var1 to var4 for the channel.
 */
package amap.bridge;

import java.util.HashMap;

final class QueryTraceArgs extends HashMap<String, Object> {
  QueryTraceArgs(QueryTraceTask method){
    this.put("var1", method.requestId);
    this.put("var2", method.locations);
    this.put("var3", method.mode);
    this.put("var4", method.listener);
  }
}
