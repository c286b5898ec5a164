/*
 * Declares the callback that receives a bus line result and its error code.
 */
package com.amap.api.services.busline;

public final class BusLineSearch {
    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int errorCode);
    }
}
