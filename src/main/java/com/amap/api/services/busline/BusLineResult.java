/*
 * An empty bus line result type with no fields or methods.
 */
package com.amap.api.services.busline;

public final class BusLineResult {
}
