/*
 * Declares the callback that a route POI search uses to hand back its result together with an
 * error code.
 */
package com.amap.api.services.routepoisearch;

public final class RoutePOISearch {
    public interface OnRoutePOISearchListener {
        void onRoutePoiSearched(RoutePOISearchResult result, int errorCode);
    }
}
