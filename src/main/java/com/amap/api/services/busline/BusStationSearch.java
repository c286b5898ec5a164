/*
 * Declares the callback that receives a bus station result and its error code.
 */
package com.amap.api.services.busline;

public final class BusStationSearch {
    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int errorCode);
    }
}
