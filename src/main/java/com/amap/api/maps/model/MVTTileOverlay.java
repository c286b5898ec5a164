/*
 * Tile overlay state. Z-index is public and settable, while visibility starts true and has no
 * setter.
 */
package com.amap.api.maps.model;

public final class MVTTileOverlay {
    public float zIndex;
    private boolean visible = true;

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean visible() {
        return visible;
    }
}
