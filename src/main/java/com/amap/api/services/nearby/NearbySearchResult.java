/*
 * An empty nearby search result type with no fields or methods.
 */
package com.amap.api.services.nearby;

public final class NearbySearchResult {
}
