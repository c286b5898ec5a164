/*
 * Declares the callback that receives a V2 drive route result and its error code.
 */
package com.amap.api.services.route;

public final class RouteSearchV2 {
    public interface OnRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResultV2 result, int errorCode);
    }
}
