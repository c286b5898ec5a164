/*
 * Circle drawing settings. Stroke width and z-index have chained setters that return this. Stroke
 * colour has only a getter and reads 0, and visibility starts true with no setter.
 */
package com.amap.api.maps.model;

public final class CircleOptions {
    public float strokeWidth;
    public float zIndex;
    private int strokeColor;
    private boolean visible = true;

    public CircleOptions strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public CircleOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public boolean isVisible() {
        return visible;
    }
}
