/*
 * Allocates BitmapDescriptor arrays of the given size with every slot null; a negative size
 * throws.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptorCreator {
    public BitmapDescriptor[] newArray(int size) {
        return new BitmapDescriptor[size];
    }
}
