/*
 * An empty listener type, passed to LBSTraceBase.queryProcessedTrace.
 */
package com.amap.api.trace;

public interface TraceListener {
}
