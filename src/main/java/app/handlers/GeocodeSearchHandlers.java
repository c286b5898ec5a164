/*
 * Turns Flutter method-channel calls into calls on AMap weather and geocoding objects, and answers
 * each call exactly once through MethodChannel.Result. The twenty-one shared instances differ only
 * in their index. handle casts the argument map, takes the receiver, picks the SDK call by that
 * index, and replies with one of three things: the call's return value, null for setters and void
 * calls, or an error for any Throwable. Constants, CALLS entries and switch cases share the
 * numbering 0 to 20, so a new call needs a matching entry in all three.
 */
package app.handlers;

import android.util.Log;

import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;

import diagnostics.HeapReporter;
import dispatch.Dispatcher;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import logging.DebugLogger;

/**
 * Search-model calls, served like MapModelBridge's: each instance is fixed to one case by its
 * index, the receiver comes from "__this__" and the arguments from "var1", "var2" in order.
 */
public final class GeocodeSearchHandlers implements Dispatcher.MethodHandler {
    /**
     * The only field of an instance is its final index, so one shared object can answer any number
     * of calls. The number given here is the case that handle runs; for example, 13 reaches the
     * synchronous getFromLocation branch.
     */
    public static final GeocodeSearchHandlers localDayWeatherForecastGetDate = new GeocodeSearchHandlers(0);
    public static final GeocodeSearchHandlers localDayWeatherForecastSetWeek = new GeocodeSearchHandlers(1);
    public static final GeocodeSearchHandlers weatherSearchSearchWeatherAsyn = new GeocodeSearchHandlers(2);
    public static final GeocodeSearchHandlers localWeatherLiveGetCity = new GeocodeSearchHandlers(3);
    public static final GeocodeSearchHandlers localWeatherLiveGetTemperature = new GeocodeSearchHandlers(4);
    public static final GeocodeSearchHandlers localWeatherLiveGetWindPower = new GeocodeSearchHandlers(5);
    public static final GeocodeSearchHandlers localWeatherLiveSetProvince = new GeocodeSearchHandlers(6);
    public static final GeocodeSearchHandlers localWeatherLiveSetWeather = new GeocodeSearchHandlers(7);
    public static final GeocodeSearchHandlers localWeatherLiveSetReportTime = new GeocodeSearchHandlers(8);
    public static final GeocodeSearchHandlers localWeatherLiveResultGetLiveResult = new GeocodeSearchHandlers(9);
    public static final GeocodeSearchHandlers businessAreaGetName = new GeocodeSearchHandlers(10);
    public static final GeocodeSearchHandlers geocodeQueryGetLocationName = new GeocodeSearchHandlers(11);
    public static final GeocodeSearchHandlers geocodeQuerySetCity = new GeocodeSearchHandlers(12);
    public static final GeocodeSearchHandlers geocodeSearchGetFromLocation = new GeocodeSearchHandlers(13);
    public static final GeocodeSearchHandlers geocodeSearchGetFromLocationAsyn = new GeocodeSearchHandlers(14);
    public static final GeocodeSearchHandlers regeocodeResultGetRegeocodeQuery = new GeocodeSearchHandlers(15);
    public static final GeocodeSearchHandlers regeocodeResultSetRegeocodeAddress = new GeocodeSearchHandlers(16);
    public static final GeocodeSearchHandlers geocodeResultGetGeocodeAddressList = new GeocodeSearchHandlers(17);
    public static final GeocodeSearchHandlers aoiItemGetAoiCenterPoint = new GeocodeSearchHandlers(18);
    public static final GeocodeSearchHandlers aoiItemSetName = new GeocodeSearchHandlers(19);
    public static final GeocodeSearchHandlers aoiItemSetArea = new GeocodeSearchHandlers(20);

    /**
     * Read only for the debug log line, so entry i must name the method of case i; a mismatch
     * mislabels the logs but changes no reply.
     */
    private static final String[] CALLS = {
            "getDate", "setWeek", "searchWeatherAsyn", "getCity", "getTemperature", "getWindPower",
            "setProvince", "setWeather", "setReportTime", "getLiveResult", "getName", "getLocationName",
            "setCity", "getFromLocation", "getFromLocationAsyn", "getRegeocodeQuery", "setRegeocodeAddress",
            "getGeocodeAddressList", "getAoiCenterPoint", "setName", "setArea"
    };

    public final int index;

    /**
     * Any int is accepted. An index outside 0 to 20 matches no case and replies success with null,
     * unless debug logging is on; then the CALLS lookup throws first and the reply becomes an
     * error.
     */
    public GeocodeSearchHandlers(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void handle(Object args, MethodChannel.Result result) {
        // Left null when the chosen call is a setter or returns nothing, which makes the reply
        // null.
        Object value = null;
        try {
            // Arguments that are not a map fail this cast and end in the error reply below.
            Map<String, Object> a = (Map<String, Object>) args;
            // Without a "__this__" entry, self is null and the method call in the chosen case
            // throws a NullPointerException, which becomes an error reply.
            Object self = a.get("__this__");
            // Guarding the log keeps the string building, which calls toString on the whole map,
            // off the path when debug logging is off.
            if (DebugLogger.isEnabled()) Log.d("fluttify-java", "fluttify-java: " + self + "::" + CALLS[index] + "(" + a + ")");
            // Each case casts self to its SDK type; a receiver of another type throws
            // ClassCastException and is answered as an error.
            switch (index) {
                case 0:
                    value = ((LocalDayWeatherForecast) self).getDate();
                    break;
                // Casting to String lets a missing or null "var1" reach the setter as null; only a
                // non-String value fails.
                case 1:
                    ((LocalDayWeatherForecast) self).setWeek((String) a.get("var1"));
                    break;
                // The null success reply goes out as soon as searchWeatherAsyn returns, so it
                // carries no weather data.
                case 2:
                    ((WeatherSearch) self).searchWeatherAsyn();
                    break;
                case 3:
                    value = ((LocalWeatherLive) self).getCity();
                    break;
                case 4:
                    value = ((LocalWeatherLive) self).getTemperature();
                    break;
                case 5:
                    value = ((LocalWeatherLive) self).getWindPower();
                    break;
                case 6:
                    ((LocalWeatherLive) self).setProvince((String) a.get("var1"));
                    break;
                case 7:
                    ((LocalWeatherLive) self).setWeather((String) a.get("var1"));
                    break;
                case 8:
                    ((LocalWeatherLive) self).setReportTime((String) a.get("var1"));
                    break;
                case 9:
                    value = ((LocalWeatherLiveResult) self).getLiveResult();
                    break;
                case 10:
                    value = ((BusinessArea) self).getName();
                    break;
                case 11:
                    value = ((GeocodeQuery) self).getLocationName();
                    break;
                case 12:
                    ((GeocodeQuery) self).setCity((String) a.get("var1"));
                    break;
                case 13:
                    // Runs the lookup synchronously on the thread that called handle and replies
                    // with its return value; anything it throws takes the error path.
                    value = ((GeocodeSearch) self).getFromLocation((RegeocodeQuery) a.get("var1"));
                    break;
                case 14:
                    ((GeocodeSearch) self).getFromLocationAsyn((RegeocodeQuery) a.get("var1"));
                    break;
                case 15:
                    value = ((RegeocodeResult) self).getRegeocodeQuery();
                    break;
                case 16:
                    ((RegeocodeResult) self).setRegeocodeAddress((RegeocodeAddress) a.get("var1"));
                    break;
                case 17:
                    value = ((GeocodeResult) self).getGeocodeAddressList();
                    break;
                case 18:
                    value = ((AoiItem) self).getAoiCenterPoint();
                    break;
                case 19:
                    ((AoiItem) self).setName((String) a.get("var1"));
                    break;
                // Any Number is narrowed to float, so an Integer 3 from a Dart int becomes 3.0f
                // and a Double 0.1 becomes the nearest float. A null "var1" throws here and yields
                // an error reply.
                case 20:
                    ((AoiItem) self).setArea(((Number) a.get("var1")).floatValue());
                    break;
            }
        } catch (Throwable fluttifyThrowable) {
            // Catching Throwable turns Errors as well as exceptions into an error reply instead of
            // letting them escape handle.
            fluttifyThrowable.printStackTrace();
            if (DebugLogger.isEnabled()) {
                HeapReporter.log("Current HEAP: ");
            }
            // The exception message becomes the error code, with no message or details, so an
            // exception without a message yields a null code.
            result.error(fluttifyThrowable.getMessage(), null, null);
            return;
        }
        // Reached only when the chosen call finished without throwing.
        result.success(value);
    }
}
