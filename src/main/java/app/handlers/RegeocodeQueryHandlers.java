/*
 * Maps fifteen channel methods onto AMap forecast, reverse-geocode road, geocode address and
 * reverse-geocode query objects. For each call, handle casts the arguments to a map, takes the
 * receiver from "__this__" and runs the case numbered by the instance's index. It replies once:
 * with the getter result, with null for a setter, or with an error built from whatever was thrown.
 */
package app.handlers;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.weather.LocalDayWeatherForecast;

import diagnostics.HeapReporter;
import dispatch.Dispatcher;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import logging.DebugLogger;

/**
 * Search-model calls, served like MapModelBridge's: each instance is fixed to one case by its
 * index, the receiver comes from "__this__" and the arguments from "var1", "var2" in order.
 */
public final class RegeocodeQueryHandlers implements Dispatcher.MethodHandler {
    /**
     * Shared constant whose index 0 picks the setDayWeather case; the only field is final, so
     * calls share nothing mutable through it.
     */
    public static final RegeocodeQueryHandlers localDayWeatherForecastSetDayWeather = new RegeocodeQueryHandlers(0);
    public static final RegeocodeQueryHandlers localDayWeatherForecastGetDayTemp = new RegeocodeQueryHandlers(1);
    public static final RegeocodeQueryHandlers regeocodeRoadGetName = new RegeocodeQueryHandlers(2);
    public static final RegeocodeQueryHandlers regeocodeRoadSetDistance = new RegeocodeQueryHandlers(3);
    public static final RegeocodeQueryHandlers regeocodeRoadGetLatLngPoint = new RegeocodeQueryHandlers(4);
    public static final RegeocodeQueryHandlers geocodeAddressSetProvince = new RegeocodeQueryHandlers(5);
    public static final RegeocodeQueryHandlers geocodeAddressGetDistrict = new RegeocodeQueryHandlers(6);
    public static final RegeocodeQueryHandlers geocodeAddressSetTownship = new RegeocodeQueryHandlers(7);
    public static final RegeocodeQueryHandlers geocodeAddressSetNeighborhood = new RegeocodeQueryHandlers(8);
    public static final RegeocodeQueryHandlers geocodeAddressGetAdcode = new RegeocodeQueryHandlers(9);
    public static final RegeocodeQueryHandlers geocodeAddressSetLatLonPoint = new RegeocodeQueryHandlers(10);
    public static final RegeocodeQueryHandlers geocodeAddressGetCountry = new RegeocodeQueryHandlers(11);
    public static final RegeocodeQueryHandlers geocodeAddressGetPostcode = new RegeocodeQueryHandlers(12);
    public static final RegeocodeQueryHandlers regeocodeQuerySetPoint = new RegeocodeQueryHandlers(13);
    public static final RegeocodeQueryHandlers regeocodeQueryGetLatLonType = new RegeocodeQueryHandlers(14);

    /**
     * Names used only for logging; they must stay in the same order as the constants and cases.
     */
    private static final String[] CALLS = {
            "setDayWeather", "getDayTemp", "getName", "setDistance", "getLatLngPoint", "setProvince",
            "getDistrict", "setTownship", "setNeighborhood", "getAdcode", "setLatLonPoint", "getCountry",
            "getPostcode", "setPoint", "getLatLonType"
    };

    public final int index;

    public RegeocodeQueryHandlers(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void handle(Object args, MethodChannel.Result result) {
        // Null unless a getter case assigns it.
        Object value = null;
        try {
            // Arguments that are not a map throw here and are answered by the catch.
            Map<String, Object> a = (Map<String, Object>) args;
            // If "__this__" is absent, the receiver is null and the case body throws
            // NullPointerException.
            Object self = a.get("__this__");
            if (DebugLogger.isEnabled()) Log.d("fluttify-java", "fluttify-java: " + self + "::" + CALLS[index] + "(" + a + ")");
            // Index values outside 0 to 14 match no case; with logging off, the caller then
            // receives success(null).
            switch (index) {
                case 0:
                    ((LocalDayWeatherForecast) self).setDayWeather((String) a.get("var1"));
                    break;
                case 1:
                    value = ((LocalDayWeatherForecast) self).getDayTemp();
                    break;
                case 2:
                    value = ((RegeocodeRoad) self).getName();
                    break;
                // Number-to-float narrowing accepts an Integer or a Double from Dart, so 12
                // becomes 12.0f; a null distance throws and returns an error.
                case 3:
                    ((RegeocodeRoad) self).setDistance(((Number) a.get("var1")).floatValue());
                    break;
                case 4:
                    value = ((RegeocodeRoad) self).getLatLngPoint();
                    break;
                case 5:
                    ((GeocodeAddress) self).setProvince((String) a.get("var1"));
                    break;
                case 6:
                    value = ((GeocodeAddress) self).getDistrict();
                    break;
                case 7:
                    ((GeocodeAddress) self).setTownship((String) a.get("var1"));
                    break;
                case 8:
                    ((GeocodeAddress) self).setNeighborhood((String) a.get("var1"));
                    break;
                case 9:
                    value = ((GeocodeAddress) self).getAdcode();
                    break;
                // "var1" must be a LatLonPoint object; a list or map of numbers fails the cast.
                case 10:
                    ((GeocodeAddress) self).setLatLonPoint((LatLonPoint) a.get("var1"));
                    break;
                case 11:
                    value = ((GeocodeAddress) self).getCountry();
                    break;
                case 12:
                    value = ((GeocodeAddress) self).getPostcode();
                    break;
                case 13:
                    ((RegeocodeQuery) self).setPoint((LatLonPoint) a.get("var1"));
                    break;
                case 14:
                    value = ((RegeocodeQuery) self).getLatLonType();
                    break;
            }
        } catch (Throwable fluttifyThrowable) {
            fluttifyThrowable.printStackTrace();
            if (DebugLogger.isEnabled()) {
                HeapReporter.log("Current HEAP: ");
            }
            // The error code is the exception message, which is null when the exception has none.
            result.error(fluttifyThrowable.getMessage(), null, null);
            return;
        }
        // Only reached after a case completes without throwing.
        result.success(value);
    }
}
