/*
 * An empty location type; lists of it make up the trace that queryProcessedTrace takes.
 */
package com.amap.api.trace;

public final class TraceLocation {
}
