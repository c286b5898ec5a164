/*
 * An empty coordinate type with no fields or methods of its own.
 */
package com.amap.api.maps.model;

public final class LatLng {
}
