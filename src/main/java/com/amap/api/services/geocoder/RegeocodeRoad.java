/*
 * One road near a reverse-geocoded point, with an id, name, distance, direction and point, each a
 * plain field with a getter and a setter. RegeocodeAddress uses this type for both its road list
 * and its crossroad list. Unset strings and the point read null and the distance reads 0, and no
 * unit or range is enforced.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public final class RegeocodeRoad {
    private String id;
    private String name;
    private float distance;
    private String direction;
    private LatLonPoint latLngPoint;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public LatLonPoint getLatLngPoint() {
        return latLngPoint;
    }

    public void setLatLngPoint(LatLonPoint latLngPoint) {
        this.latLngPoint = latLngPoint;
    }
}
