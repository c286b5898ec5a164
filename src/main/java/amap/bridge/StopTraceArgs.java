/*
 * Empty argument map that LbsTraceChannel sends with its stopTrace call.
 */
package amap.bridge;

import java.util.HashMap;

final class StopTraceArgs extends HashMap<String, Object> {
}
