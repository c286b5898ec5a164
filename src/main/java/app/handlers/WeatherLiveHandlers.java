/*
 * Answers twenty Flutter method-channel calls on AMap weather and geocoding objects: live and
 * daily weather, business areas, geocode queries, searches and results, and AOI items. Shared
 * instances with indexes 0 to 19 each fix one switch case. handle takes the receiver from the
 * argument map, makes that single SDK call and replies once through the Result: with the return
 * value, with null after a setter, or with an error. A search by place name is started here, but
 * its answer arrives through the listener registered by case 12, not through this reply.
 */
package app.handlers;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;

import diagnostics.HeapReporter;
import dispatch.Dispatcher;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import logging.DebugLogger;

/**
 * Search-model calls, served like MapModelBridge's: each instance is fixed to one case by its
 * index, the receiver comes from "__this__" and the arguments from "var1", "var2" in order.
 */
public final class WeatherLiveHandlers implements Dispatcher.MethodHandler {
    /**
     * Index order must track both the switch and CALLS. For example, index 5 runs
     * LocalWeatherLive.setAdCode and logs CALLS[5], "setAdCode".
     */
    public static final WeatherLiveHandlers localDayWeatherForecastSetDate = new WeatherLiveHandlers(0);
    public static final WeatherLiveHandlers localDayWeatherForecastGetDayWeather = new WeatherLiveHandlers(1);
    public static final WeatherLiveHandlers localWeatherLiveGetWeather = new WeatherLiveHandlers(2);
    public static final WeatherLiveHandlers localWeatherLiveGetWindDirection = new WeatherLiveHandlers(3);
    public static final WeatherLiveHandlers localWeatherLiveGetReportTime = new WeatherLiveHandlers(4);
    public static final WeatherLiveHandlers localWeatherLiveSetAdCode = new WeatherLiveHandlers(5);
    public static final WeatherLiveHandlers localWeatherLiveSetWindDirection = new WeatherLiveHandlers(6);
    public static final WeatherLiveHandlers localWeatherLiveSetHumidity = new WeatherLiveHandlers(7);
    public static final WeatherLiveHandlers localWeatherLiveResultGetWeatherLiveQuery = new WeatherLiveHandlers(8);
    public static final WeatherLiveHandlers businessAreaSetCenterPoint = new WeatherLiveHandlers(9);
    public static final WeatherLiveHandlers geocodeQueryGetCity = new WeatherLiveHandlers(10);
    public static final WeatherLiveHandlers geocodeQuerySetCountry = new WeatherLiveHandlers(11);
    public static final WeatherLiveHandlers geocodeSearchSetOnGeocodeSearchListener = new WeatherLiveHandlers(12);
    public static final WeatherLiveHandlers geocodeSearchGetFromLocationNameAsyn = new WeatherLiveHandlers(13);
    public static final WeatherLiveHandlers regeocodeResultGetRegeocodeAddress = new WeatherLiveHandlers(14);
    public static final WeatherLiveHandlers geocodeResultSetGeocodeQuery = new WeatherLiveHandlers(15);
    public static final WeatherLiveHandlers aoiItemGetAoiId = new WeatherLiveHandlers(16);
    public static final WeatherLiveHandlers aoiItemGetAdCode = new WeatherLiveHandlers(17);
    public static final WeatherLiveHandlers aoiItemSetId = new WeatherLiveHandlers(18);
    public static final WeatherLiveHandlers aoiItemSetLocation = new WeatherLiveHandlers(19);

    /**
     * Used only in the debug log. Names such as getCity and setAdCode also appear among other
     * handlers, so the receiver printed beside them shows which object was called.
     */
    private static final String[] CALLS = {
            "setDate", "getDayWeather", "getWeather", "getWindDirection", "getReportTime", "setAdCode",
            "setWindDirection", "setHumidity", "getWeatherLiveQuery", "setCenterPoint", "getCity",
            "setCountry", "setOnGeocodeSearchListener", "getFromLocationNameAsyn", "getRegeocodeAddress",
            "setGeocodeQuery", "getAoiId", "getAdCode", "setId", "setLocation"
    };

    public final int index;

    /**
     * An index outside 0 to 19 matches no case. With debug logging off the reply is success(null);
     * with it on, reading CALLS[index] throws and the reply is an error.
     */
    public WeatherLiveHandlers(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void handle(Object args, MethodChannel.Result result) {
        // Null unless a getter case runs.
        Object value = null;
        try {
            // A null args passes this cast but fails on get; the catch answers it with an error.
            Map<String, Object> a = (Map<String, Object>) args;
            // Must be an instance of the class the chosen case casts to, or the cast throws
            // ClassCastException and the reply is an error.
            Object self = a.get("__this__");
            if (DebugLogger.isEnabled()) Log.d("fluttify-java", "fluttify-java: " + self + "::" + CALLS[index] + "(" + a + ")");
            switch (index) {
                case 0:
                    ((LocalDayWeatherForecast) self).setDate((String) a.get("var1"));
                    break;
                case 1:
                    value = ((LocalDayWeatherForecast) self).getDayWeather();
                    break;
                case 2:
                    value = ((LocalWeatherLive) self).getWeather();
                    break;
                case 3:
                    value = ((LocalWeatherLive) self).getWindDirection();
                    break;
                case 4:
                    value = ((LocalWeatherLive) self).getReportTime();
                    break;
                case 5:
                    ((LocalWeatherLive) self).setAdCode((String) a.get("var1"));
                    break;
                case 6:
                    ((LocalWeatherLive) self).setWindDirection((String) a.get("var1"));
                    break;
                case 7:
                    ((LocalWeatherLive) self).setHumidity((String) a.get("var1"));
                    break;
                case 8:
                    value = ((LocalWeatherLiveResult) self).getWeatherLiveQuery();
                    break;
                // var1 must already be a LatLonPoint object; a value of any other type fails the
                // cast.
                case 9:
                    ((BusinessArea) self).setCenterPoint((LatLonPoint) a.get("var1"));
                    break;
                case 10:
                    value = ((GeocodeQuery) self).getCity();
                    break;
                case 11:
                    ((GeocodeQuery) self).setCountry((String) a.get("var1"));
                    break;
                // Registers the object that receives geocoding results, which must implement
                // GeocodeSearch.OnGeocodeSearchListener. Call this before case 13 so the answer
                // has a receiver.
                case 12:
                    ((GeocodeSearch) self).setOnGeocodeSearchListener((GeocodeSearch.OnGeocodeSearchListener) a.get("var1"));
                    break;
                // Starts an asynchronous search and replies null at once. The found addresses go
                // to the listener set by case 12, not to this Result.
                case 13:
                    ((GeocodeSearch) self).getFromLocationNameAsyn((GeocodeQuery) a.get("var1"));
                    break;
                case 14:
                    value = ((RegeocodeResult) self).getRegeocodeAddress();
                    break;
                case 15:
                    ((GeocodeResult) self).setGeocodeQuery((GeocodeQuery) a.get("var1"));
                    break;
                case 16:
                    value = ((AoiItem) self).getAoiId();
                    break;
                case 17:
                    value = ((AoiItem) self).getAdCode();
                    break;
                case 18:
                    ((AoiItem) self).setId((String) a.get("var1"));
                    break;
                case 19:
                    ((AoiItem) self).setLocation((LatLonPoint) a.get("var1"));
                    break;
            }
        } catch (Throwable fluttifyThrowable) {
            fluttifyThrowable.printStackTrace();
            if (DebugLogger.isEnabled()) {
                HeapReporter.log("Current HEAP: ");
            }
            // The message, possibly null, is the error code. The return prevents a second reply on
            // the same Result.
            result.error(fluttifyThrowable.getMessage(), null, null);
            return;
        }
        // Sent only after the SDK call returned without throwing.
        result.success(value);
    }
}
