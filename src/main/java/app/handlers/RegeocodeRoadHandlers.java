/*
 * Serves sixteen channel methods on AMap cloud image, forecast, reverse-geocode road, geocode
 * address and reverse-geocode query objects, each chosen by a shared instance's fixed index.
 * handle unpacks the argument map, casts "__this__" to the type the case needs and passes "var1"
 * to setters. It answers the channel exactly once: with a getter's result, with null after a
 * setter, or with an error when any step throws.
 */
package app.handlers;

import android.util.Log;

import com.amap.api.services.cloud.CloudImage;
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
public final class RegeocodeRoadHandlers implements Dispatcher.MethodHandler {
    /**
     * Index 0 here selects the CloudImage setId case; instances hold nothing but this final
     * number, so one can be reused for every call.
     */
    public static final RegeocodeRoadHandlers cloudImageSetId = new RegeocodeRoadHandlers(0);
    public static final RegeocodeRoadHandlers localDayWeatherForecastSetNightWeather = new RegeocodeRoadHandlers(1);
    public static final RegeocodeRoadHandlers regeocodeRoadSetName = new RegeocodeRoadHandlers(2);
    public static final RegeocodeRoadHandlers regeocodeRoadGetDirection = new RegeocodeRoadHandlers(3);
    public static final RegeocodeRoadHandlers regeocodeRoadSetLatLngPoint = new RegeocodeRoadHandlers(4);
    public static final RegeocodeRoadHandlers geocodeAddressSetFormatAddress = new RegeocodeRoadHandlers(5);
    public static final RegeocodeRoadHandlers geocodeAddressGetCity = new RegeocodeRoadHandlers(6);
    public static final RegeocodeRoadHandlers geocodeAddressSetDistrict = new RegeocodeRoadHandlers(7);
    public static final RegeocodeRoadHandlers geocodeAddressGetNeighborhood = new RegeocodeRoadHandlers(8);
    public static final RegeocodeRoadHandlers geocodeAddressGetBuilding = new RegeocodeRoadHandlers(9);
    public static final RegeocodeRoadHandlers geocodeAddressSetAdcode = new RegeocodeRoadHandlers(10);
    public static final RegeocodeRoadHandlers geocodeAddressGetLevel = new RegeocodeRoadHandlers(11);
    public static final RegeocodeRoadHandlers geocodeAddressSetPostcode = new RegeocodeRoadHandlers(12);
    public static final RegeocodeRoadHandlers regeocodeQueryGetRadius = new RegeocodeRoadHandlers(13);
    public static final RegeocodeRoadHandlers regeocodeQuerySetLatLonType = new RegeocodeRoadHandlers(14);
    public static final RegeocodeRoadHandlers regeocodeQuerySetPoiType = new RegeocodeRoadHandlers(15);

    /**
     * Sixteen log names kept in case order; reordering them mislabels debug output without
     * changing any reply.
     */
    private static final String[] CALLS = {
            "setId", "setNightWeather", "setName", "getDirection", "setLatLngPoint", "setFormatAddress",
            "getCity", "setDistrict", "getNeighborhood", "getBuilding", "setAdcode", "getLevel",
            "setPostcode", "getRadius", "setLatLonType", "setPoiType"
    };

    public final int index;

    public RegeocodeRoadHandlers(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void handle(Object args, MethodChannel.Result result) {
        // Only getter cases replace this null.
        Object value = null;
        try {
            // Must be a map; other argument types throw and take the error path.
            Map<String, Object> a = (Map<String, Object>) args;
            // A missing "__this__" yields null, which makes the case's call throw
            // NullPointerException.
            Object self = a.get("__this__");
            // Runs only in debug mode; CALLS[index] here also throws for an index outside 0 to 15,
            // turning that call into an error reply.
            if (DebugLogger.isEnabled()) Log.d("fluttify-java", "fluttify-java: " + self + "::" + CALLS[index] + "(" + a + ")");
            // With logging off, an out-of-range index matches nothing and replies success(null).
            switch (index) {
                case 0:
                    ((CloudImage) self).setId((String) a.get("var1"));
                    break;
                case 1:
                    ((LocalDayWeatherForecast) self).setNightWeather((String) a.get("var1"));
                    break;
                case 2:
                    ((RegeocodeRoad) self).setName((String) a.get("var1"));
                    break;
                case 3:
                    value = ((RegeocodeRoad) self).getDirection();
                    break;
                // setLatLngPoint receives "var1" cast to LatLonPoint; a value of any other type
                // fails the cast.
                case 4:
                    ((RegeocodeRoad) self).setLatLngPoint((LatLonPoint) a.get("var1"));
                    break;
                case 5:
                    ((GeocodeAddress) self).setFormatAddress((String) a.get("var1"));
                    break;
                case 6:
                    value = ((GeocodeAddress) self).getCity();
                    break;
                case 7:
                    ((GeocodeAddress) self).setDistrict((String) a.get("var1"));
                    break;
                case 8:
                    value = ((GeocodeAddress) self).getNeighborhood();
                    break;
                case 9:
                    value = ((GeocodeAddress) self).getBuilding();
                    break;
                case 10:
                    ((GeocodeAddress) self).setAdcode((String) a.get("var1"));
                    break;
                case 11:
                    value = ((GeocodeAddress) self).getLevel();
                    break;
                case 12:
                    ((GeocodeAddress) self).setPostcode((String) a.get("var1"));
                    break;
                case 13:
                    value = ((RegeocodeQuery) self).getRadius();
                    break;
                // A String cast lets null through, so a missing "var1" reaches setLatLonType as
                // null.
                case 14:
                    ((RegeocodeQuery) self).setLatLonType((String) a.get("var1"));
                    break;
                case 15:
                    ((RegeocodeQuery) self).setPoiType((String) a.get("var1"));
                    break;
            }
        } catch (Throwable fluttifyThrowable) {
            fluttifyThrowable.printStackTrace();
            if (DebugLogger.isEnabled()) {
                HeapReporter.log("Current HEAP: ");
            }
            // The message becomes the error code, and it is null if the exception carries none.
            result.error(fluttifyThrowable.getMessage(), null, null);
            return;
        }
        // Sent only when the selected case completed normally.
        result.success(value);
    }
}
