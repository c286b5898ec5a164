/*
 * Immutable overlay options that only the nested Builder can create, since the constructor is
 * private. The builder's z-index defaults to 0 and is copied into the final field on each build
 * call.
 */
package com.amap.api.maps.model;

public final class MVTTileOverlayOptions {
    public final float zIndex;

    private MVTTileOverlayOptions(float zIndex) {
        this.zIndex = zIndex;
    }

    public static final class Builder {
        private float zIndex;

        public Builder zIndex(float zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public MVTTileOverlayOptions build() {
            return new MVTTileOverlayOptions(zIndex);
        }
    }
}
