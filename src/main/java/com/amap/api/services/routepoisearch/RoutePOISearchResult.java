/*
 * An empty result type, received by the route POI search listener.
 */
package com.amap.api.services.routepoisearch;

public final class RoutePOISearchResult {
}
