/*
 * Polyline settings whose footprint gap has no setter, so it reads 0.
 */
package com.amap.api.maps.model;

public final class PolylineOptions {
    private float footPrintGap;

    public float getFootPrintGap() {
        return footPrintGap;
    }
}
