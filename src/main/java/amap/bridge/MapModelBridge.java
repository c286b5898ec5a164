/*
 * Turns one method-channel call into one method call on a map model object, with the branch chosen
 * by an integer fixed when the instance is built. Each branch reads the target object from the
 * "__this__" entry of the argument map and any single argument from "var1". It converts that
 * argument to the parameter type, makes the call inside a try, and answers the Result with the
 * return value, with null for void methods, or with an error built from the caught throwable. The
 * static instances pin indices 0 to 29, and any index not matched by a case, 29 included, runs the
 * default branch. Debug logging and the heap report run only while DebugLogger reports that it is
 * enabled.
 */
package amap.bridge;

import android.util.Log;

import dispatch.Dispatcher;
import diagnostics.HeapReporter;
import logging.DebugLogger;

/**
 * Each instance holds only its final index and keeps nothing from one call to the next, so one
 * shared static instance per index can serve every call routed to it.
 */
public final class MapModelBridge implements Dispatcher.MethodHandler {
    /**
     * Answers result exactly once on every path that reaches a try: with success after the call
     * returns, or with error inside the catch, whose break skips the success call. Work done
     * before the try (casts, unboxing, the enum lookup) throws straight out of handle and never
     * calls result at all.
     */
    @Override
    @SuppressWarnings({ "unchecked", "ConstantConditions" })
    public final void handle(final Object args, final io.flutter.plugin.common.MethodChannel.Result
    result) {
        // index never changes after construction, so a given instance always takes the same
        // branch. For example, groundOverlayDestroy, built with 2, always runs the destroy branch
        // whatever the argument map holds.
        switch (index) {
            case 0: {
                // args must be a Map, or this cast throws before the try. The exception then
                // leaves handle instead of reaching result.error. A missing "__this__" gives null
                // here, and the call inside the try then fails and is reported through
                // result.error.
                com.amap.api.maps.model.GroundOverlay v1 = (com.amap.api.maps.model.GroundOverlay)
                        ((java.util.Map) args).get("__this__");
                // The message is built only when logging is on. String concatenation calls the
                // target's toString, and a null target prints as the text null instead of
                // throwing, so logging never fails before the try.
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.GroundOverlay@" + v1 + "::getZIndex()");
                // Declared outside the try so it is still in scope at result.success. Java treats
                // it as definitely assigned after the try only because the catch ends with break
                // and never falls through.
                float var;
                try {
                    var = v1.getZIndex();
                } catch (Throwable fluttifyThrowable) {
                    // The stack trace is printed on every failure, whether or not debug logging is
                    // on. Only the heap report below depends on the flag.
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        // Runs after the stack trace and only in debug mode, so production
                        // failures cost just the printed trace and the error reply.
                        HeapReporter.log("Current HEAP: ");
                    }
                    // The throwable's message is passed as the error code, with the error message
                    // and details left null. A throwable whose getMessage returns null therefore
                    // produces an error with a null code.
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    // Leaves the switch before result.success can run. Without this break, control
                    // would reach success after error and answer the same Result twice.
                    break;
                }
                // The primitive float is boxed to a Float before success receives it. The same
                // boxing applies in every branch below that returns float, int or boolean.
                result.success(var);
                break;
            }
            case 1: {
                // Same pattern as the branch above, on a PolylineOptions target with no argument;
                // a target of another type fails this cast outside the try.
                com.amap.api.maps.model.PolylineOptions v1 = (com.amap.api.maps.model.PolylineOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.PolylineOptions@" + v1 + "::getFootPrintGap()");
                float var;
                try {
                    // A null target fails here as a NullPointerException, which the catch reports
                    // through result.error.
                    var = v1.getFootPrintGap();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 2: {
                // Targets a GroundOverlay, like branch 0, but calls a void method, so nothing is
                // read back.
                com.amap.api.maps.model.GroundOverlay v1 = (com.amap.api.maps.model.GroundOverlay)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.GroundOverlay@" + v1 + "::destroy()");
                try {
                    // Whatever destroy does to the overlay happens before the reply; if it throws
                    // partway, the error reply is sent instead.
                    v1.destroy();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                // destroy returns nothing, so success is sent with null only to signal that the
                // call finished.
                result.success(null);
                break;
            }
            case 3: {
                // A MyTrafficStyle target with no argument; the int result is boxed to an Integer
                // for the reply.
                com.amap.api.maps.model.MyTrafficStyle v1 = (com.amap.api.maps.model.MyTrafficStyle)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.MyTrafficStyle@" + v1 + "::getSlowColor()");
                int var;
                try {
                    var = v1.getSlowColor();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 4: {
                // In every branch that takes an argument, v1 is the argument and v2 is the target.
                // Any Number subclass passes this cast; other types throw outside the try. A null
                // var1 passes the cast and then fails on intValue inside the try, which reaches
                // result.error.
                java.lang.Number v1 = (java.lang.Number) ((java.util.Map) args).get("var1");
                com.amap.api.maps.model.MyTrafficStyle v2 = (com.amap.api.maps.model.MyTrafficStyle)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.MyTrafficStyle@" + v2 + "::setCongestedColor(" +
                                (v1
                                ) + ")");
                try {
                    // intValue keeps only the low 32 bits of a Long. For example, 4294901760
                    // becomes -65536, and a Double of 3.7 is truncated to 3.
                    v2.setCongestedColor(v1.intValue());
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(null);
                break;
            }
            case 5: {
                // From this case on, the static read goes to SecondaryHandlerRegistry instead of
                // PrimaryHandlerRegistry. As in the cases above, the local value is never used.
                // A non-String var1 throws ClassCastException here, outside the try. A null var1
                // passes and is forwarded to setStyleId as null.
                java.lang.String v1 = (java.lang.String) ((java.util.Map) args).get("var1");
                com.amap.api.maps.model.CustomMapStyleOptions v2 = (com.amap.api.maps.model.CustomMapStyleOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.CustomMapStyleOptions@" + v2 + "::setStyleId(" + v1
                                + ")");
                // Holds whatever setStyleId returns, and that object is sent back unchanged as the
                // success value.
                com.amap.api.maps.model.CustomMapStyleOptions var;
                try {
                    // This String cast repeats the one already done when reading var1 and changes
                    // nothing here.
                    var = v2.setStyleId((java.lang.String) v1);
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 6: {
                // Unboxing to boolean happens here, outside the try. A null var1 throws
                // NullPointerException from handle rather than reaching result.error.
                boolean v1 = (java.lang.Boolean) ((java.util.Map) args).get("var1");
                // The target is read after var1, so a failing var1 unboxing in the line above
                // throws before the target is even looked up.
                com.amap.api.maps.model.PolygonOptions v2 = (com.amap.api.maps.model.PolygonOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.PolygonOptions@" + v2 + "::visible(" + (v1
                        ) + ")");
                com.amap.api.maps.model.PolygonOptions var;
                try {
                    // v1 is a primitive and can no longer be null, so the only way this call fails
                    // on bad input is a null or broken target.
                    var = v2.visible(v1);
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 7: {
                // Reads the stroke setting back from a PolygonOptions target; no argument is read
                // from the map.
                com.amap.api.maps.model.PolygonOptions v1 = (com.amap.api.maps.model.PolygonOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.PolygonOptions@" + v1 + "::getStrokeColor()");
                int var;
                try {
                    var = v1.getStrokeColor();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 8: {
                // Reads a boolean from the same PolygonOptions type as branch 6, which sets it
                // through visible(boolean).
                com.amap.api.maps.model.PolygonOptions v1 = (com.amap.api.maps.model.PolygonOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.PolygonOptions@" + v1 + "::isVisible()");
                boolean var;
                try {
                    var = v1.isVisible();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 9: {
                // var1 picks a constant by its position in values(): 0 gives the first constant
                // listed, 1 the second. The Integer cast, the unboxing and the array lookup all
                // run before the try. A non-Integer, a null, a negative value or one not less than
                // the constant count therefore throws out of handle with no reply. A Long var1
                // also fails the cast even when it is small.
                com.amap.api.maps.model.AMapPara.LineJoinType v1 = com.amap.api.maps.model.AMapPara.LineJoinType.values()
                [(java.lang.Integer) ((java.util.Map) args).get("var1")];
                com.amap.api.maps.model.PolygonOptions v2 = (com.amap.api.maps.model.PolygonOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.PolygonOptions@" + v2 + "::lineJoinType(" + (v1
                        ) + ")");
                com.amap.api.maps.model.PolygonOptions var;
                try {
                    // The enum constant chosen above is passed as is; the returned options object
                    // becomes the reply.
                    var = v2.lineJoinType(v1);
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 10: {
                // A PolygonOptions target with no argument; only the boolean result is returned.
                com.amap.api.maps.model.PolygonOptions v1 = (com.amap.api.maps.model.PolygonOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.PolygonOptions@" + v1 + "::isUsePolylineStroke()");
                boolean var;
                try {
                    var = v1.isUsePolylineStroke();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 11: {
                // Read as a Number so that either an integer or a floating-point value from the
                // caller is accepted before being narrowed below.
                java.lang.Number v1 = (java.lang.Number) ((java.util.Map) args).get("var1");
                com.amap.api.maps.model.MVTTileOverlay v2 = (com.amap.api.maps.model.MVTTileOverlay)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.MVTTileOverlay@" + v2 + "::setZIndex(" + (v1
                        ) + ")");
                try {
                    // floatValue narrows a Double to the nearest float. For example, 2.5 stays
                    // exactly 2.5, while 0.1 becomes the closest float, not the same double value.
                    v2.setZIndex(v1.floatValue());
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                // setZIndex is void, so the reply carries null once the call returns.
                result.success(null);
                break;
            }
            case 12: {
                // Targets an MVTTileOverlay like branch 11, but only reads a boolean and takes no
                // argument.
                com.amap.api.maps.model.MVTTileOverlay v1 = (com.amap.api.maps.model.MVTTileOverlay)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.MVTTileOverlay@" + v1 + "::visible()");
                boolean var;
                try {
                    var = v1.visible();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 13: {
                // The requested length comes from var1 and is truncated to an int before the call.
                // For example, a Double of 4.9 asks for 4 elements.
                java.lang.Number v1 = (java.lang.Number) ((java.util.Map) args).get("var1");
                com.amap.api.maps.model.MarkerOptionsCreator v2 = (com.amap.api.maps.model.MarkerOptionsCreator)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.MarkerOptionsCreator@" + v2 + "::newArray(" + (v1
                        ) + ")");
                com.amap.api.maps.model.MarkerOptions[] var;
                try {
                    // The returned array is passed to success as is; its element contents depend
                    // on newArray.
                    var = v2.newArray(v1.intValue());
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 14: {
                // Reads a String from a MultiPointItem target; a null return is passed to success
                // as null.
                com.amap.api.maps.model.MultiPointItem v1 = (com.amap.api.maps.model.MultiPointItem)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.MultiPointItem@" + v1 + "::getCustomerId()");
                java.lang.String var;
                try {
                    // A failure here, including a null target, is reported through result.error
                    // with the throwable's message as the code.
                    var = v1.getCustomerId();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 15: {
                // A null var1 passes this cast and reaches setSnippet as null; a non-String value
                // throws ClassCastException before the try.
                java.lang.String v1 = (java.lang.String) ((java.util.Map) args).get("var1");
                com.amap.api.maps.model.MultiPointItem v2 = (com.amap.api.maps.model.MultiPointItem)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.MultiPointItem@" + v2 + "::setSnippet(" + v1
                                + ")");
                try {
                    // The cast repeats the one above; setSnippet is void, so the reply below is
                    // null.
                    v2.setSnippet((java.lang.String) v1);
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(null);
                break;
            }
            case 16: {
                // Same reading rules as branch 5: a non-String fails outside the try, and null is
                // forwarded.
                java.lang.String v1 = (java.lang.String) ((java.util.Map) args).get("var1");
                com.amap.api.maps.model.CustomMapStyleOptions v2 = (com.amap.api.maps.model.CustomMapStyleOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.CustomMapStyleOptions@" + v2 +
                                "::setStyleResDataPath(" + v1 + ")");
                com.amap.api.maps.model.CustomMapStyleOptions var;
                try {
                    // The options object this method returns, not v2 itself, is what the reply
                    // carries; they may or may not be the same object.
                    var = v2.setStyleResDataPath((java.lang.String) v1
                    );
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 17: {
                // Length argument for newArray, handled like branch 13: a non-Number throws before
                // the try, and a null one fails inside it.
                java.lang.Number v1 = (java.lang.Number) ((java.util.Map) args).get("var1");
                com.amap.api.maps.model.LatLngBoundsCreator v2 = (com.amap.api.maps.model.LatLngBoundsCreator)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.LatLngBoundsCreator@" + v2 + "::newArray(" + (v1
                        ) + ")");
                com.amap.api.maps.model.LatLngBounds[] var;
                try {
                    // var1 is truncated to an int, so 2.0 and 2.9 both ask for a length of 2.
                    var = v2.newArray(v1.intValue());
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 18: {
                // Read as a Number and narrowed to an int for strokeColor below.
                java.lang.Number v1 = (java.lang.Number) ((java.util.Map) args).get("var1");
                com.amap.api.maps.model.ArcOptions v2 = (com.amap.api.maps.model.ArcOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.ArcOptions@" + v2 + "::strokeColor(" + (v1
                                ) + ")");
                com.amap.api.maps.model.ArcOptions var;
                try {
                    // A Long outside the int range keeps only its low 32 bits through intValue, so
                    // 4294967295 arrives as -1.
                    var = v2.strokeColor(v1.intValue());
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 19: {
                // Reads a float back from an ArcOptions target with no argument.
                com.amap.api.maps.model.ArcOptions v1 = (com.amap.api.maps.model.ArcOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.ArcOptions@" + v1 + "::getStrokeWidth()");
                float var;
                try {
                    var = v1.getStrokeWidth();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 20: {
                // Same float read as branch 19 on the same target type, through getZIndex instead.
                com.amap.api.maps.model.ArcOptions v1 = (com.amap.api.maps.model.ArcOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.ArcOptions@" + v1 + "::getZIndex()");
                float var;
                try {
                    var = v1.getZIndex();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 21: {
                // Reads a LatLng from an ArcOptions target with no argument.
                com.amap.api.maps.model.ArcOptions v1 = (com.amap.api.maps.model.ArcOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.ArcOptions@" + v1 + "::getPassed()");
                com.amap.api.maps.model.LatLng var;
                try {
                    // The LatLng object is returned as is, so the reply holds that object and not
                    // separate coordinates.
                    var = v1.getPassed();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 22: {
                java.lang.Number v1 = (java.lang.Number) ((java.util.Map) args).get("var1");
                // Same shape as branches 13 and 17, on a BitmapDescriptorCreator target.
                com.amap.api.maps.model.BitmapDescriptorCreator v2 = (com.amap.api.maps.model.BitmapDescriptorCreator)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.BitmapDescriptorCreator@" + v2 + "::newArray(" + (v1
                        ) + ")");
                com.amap.api.maps.model.BitmapDescriptor[] var;
                try {
                    // var1 is narrowed to an int length; a Double such as 1.5 gives 1.
                    var = v2.newArray(v1.intValue());
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 23: {
                java.lang.Number v1 = (java.lang.Number) ((java.util.Map) args).get("var1");
                // The target here is a Builder, not an options object; each call changes the
                // builder's settings until build runs.
                com.amap.api.maps.model.MVTTileOverlayOptions.Builder v2 = (com.amap.api.maps.model.MVTTileOverlayOptions.Builder)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.MVTTileOverlayOptions.Builder@" + v2 + "::zIndex("
                                + (v1
                        ) + ")");
                com.amap.api.maps.model.MVTTileOverlayOptions.Builder var;
                try {
                    // The float from var1 is passed on, and the builder that zIndex returns is
                    // sent back as the reply.
                    var = v2.zIndex(v1.floatValue());
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 24: {
                // Finishes a Builder that earlier zIndex calls may have set up.
                com.amap.api.maps.model.MVTTileOverlayOptions.Builder v1 = (com.amap.api.maps.model.MVTTileOverlayOptions.Builder)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.MVTTileOverlayOptions.Builder@" + v1 + "::build()");
                com.amap.api.maps.model.MVTTileOverlayOptions var;
                try {
                    // build takes no argument and returns the finished options object, which is
                    // sent as the success value.
                    var = v1.build();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 25: {
                java.lang.Number v1 = (java.lang.Number) ((java.util.Map) args).get("var1");
                // var1 becomes the float width passed to strokeWidth below.
                com.amap.api.maps.model.CircleOptions v2 = (com.amap.api.maps.model.CircleOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.CircleOptions@" + v2 + "::strokeWidth(" + (v1
                        ) + ")");
                com.amap.api.maps.model.CircleOptions var;
                try {
                    // A Double such as 3.75 narrows exactly to 3.75f; the CircleOptions returned
                    // by strokeWidth is sent back.
                    var = v2.strokeWidth(v1.floatValue());
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 26: {
                java.lang.Number v1 = (java.lang.Number) ((java.util.Map) args).get("var1");
                // Same reading rules as branch 25; only the method called on the CircleOptions
                // target differs.
                com.amap.api.maps.model.CircleOptions v2 = (com.amap.api.maps.model.CircleOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.CircleOptions@" + v2 + "::zIndex(" + (v1
                        ) + ")");
                com.amap.api.maps.model.CircleOptions var;
                try {
                    // The float from var1 is passed on, and the returned CircleOptions becomes the
                    // reply.
                    var = v2.zIndex(v1.floatValue());
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 27: {
                // Reads an int from a TileOverlaySource target; no argument is taken.
                com.amap.api.maps.model.TileOverlaySource v1 = (com.amap.api.maps.model.TileOverlaySource)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.TileOverlaySource@" + v1 + "::getId()");
                int var;
                try {
                    var = v1.getId();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            case 28: {
                // Reads an int from a CircleOptions target with no argument.
                com.amap.api.maps.model.CircleOptions v1 = (com.amap.api.maps.model.CircleOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.CircleOptions@" + v1 + "::getStrokeColor()");
                int var;
                try {
                    var = v1.getStrokeColor();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
            // Reached by index 29 and by any index that no case above matches, such as -1 or 30,
            // since the constructor accepts any int. Every such instance calls isVisible on a
            // CircleOptions target.
            default: {
                com.amap.api.maps.model.CircleOptions v1 = (com.amap.api.maps.model.CircleOptions)
                        ((java.util.Map) args).get("__this__");
                if (DebugLogger.isEnabled()) Log.d("fluttify-java",
                        "fluttify-java: com.amap.api.maps.model.CircleOptions@" + v1 + "::isVisible()");
                boolean var;
                try {
                    var = v1.isVisible();
                } catch (Throwable fluttifyThrowable) {
                    fluttifyThrowable.printStackTrace();
                    if (DebugLogger.isEnabled()) {
                        HeapReporter.log("Current HEAP: ");
                    }
                    result.error(fluttifyThrowable.getMessage(), null, null);
                    break;
                }
                result.success(var);
                break;
            }
        }
    }

    /**
     * Each static instance fixes one index, and its field name matches the branch that index
     * selects. The values run from 0 to 29 with no gaps or repeats.
     */
    public static final MapModelBridge groundOverlayGetZIndex = new MapModelBridge(0);
    public static final MapModelBridge polylineOptionsGetFootPrintGap = new MapModelBridge(1);
    public static final MapModelBridge groundOverlayDestroy = new MapModelBridge(2);
    public static final MapModelBridge myTrafficStyleGetSlowColor = new MapModelBridge(3);
    public static final MapModelBridge myTrafficStyleSetCongestedColor = new MapModelBridge(4);
    public static final MapModelBridge customMapStyleSetStyleId = new MapModelBridge(5);
    public static final MapModelBridge polygonOptionsVisible = new MapModelBridge(6);
    public static final MapModelBridge polygonOptionsGetStrokeColor = new MapModelBridge(7);
    public static final MapModelBridge polygonOptionsIsVisible = new MapModelBridge(8);
    public static final MapModelBridge polygonOptionsLineJoinType = new MapModelBridge(9);
    public static final MapModelBridge polygonOptionsIsUsePolylineStroke = new MapModelBridge(10);
    public static final MapModelBridge mvtTileOverlaySetZIndex = new MapModelBridge(11);
    public static final MapModelBridge mvtTileOverlayVisible = new MapModelBridge(12);
    public static final MapModelBridge markerOptionsCreatorNewArray = new MapModelBridge(13);
    public static final MapModelBridge multiPointItemGetCustomerId = new MapModelBridge(14);
    public static final MapModelBridge multiPointItemSetSnippet = new MapModelBridge(15);
    public static final MapModelBridge customMapStyleSetStyleResDataPath = new MapModelBridge(16);
    public static final MapModelBridge latLngBoundsCreatorNewArray = new MapModelBridge(17);
    public static final MapModelBridge arcOptionsStrokeColor = new MapModelBridge(18);
    public static final MapModelBridge arcOptionsGetStrokeWidth = new MapModelBridge(19);
    public static final MapModelBridge arcOptionsGetZIndex = new MapModelBridge(20);
    public static final MapModelBridge arcOptionsGetPassed = new MapModelBridge(21);
    public static final MapModelBridge bitmapDescriptorCreatorNewArray = new MapModelBridge(22);
    public static final MapModelBridge mvtTileOverlayOptionsBuilderZIndex = new MapModelBridge(23);
    public static final MapModelBridge mvtTileOverlayOptionsBuilderBuild = new MapModelBridge(24);
    public static final MapModelBridge circleOptionsStrokeWidth = new MapModelBridge(25);
    public static final MapModelBridge circleOptionsZIndex = new MapModelBridge(26);
    public static final MapModelBridge tileOverlaySourceGetId = new MapModelBridge(27);
    public static final MapModelBridge circleOptionsGetStrokeColor = new MapModelBridge(28);
    /**
     * Index 29 has no case of its own and is served by the default branch.
     */
    public static final MapModelBridge circleOptionsIsVisible = new MapModelBridge(29);

    /**
     * Stores idx without a range check, so a value outside 0 to 28 quietly selects the default
     * branch instead of failing here.
     */
    public MapModelBridge(int idx) {
        index = idx;
    }

    /**
     * The index is set once, in the constructor, and selects the switch case on every call to
     * handle.
     */
    public final int index;
}
