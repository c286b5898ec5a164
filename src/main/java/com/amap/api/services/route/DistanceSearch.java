/*
 * Declares the callback that receives a distance result and its error code.
 */
package com.amap.api.services.route;

public final class DistanceSearch {
    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }
}
