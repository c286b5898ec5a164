/*
 * Area-of-interest record holding an id, name, area code, centre point and area. The setters use
 * shorter names than the getters: setId, setName, setAdcode, setLocation and setArea pair with
 * getAoiId, getAoiName, getAdCode, getAoiCenterPoint and getAoiArea. Match them by field, not by
 * name.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public final class AoiItem {
    private String aoiId;
    private String aoiName;
    private String adCode;
    private LatLonPoint aoiCenterPoint;
    private float aoiArea;

    public String getAoiId() {
        return aoiId;
    }

    public void setId(String aoiId) {
        this.aoiId = aoiId;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setName(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdcode(String adCode) {
        this.adCode = adCode;
    }

    public LatLonPoint getAoiCenterPoint() {
        return aoiCenterPoint;
    }

    public void setLocation(LatLonPoint aoiCenterPoint) {
        this.aoiCenterPoint = aoiCenterPoint;
    }

    public float getAoiArea() {
        return aoiArea;
    }

    public void setArea(float aoiArea) {
        this.aoiArea = aoiArea;
    }
}
