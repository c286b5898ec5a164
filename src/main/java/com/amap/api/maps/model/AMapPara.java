package com.amap.api.maps.model;

public final class AMapPara {
    /** How two line segments are joined. */
    public enum LineJoinType {
        BEVEL, MITER, ROUND
    }
}
