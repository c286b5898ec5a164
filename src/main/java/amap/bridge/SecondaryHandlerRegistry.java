/*
 * Fills a map with 25 entries, each from a "com.amap.api.maps.model.<Class>::<method>" key to a
 * static MapModelBridge handler field. The map refers to whatever those fields hold when the
 * registry is built. Keys are plain strings matched exactly, and put replaces any earlier value
 * for the same key.
 */
package amap.bridge;

import dispatch.Dispatcher;

import java.util.HashMap;

/** MapModelBridge's cases 5 to 29, keyed as each case logs its call. */
public final class SecondaryHandlerRegistry extends HashMap<String, Dispatcher.MethodHandler> {
    public SecondaryHandlerRegistry() {
        // The key names the full CustomMapStyleOptions class while the field's name drops
        // "Options"; lookups go by the key string, not by the field name.
        put("com.amap.api.maps.model.CustomMapStyleOptions::setStyleId", MapModelBridge.customMapStyleSetStyleId);
        put("com.amap.api.maps.model.PolygonOptions::visible", MapModelBridge.polygonOptionsVisible);
        put("com.amap.api.maps.model.PolygonOptions::getStrokeColor", MapModelBridge.polygonOptionsGetStrokeColor);
        put("com.amap.api.maps.model.PolygonOptions::isVisible", MapModelBridge.polygonOptionsIsVisible);
        put("com.amap.api.maps.model.PolygonOptions::lineJoinType", MapModelBridge.polygonOptionsLineJoinType);
        put("com.amap.api.maps.model.PolygonOptions::isUsePolylineStroke", MapModelBridge.polygonOptionsIsUsePolylineStroke);
        put("com.amap.api.maps.model.MVTTileOverlay::setZIndex", MapModelBridge.mvtTileOverlaySetZIndex);
        put("com.amap.api.maps.model.MVTTileOverlay::visible", MapModelBridge.mvtTileOverlayVisible);
        put("com.amap.api.maps.model.MarkerOptionsCreator::newArray", MapModelBridge.markerOptionsCreatorNewArray);
        put("com.amap.api.maps.model.MultiPointItem::getCustomerId", MapModelBridge.multiPointItemGetCustomerId);
        put("com.amap.api.maps.model.MultiPointItem::setSnippet", MapModelBridge.multiPointItemSetSnippet);
        put("com.amap.api.maps.model.CustomMapStyleOptions::setStyleResDataPath", MapModelBridge.customMapStyleSetStyleResDataPath);
        put("com.amap.api.maps.model.LatLngBoundsCreator::newArray", MapModelBridge.latLngBoundsCreatorNewArray);
        put("com.amap.api.maps.model.ArcOptions::strokeColor", MapModelBridge.arcOptionsStrokeColor);
        put("com.amap.api.maps.model.ArcOptions::getStrokeWidth", MapModelBridge.arcOptionsGetStrokeWidth);
        put("com.amap.api.maps.model.ArcOptions::getZIndex", MapModelBridge.arcOptionsGetZIndex);
        put("com.amap.api.maps.model.ArcOptions::getPassed", MapModelBridge.arcOptionsGetPassed);
        put("com.amap.api.maps.model.BitmapDescriptorCreator::newArray", MapModelBridge.bitmapDescriptorCreatorNewArray);
        // The nested Builder is written with a dot, "MVTTileOverlayOptions.Builder", not the "$"
        // form that getClass().getName() gives, so a caller must send this exact spelling.
        put("com.amap.api.maps.model.MVTTileOverlayOptions.Builder::zIndex", MapModelBridge.mvtTileOverlayOptionsBuilderZIndex);
        put("com.amap.api.maps.model.MVTTileOverlayOptions.Builder::build", MapModelBridge.mvtTileOverlayOptionsBuilderBuild);
        put("com.amap.api.maps.model.CircleOptions::strokeWidth", MapModelBridge.circleOptionsStrokeWidth);
        put("com.amap.api.maps.model.CircleOptions::zIndex", MapModelBridge.circleOptionsZIndex);
        // TileOverlaySource sits between CircleOptions entries; HashMap keeps no insertion order,
        // so the order of these puts has no effect on lookup.
        put("com.amap.api.maps.model.TileOverlaySource::getId", MapModelBridge.tileOverlaySourceGetId);
        put("com.amap.api.maps.model.CircleOptions::getStrokeColor", MapModelBridge.circleOptionsGetStrokeColor);
        put("com.amap.api.maps.model.CircleOptions::isVisible", MapModelBridge.circleOptionsIsVisible);
    }
}
