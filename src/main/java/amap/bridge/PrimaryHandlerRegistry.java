/*
 * Maps "<class>::<method>" keys to static MapModelBridge fields, so a call can be found by its key
 * string. A lookup must match the key text exactly, and a repeated key would replace the earlier
 * entry.
 */
package amap.bridge;

import dispatch.Dispatcher;

import java.util.HashMap;

/** MapModelBridge's cases 0 to 4, keyed as each case logs its call. */
public final class PrimaryHandlerRegistry extends HashMap<String, Dispatcher.MethodHandler> {
    public PrimaryHandlerRegistry() {
        put("com.amap.api.maps.model.GroundOverlay::getZIndex", MapModelBridge.groundOverlayGetZIndex);
        put("com.amap.api.maps.model.PolylineOptions::getFootPrintGap", MapModelBridge.polylineOptionsGetFootPrintGap);
        put("com.amap.api.maps.model.GroundOverlay::destroy", MapModelBridge.groundOverlayDestroy);
        put("com.amap.api.maps.model.MyTrafficStyle::getSlowColor", MapModelBridge.myTrafficStyleGetSlowColor);
        put("com.amap.api.maps.model.MyTrafficStyle::setCongestedColor", MapModelBridge.myTrafficStyleSetCongestedColor);
    }
}
