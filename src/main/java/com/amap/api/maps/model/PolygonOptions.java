/*
 * Polygon drawing settings. Visibility, true by default, and the line join type, null by default,
 * have chained setters that return this. Stroke colour and the polyline-stroke flag have only
 * getters, so they read 0 and false.
 */
package com.amap.api.maps.model;

public final class PolygonOptions {
    private boolean visible = true;
    private int strokeColor;
    public AMapPara.LineJoinType lineJoinType;
    private boolean usePolylineStroke;

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public boolean isVisible() {
        return visible;
    }

    public PolygonOptions lineJoinType(AMapPara.LineJoinType lineJoinType) {
        this.lineJoinType = lineJoinType;
        return this;
    }

    public boolean isUsePolylineStroke() {
        return usePolylineStroke;
    }
}
