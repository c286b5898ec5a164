/*
 * Bridges channel calls to thirty AMap search-model methods on cloud images, weather forecasts,
 * reverse-geocode queries, street numbers, reverse-geocode addresses and district queries. handle
 * unpacks the argument map and casts "__this__" to the type its index expects. Where needed it
 * converts "var1": a Number to int, a Boolean, or an unchecked List. It answers once: a getter's
 * value, null after a setter, or an error carrying the thrown message. The index ties each
 * constant to the same-numbered CALLS name and switch case, 0 through 29.
 */
package app.handlers;

import android.util.Log;

import com.amap.api.services.cloud.CloudImage;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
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
public final class RegeocodeAddressHandlers implements Dispatcher.MethodHandler {
    /**
     * The final index is the only state, so the shared constants carry nothing per call; here 0
     * selects the CloudImage setPreurl case.
     */
    public static final RegeocodeAddressHandlers cloudImageSetPreurl = new RegeocodeAddressHandlers(0);
    public static final RegeocodeAddressHandlers localDayWeatherForecastSetNightTemp = new RegeocodeAddressHandlers(1);
    public static final RegeocodeAddressHandlers localDayWeatherForecastGetNightWindDirection = new RegeocodeAddressHandlers(2);
    public static final RegeocodeAddressHandlers localDayWeatherForecastGetDayWindPower = new RegeocodeAddressHandlers(3);
    public static final RegeocodeAddressHandlers localDayWeatherForecastSetNightWindPower = new RegeocodeAddressHandlers(4);
    public static final RegeocodeAddressHandlers weatherSearchQueryClone = new RegeocodeAddressHandlers(5);
    public static final RegeocodeAddressHandlers localWeatherForecastSetProvince = new RegeocodeAddressHandlers(6);
    public static final RegeocodeAddressHandlers localWeatherForecastGetAdCode = new RegeocodeAddressHandlers(7);
    public static final RegeocodeAddressHandlers localWeatherForecastSetReportTime = new RegeocodeAddressHandlers(8);
    public static final RegeocodeAddressHandlers localWeatherForecastSetWeatherForecast = new RegeocodeAddressHandlers(9);
    public static final RegeocodeAddressHandlers regeocodeQuerySetMode = new RegeocodeAddressHandlers(10);
    public static final RegeocodeAddressHandlers streetNumberGetStreet = new RegeocodeAddressHandlers(11);
    public static final RegeocodeAddressHandlers streetNumberSetNumber = new RegeocodeAddressHandlers(12);
    public static final RegeocodeAddressHandlers streetNumberSetLatLonPoint = new RegeocodeAddressHandlers(13);
    public static final RegeocodeAddressHandlers streetNumberGetDistance = new RegeocodeAddressHandlers(14);
    public static final RegeocodeAddressHandlers regeocodeAddressSetFormatAddress = new RegeocodeAddressHandlers(15);
    public static final RegeocodeAddressHandlers regeocodeAddressGetCity = new RegeocodeAddressHandlers(16);
    public static final RegeocodeAddressHandlers regeocodeAddressGetCityCode = new RegeocodeAddressHandlers(17);
    public static final RegeocodeAddressHandlers regeocodeAddressSetAdCode = new RegeocodeAddressHandlers(18);
    public static final RegeocodeAddressHandlers regeocodeAddressGetTownship = new RegeocodeAddressHandlers(19);
    public static final RegeocodeAddressHandlers regeocodeAddressSetBuilding = new RegeocodeAddressHandlers(20);
    public static final RegeocodeAddressHandlers regeocodeAddressGetRoads = new RegeocodeAddressHandlers(21);
    public static final RegeocodeAddressHandlers regeocodeAddressSetPois = new RegeocodeAddressHandlers(22);
    public static final RegeocodeAddressHandlers regeocodeAddressSetCrossroads = new RegeocodeAddressHandlers(23);
    public static final RegeocodeAddressHandlers regeocodeAddressGetAois = new RegeocodeAddressHandlers(24);
    public static final RegeocodeAddressHandlers regeocodeAddressSetTowncode = new RegeocodeAddressHandlers(25);
    public static final RegeocodeAddressHandlers regeocodeAddressGetCountryCode = new RegeocodeAddressHandlers(26);
    public static final RegeocodeAddressHandlers districtSearchQuerySetShowBoundary = new RegeocodeAddressHandlers(27);
    public static final RegeocodeAddressHandlers districtSearchQuerySetPageNum = new RegeocodeAddressHandlers(28);
    public static final RegeocodeAddressHandlers districtSearchQueryGetKeywords = new RegeocodeAddressHandlers(29);

    /**
     * Thirty names, read only when building the debug log line; position i must describe case i or
     * the log misnames the call.
     */
    private static final String[] CALLS = {
            "setPreurl", "setNightTemp", "getNightWindDirection", "getDayWindPower", "setNightWindPower",
            "clone", "setProvince", "getAdCode", "setReportTime", "setWeatherForecast", "setMode",
            "getStreet", "setNumber", "setLatLonPoint", "getDistance", "setFormatAddress", "getCity",
            "getCityCode", "setAdCode", "getTownship", "setBuilding", "getRoads", "setPois", "setCrossroads",
            "getAois", "setTowncode", "getCountryCode", "setShowBoundary", "setPageNum", "getKeywords"
    };

    public final int index;

    /**
     * An index outside 0 to 29 falls through the switch and replies success(null). With debug
     * logging on, it instead throws from the CALLS lookup and replies with an error.
     */
    public RegeocodeAddressHandlers(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void handle(Object args, MethodChannel.Result result) {
        // Remains null for the setter cases, and that null is what their success reply carries.
        Object value = null;
        try {
            // A non-map argument throws ClassCastException here, which the catch below turns into
            // an error reply.
            Map<String, Object> a = (Map<String, Object>) args;
            // A missing receiver leaves self null, so the case's method call throws
            // NullPointerException and the caller gets an error.
            Object self = a.get("__this__");
            // Concatenating self and the full map into a string happens only when debug logging is
            // enabled.
            if (DebugLogger.isEnabled()) Log.d("fluttify-java", "fluttify-java: " + self + "::" + CALLS[index] + "(" + a + ")");
            // Each case checks the receiver's type at runtime through its cast; passing, say, a
            // StreetNumber to case 16 throws ClassCastException and becomes an error reply.
            switch (index) {
                case 0:
                    ((CloudImage) self).setPreurl((String) a.get("var1"));
                    break;
                case 1:
                    ((LocalDayWeatherForecast) self).setNightTemp((String) a.get("var1"));
                    break;
                case 2:
                    value = ((LocalDayWeatherForecast) self).getNightWindDirection();
                    break;
                case 3:
                    value = ((LocalDayWeatherForecast) self).getDayWindPower();
                    break;
                case 4:
                    ((LocalDayWeatherForecast) self).setNightWindPower((String) a.get("var1"));
                    break;
                case 5:
                    value = ((WeatherSearchQuery) self).clone();
                    break;
                case 6:
                    ((LocalWeatherForecast) self).setProvince((String) a.get("var1"));
                    break;
                case 7:
                    value = ((LocalWeatherForecast) self).getAdCode();
                    break;
                case 8:
                    ((LocalWeatherForecast) self).setReportTime((String) a.get("var1"));
                    break;
                // The List cast checks only that "var1" is a List. Because of type erasure its
                // elements are not checked against LocalDayWeatherForecast here, which is why
                // handle suppresses unchecked warnings.
                case 9:
                    ((LocalWeatherForecast) self).setWeatherForecast((List<LocalDayWeatherForecast>) a.get("var1"));
                    break;
                case 10:
                    ((RegeocodeQuery) self).setMode((String) a.get("var1"));
                    break;
                case 11:
                    value = ((StreetNumber) self).getStreet();
                    break;
                case 12:
                    ((StreetNumber) self).setNumber((String) a.get("var1"));
                    break;
                // The point must already be a LatLonPoint object in the map; a value of any other
                // type fails the cast.
                case 13:
                    ((StreetNumber) self).setLatLonPoint((LatLonPoint) a.get("var1"));
                    break;
                case 14:
                    value = ((StreetNumber) self).getDistance();
                    break;
                case 15:
                    ((RegeocodeAddress) self).setFormatAddress((String) a.get("var1"));
                    break;
                case 16:
                    value = ((RegeocodeAddress) self).getCity();
                    break;
                case 17:
                    value = ((RegeocodeAddress) self).getCityCode();
                    break;
                case 18:
                    ((RegeocodeAddress) self).setAdCode((String) a.get("var1"));
                    break;
                case 19:
                    value = ((RegeocodeAddress) self).getTownship();
                    break;
                case 20:
                    ((RegeocodeAddress) self).setBuilding((String) a.get("var1"));
                    break;
                case 21:
                    value = ((RegeocodeAddress) self).getRoads();
                    break;
                // Same unchecked List cast as case 9, here for PoiItem elements; case 23 does the
                // same for RegeocodeRoad.
                case 22:
                    ((RegeocodeAddress) self).setPois((List<PoiItem>) a.get("var1"));
                    break;
                case 23:
                    ((RegeocodeAddress) self).setCrossroads((List<RegeocodeRoad>) a.get("var1"));
                    break;
                case 24:
                    value = ((RegeocodeAddress) self).getAois();
                    break;
                case 25:
                    ((RegeocodeAddress) self).setTowncode((String) a.get("var1"));
                    break;
                case 26:
                    value = ((RegeocodeAddress) self).getCountryCode();
                    break;
                // The value must arrive as a Boolean, as a Dart bool does; an int such as 1 fails
                // the cast.
                case 27:
                    ((DistrictSearchQuery) self).setShowBoundary((Boolean) a.get("var1"));
                    break;
                // intValue truncates toward zero, so a Double 2.9 gives page 2. A Long above the
                // int range keeps only its low 32 bits, so 4294967298 becomes 2. A null value
                // throws and yields an error reply.
                case 28:
                    ((DistrictSearchQuery) self).setPageNum(((Number) a.get("var1")).intValue());
                    break;
                case 29:
                    value = ((DistrictSearchQuery) self).getKeywords();
                    break;
            }
        } catch (Throwable fluttifyThrowable) {
            // Throwable covers Errors too, so nothing thrown by a case escapes handle without a
            // reply.
            fluttifyThrowable.printStackTrace();
            if (DebugLogger.isEnabled()) {
                // The heap report is written only when debug logging is on, after the stack trace.
                HeapReporter.log("Current HEAP: ");
            }
            // getMessage becomes the error code, and no message or details are sent; an exception
            // without a message produces a null code.
            result.error(fluttifyThrowable.getMessage(), null, null);
            // The early return keeps result from also receiving success.
            return;
        }
        // Sent only after the selected case completed; value is the getter's return value or null.
        result.success(value);
    }
}
