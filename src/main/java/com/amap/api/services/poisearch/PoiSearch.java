/*
 * Declares the POI callbacks: one for a whole search result and one for a single POI item, each
 * with an error code.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

public final class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }
}
