/*
 * A tile overlay source whose id has no setter here, so it reads 0.
 */
package com.amap.api.maps.model;

public final class TileOverlaySource {
    private int id;

    public int getId() {
        return id;
    }
}
