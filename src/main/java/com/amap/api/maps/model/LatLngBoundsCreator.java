/*
 * Allocates LatLngBounds arrays of the given size, each element starting null.
 */
package com.amap.api.maps.model;

public final class LatLngBoundsCreator {
    public LatLngBounds[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
