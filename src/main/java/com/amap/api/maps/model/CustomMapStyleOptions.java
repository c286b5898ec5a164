/*
 * Holds a custom map style's id and resource data path; each setter stores its value and returns
 * this, so calls can be chained.
 */
package com.amap.api.maps.model;

public final class CustomMapStyleOptions {
    public String styleId;
    public String styleResDataPath;

    public CustomMapStyleOptions setStyleId(String styleId) {
        this.styleId = styleId;
        return this;
    }

    public CustomMapStyleOptions setStyleResDataPath(String styleResDataPath) {
        this.styleResDataPath = styleResDataPath;
        return this;
    }
}
