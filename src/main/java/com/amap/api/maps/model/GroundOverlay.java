package com.amap.api.maps.model;

/** A ground overlay's own state; nothing is drawn here. */
public final class GroundOverlay {
    private float zIndex;

    public float getZIndex() {
        return zIndex;
    }

    /** Nothing is drawn, so there is nothing to release. */
    public void destroy() {
    }
}
