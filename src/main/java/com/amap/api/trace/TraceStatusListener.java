/*
 * An empty listener type, taken by LBSTraceBase.startTrace.
 */
package com.amap.api.trace;

public interface TraceStatusListener {
}
