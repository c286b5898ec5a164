/*
 * An empty POI search result type with no fields or methods.
 */
package com.amap.api.services.poisearch;

public final class PoiResult {
}
