/*
 * Empty argument map that LbsTraceChannel sends with its destroy call.
 */
package amap.bridge;

import java.util.HashMap;

final class DestroyArgs extends HashMap<String, Object> {
}
