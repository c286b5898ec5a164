/*
 * Declares the listener for share lookups: each of its six callbacks receives one URL string and
 * an error code, one callback for each kind of item shared.
 */
package com.amap.api.services.share;

public final class ShareSearch {
    public interface OnShareSearchListener {
        void onPoiShareUrlSearched(String url, int errorCode);

        void onLocationShareUrlSearched(String url, int errorCode);

        void onNaviShareUrlSearched(String url, int errorCode);

        void onBusRouteShareUrlSearched(String url, int errorCode);

        void onDrivingRouteShareUrlSearched(String url, int errorCode);

        void onWalkRouteShareUrlSearched(String url, int errorCode);
    }
}
