/*
 * Runs seventeen search-SDK calls, one per constant, through the same steps as
 * DistrictQueryHandlers: cast the map, take the receiver, log if enabled, switch on index, then
 * reply with the getter's value or null. The index also selects CALLS[index] for the log, so the
 * constants, the CALLS entries and the cases must stay numbered 0 to 16 together.
 */
package app.handlers;

import android.util.Log;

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
public final class GeocodeAddressHandlers implements Dispatcher.MethodHandler {
    /**
     * Index 0 serves LocalDayWeatherForecast even though the other cases here handle geocoding
     * types; the switch, not the class name, decides which call runs.
     */
    public static final GeocodeAddressHandlers localDayWeatherForecastGetNightWeather = new GeocodeAddressHandlers(0);
    public static final GeocodeAddressHandlers regeocodeRoadSetId = new GeocodeAddressHandlers(1);
    public static final GeocodeAddressHandlers regeocodeRoadGetDistance = new GeocodeAddressHandlers(2);
    public static final GeocodeAddressHandlers regeocodeRoadSetDirection = new GeocodeAddressHandlers(3);
    public static final GeocodeAddressHandlers geocodeAddressGetFormatAddress = new GeocodeAddressHandlers(4);
    public static final GeocodeAddressHandlers geocodeAddressGetProvince = new GeocodeAddressHandlers(5);
    public static final GeocodeAddressHandlers geocodeAddressSetCity = new GeocodeAddressHandlers(6);
    public static final GeocodeAddressHandlers geocodeAddressGetTownship = new GeocodeAddressHandlers(7);
    public static final GeocodeAddressHandlers geocodeAddressSetBuilding = new GeocodeAddressHandlers(8);
    public static final GeocodeAddressHandlers geocodeAddressGetLatLonPoint = new GeocodeAddressHandlers(9);
    public static final GeocodeAddressHandlers geocodeAddressSetLevel = new GeocodeAddressHandlers(10);
    public static final GeocodeAddressHandlers geocodeAddressSetCountry = new GeocodeAddressHandlers(11);
    public static final GeocodeAddressHandlers regeocodeQueryGetPoint = new GeocodeAddressHandlers(12);
    public static final GeocodeAddressHandlers regeocodeQuerySetRadius = new GeocodeAddressHandlers(13);
    public static final GeocodeAddressHandlers regeocodeQueryGetPoiType = new GeocodeAddressHandlers(14);
    public static final GeocodeAddressHandlers regeocodeQueryGetMode = new GeocodeAddressHandlers(15);
    public static final GeocodeAddressHandlers regeocodeQuerySetExtensions = new GeocodeAddressHandlers(16);

    /**
     * Entry i names case i's method for logging only; for example, CALLS[13] is "setRadius".
     */
    private static final String[] CALLS = {
            "getNightWeather", "setId", "getDistance", "setDirection", "getFormatAddress", "getProvince",
            "setCity", "getTownship", "setBuilding", "getLatLonPoint", "setLevel", "setCountry", "getPoint",
            "setRadius", "getPoiType", "getMode", "setExtensions"
    };

    public final int index;

    /**
     * Any int is accepted. Indices outside 0 to 16 match no case and reply null, unless the log
     * line's array lookup throws first.
     */
    public GeocodeAddressHandlers(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void handle(Object args, MethodChannel.Result result) {
        // Null unless a getter case assigns it.
        Object value = null;
        try {
            Map<String, Object> a = (Map<String, Object>) args;
            // Each case casts the receiver to its own type; a wrong type or null throws and is
            // caught below.
            Object self = a.get("__this__");
            if (DebugLogger.isEnabled()) Log.d("fluttify-java", "fluttify-java: " + self + "::" + CALLS[index] + "(" + a + ")");
            // There is no default case, so an unmatched index goes straight to success(null).
            switch (index) {
                case 0:
                    value = ((LocalDayWeatherForecast) self).getNightWeather();
                    break;
                case 1:
                    ((RegeocodeRoad) self).setId((String) a.get("var1"));
                    break;
                case 2:
                    value = ((RegeocodeRoad) self).getDistance();
                    break;
                case 3:
                    ((RegeocodeRoad) self).setDirection((String) a.get("var1"));
                    break;
                case 4:
                    value = ((GeocodeAddress) self).getFormatAddress();
                    break;
                case 5:
                    value = ((GeocodeAddress) self).getProvince();
                    break;
                case 6:
                    ((GeocodeAddress) self).setCity((String) a.get("var1"));
                    break;
                case 7:
                    value = ((GeocodeAddress) self).getTownship();
                    break;
                case 8:
                    ((GeocodeAddress) self).setBuilding((String) a.get("var1"));
                    break;
                case 9:
                    // Whatever object the getter returns is handed to result.success unchanged.
                    value = ((GeocodeAddress) self).getLatLonPoint();
                    break;
                case 10:
                    ((GeocodeAddress) self).setLevel((String) a.get("var1"));
                    break;
                case 11:
                    ((GeocodeAddress) self).setCountry((String) a.get("var1"));
                    break;
                case 12:
                    value = ((RegeocodeQuery) self).getPoint();
                    break;
                case 13:
                    ((RegeocodeQuery) self).setRadius(((Number) a.get("var1")).floatValue());
                    break;
                case 14:
                    value = ((RegeocodeQuery) self).getPoiType();
                    break;
                case 15:
                    value = ((RegeocodeQuery) self).getMode();
                    break;
                case 16:
                    ((RegeocodeQuery) self).setExtensions((String) a.get("var1"));
                    break;
            }
        } catch (Throwable fluttifyThrowable) {
            // Every throwable, Errors included, is printed and then reported as result.error, with
            // its message as the code.
            fluttifyThrowable.printStackTrace();
            if (DebugLogger.isEnabled()) {
                HeapReporter.log("Current HEAP: ");
            }
            // A null message gives a null error code, and the details stay null.
            result.error(fluttifyThrowable.getMessage(), null, null);
            // Without this return, the method would also call result.success.
            return;
        }
        // Reached only on a normal finish, so each call gets one reply.
        result.success(value);
    }
}
