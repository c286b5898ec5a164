/*
 * Traffic colours. The congested colour can be set, while the slow colour has no setter and reads
 * 0.
 */
package com.amap.api.maps.model;

public final class MyTrafficStyle {
    private int slowColor;
    public int congestedColor;

    public int getSlowColor() {
        return slowColor;
    }

    public void setCongestedColor(int congestedColor) {
        this.congestedColor = congestedColor;
    }
}
