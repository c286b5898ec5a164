/*
 * Allocates MarkerOptions arrays of the given size, each element starting null.
 */
package com.amap.api.maps.model;

public final class MarkerOptionsCreator {
    public MarkerOptions[] newArray(int size) {
        return new MarkerOptions[size];
    }
}
