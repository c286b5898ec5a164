/*
 * Arc drawing settings. Only the stroke colour has a chained setter. Width, z-index and the passed
 * point have no setter here, so they read 0, 0 and null.
 */
package com.amap.api.maps.model;

public final class ArcOptions {
    public int strokeColor;
    private float strokeWidth;
    private float zIndex;
    private LatLng passed;

    public ArcOptions strokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getZIndex() {
        return zIndex;
    }

    public LatLng getPassed() {
        return passed;
    }
}
