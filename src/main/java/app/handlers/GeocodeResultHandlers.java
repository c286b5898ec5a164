/*
 * Serves twenty-one geocoder, weather, cloud-image and AOI calls, one per constant numbered 0 to
 * 20. Each call goes through the usual steps: cast the map, read the receiver, log when enabled,
 * run the switch case for index and reply. Unlike the other cases, case 8 is a static factory that
 * ignores the receiver and reads two arguments, "var1" then "var2". Errors of any kind become
 * result.error; otherwise the reply is the call's return value or null.
 */
package app.handlers;

import android.util.Log;

import com.amap.api.services.cloud.CloudImage;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

import diagnostics.HeapReporter;
import dispatch.Dispatcher;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

import logging.DebugLogger;

/**
 * Search-model calls, served like MapModelBridge's: each instance is fixed to one case by its
 * index, the receiver comes from "__this__" and the arguments from "var1", "var2" in order.
 */
public final class GeocodeResultHandlers implements Dispatcher.MethodHandler {
    /**
     * The constants are the shared entry points, each fixed to one case; for example,
     * regeocodeRoadGetId runs case 20.
     */
    public static final GeocodeResultHandlers cloudImageSetUrl = new GeocodeResultHandlers(0);
    public static final GeocodeResultHandlers localDayWeatherForecastGetWeek = new GeocodeResultHandlers(1);
    public static final GeocodeResultHandlers weatherSearchSetOnWeatherSearchListener = new GeocodeResultHandlers(2);
    public static final GeocodeResultHandlers localWeatherLiveGetAdCode = new GeocodeResultHandlers(3);
    public static final GeocodeResultHandlers localWeatherLiveGetHumidity = new GeocodeResultHandlers(4);
    public static final GeocodeResultHandlers localWeatherLiveSetCity = new GeocodeResultHandlers(5);
    public static final GeocodeResultHandlers localWeatherLiveSetTemperature = new GeocodeResultHandlers(6);
    public static final GeocodeResultHandlers localWeatherLiveSetWindPower = new GeocodeResultHandlers(7);
    public static final GeocodeResultHandlers localWeatherLiveResultCreatePagedResult = new GeocodeResultHandlers(8);
    public static final GeocodeResultHandlers businessAreaGetCenterPoint = new GeocodeResultHandlers(9);
    public static final GeocodeResultHandlers businessAreaSetName = new GeocodeResultHandlers(10);
    public static final GeocodeResultHandlers geocodeQuerySetLocationName = new GeocodeResultHandlers(11);
    public static final GeocodeResultHandlers geocodeQueryGetCountry = new GeocodeResultHandlers(12);
    public static final GeocodeResultHandlers geocodeSearchGetFromLocationName = new GeocodeResultHandlers(13);
    public static final GeocodeResultHandlers regeocodeResultSetRegeocodeQuery = new GeocodeResultHandlers(14);
    public static final GeocodeResultHandlers geocodeResultGetGeocodeQuery = new GeocodeResultHandlers(15);
    public static final GeocodeResultHandlers geocodeResultSetGeocodeAddressList = new GeocodeResultHandlers(16);
    public static final GeocodeResultHandlers aoiItemGetAoiName = new GeocodeResultHandlers(17);
    public static final GeocodeResultHandlers aoiItemGetAoiArea = new GeocodeResultHandlers(18);
    public static final GeocodeResultHandlers aoiItemSetAdcode = new GeocodeResultHandlers(19);
    public static final GeocodeResultHandlers regeocodeRoadGetId = new GeocodeResultHandlers(20);

    /**
     * Log names only, one per case in order; CALLS[8] is "createPagedResult", the static call.
     */
    private static final String[] CALLS = {
            "setUrl", "getWeek", "setOnWeatherSearchListener", "getAdCode", "getHumidity", "setCity",
            "setTemperature", "setWindPower", "createPagedResult", "getCenterPoint", "setName",
            "setLocationName", "getCountry", "getFromLocationName", "setRegeocodeQuery", "getGeocodeQuery",
            "setGeocodeAddressList", "getAoiName", "getAoiArea", "setAdcode", "getId"
    };

    /**
     * Read on every call to pick both the log name and the switch case.
     */
    public final int index;

    /**
     * There is no bounds check; an index past 20 fails only if the log line indexes CALLS, and
     * otherwise it replies null.
     */
    public GeocodeResultHandlers(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void handle(Object args, MethodChannel.Result result) {
        // Setter cases never assign it, so they reply success(null).
        Object value = null;
        try {
            Map<String, Object> a = (Map<String, Object>) args;
            // Read even for case 8, where it is unused and may be null.
            Object self = a.get("__this__");
            // The concatenation calls toString on every map value, which is why it runs only when
            // logging is on.
            if (DebugLogger.isEnabled()) Log.d("fluttify-java", "fluttify-java: " + self + "::" + CALLS[index] + "(" + a + ")");
            switch (index) {
                case 0:
                    ((CloudImage) self).setUrl((String) a.get("var1"));
                    break;
                case 1:
                    value = ((LocalDayWeatherForecast) self).getWeek();
                    break;
                case 2:
                    ((WeatherSearch) self).setOnWeatherSearchListener((WeatherSearch.OnWeatherSearchListener) a.get("var1"));
                    break;
                case 3:
                    value = ((LocalWeatherLive) self).getAdCode();
                    break;
                case 4:
                    value = ((LocalWeatherLive) self).getHumidity();
                    break;
                case 5:
                    ((LocalWeatherLive) self).setCity((String) a.get("var1"));
                    break;
                case 6:
                    ((LocalWeatherLive) self).setTemperature((String) a.get("var1"));
                    break;
                case 7:
                    ((LocalWeatherLive) self).setWindPower((String) a.get("var1"));
                    break;
                case 8:
                    // Static call with no receiver cast, so a missing "__this__" is fine here.
                    // "var1" must be a WeatherSearchQuery and "var2" a LocalWeatherLive, and the
                    // returned object becomes the reply.
                    value = LocalWeatherLiveResult.createPagedResult((WeatherSearchQuery) a.get("var1"), (LocalWeatherLive) a.get("var2"));
                    break;
                case 9:
                    value = ((BusinessArea) self).getCenterPoint();
                    break;
                case 10:
                    ((BusinessArea) self).setName((String) a.get("var1"));
                    break;
                case 11:
                    ((GeocodeQuery) self).setLocationName((String) a.get("var1"));
                    break;
                case 12:
                    value = ((GeocodeQuery) self).getCountry();
                    break;
                case 13:
                    // The lookup runs inside handle, on whichever thread calls it, and the reply
                    // waits for its return; anything it throws ends as result.error.
                    value = ((GeocodeSearch) self).getFromLocationName((GeocodeQuery) a.get("var1"));
                    break;
                case 14:
                    ((RegeocodeResult) self).setRegeocodeQuery((RegeocodeQuery) a.get("var1"));
                    break;
                case 15:
                    value = ((GeocodeResult) self).getGeocodeQuery();
                    break;
                case 16:
                    ((GeocodeResult) self).setGeocodeAddressList((List<GeocodeAddress>) a.get("var1"));
                    break;
                case 17:
                    value = ((AoiItem) self).getAoiName();
                    break;
                case 18:
                    value = ((AoiItem) self).getAoiArea();
                    break;
                case 19:
                    ((AoiItem) self).setAdcode((String) a.get("var1"));
                    break;
                case 20:
                    // This is the last case; adding a call needs a constant, a CALLS entry and a
                    // case, all with the same next index, 21.
                    value = ((RegeocodeRoad) self).getId();
                    break;
            }
        } catch (Throwable fluttifyThrowable) {
            // Throwable covers Errors too, and the trace is printed regardless of the debug flag.
            fluttifyThrowable.printStackTrace();
            if (DebugLogger.isEnabled()) {
                HeapReporter.log("Current HEAP: ");
            }
            // The message, possibly null, becomes the error code; the message and details are
            // null.
            result.error(fluttifyThrowable.getMessage(), null, null);
            // Stops here so success is not also sent.
            return;
        }
        // Only a completed switch gets here.
        result.success(value);
    }
}
