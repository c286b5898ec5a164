/*
 * A business area's name and centre point, each a plain field with a getter and a setter. Unset
 * values read null.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public final class BusinessArea {
    private LatLonPoint centerPoint;
    private String name;

    public LatLonPoint getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(LatLonPoint centerPoint) {
        this.centerPoint = centerPoint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
