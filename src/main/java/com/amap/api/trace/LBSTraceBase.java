/*
 * The contract for a tracing service: start and stop continuous tracing with a status listener,
 * set the location and status intervals, query a processed trace for a list of locations, and
 * release the service with destroy.
 */
package com.amap.api.trace;

import java.util.List;

public interface LBSTraceBase {
    void destroy();

    void queryProcessedTrace(int requestId, List<TraceLocation> locations, int mode, TraceListener listener);

    void setLocationInterval(long interval);

    void setTraceStatusInterval(int interval);

    void startTrace(TraceStatusListener listener);

    void stopTrace();
}
