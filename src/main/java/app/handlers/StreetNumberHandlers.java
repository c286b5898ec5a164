/*
 * Answers Flutter method-channel calls on AMap search objects: weather forecasts and queries,
 * reverse-geocode queries and addresses, street numbers, cloud images and district queries. Thirty
 * shared instances are built with indexes 0 to 29, and each index fixes one switch case. handle
 * casts the argument map, takes the receiver and makes the single SDK call the index selects. It
 * then answers the Result once: with the call's return value, with null after a setter, or with an
 * error. This class keeps no state between calls; only the SDK objects passed in change.
 */
package app.handlers;

import android.util.Log;

import com.amap.api.services.cloud.CloudImage;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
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
public final class StreetNumberHandlers implements Dispatcher.MethodHandler {
    /**
     * Indexes here must match both the switch cases and the CALLS positions. For example, index 7
     * runs LocalWeatherForecast.getCity and logs CALLS[7], "getCity".
     */
    public static final StreetNumberHandlers cloudImageGetPreurl = new StreetNumberHandlers(0);
    public static final StreetNumberHandlers localDayWeatherForecastGetNightTemp = new StreetNumberHandlers(1);
    public static final StreetNumberHandlers localDayWeatherForecastSetDayWindDirection = new StreetNumberHandlers(2);
    public static final StreetNumberHandlers localDayWeatherForecastSetDayWindPower = new StreetNumberHandlers(3);
    public static final StreetNumberHandlers weatherSearchQueryGetCity = new StreetNumberHandlers(4);
    public static final StreetNumberHandlers localWeatherForecastResultCreatePagedResult = new StreetNumberHandlers(5);
    public static final StreetNumberHandlers localWeatherForecastResultGetForecastResult = new StreetNumberHandlers(6);
    public static final StreetNumberHandlers localWeatherForecastGetCity = new StreetNumberHandlers(7);
    public static final StreetNumberHandlers localWeatherForecastSetAdCode = new StreetNumberHandlers(8);
    public static final StreetNumberHandlers localWeatherForecastGetWeatherForecast = new StreetNumberHandlers(9);
    public static final StreetNumberHandlers weatherSearchGetQuery = new StreetNumberHandlers(10);
    public static final StreetNumberHandlers regeocodeQueryGetExtensions = new StreetNumberHandlers(11);
    public static final StreetNumberHandlers streetNumberSetStreet = new StreetNumberHandlers(12);
    public static final StreetNumberHandlers streetNumberGetLatLonPoint = new StreetNumberHandlers(13);
    public static final StreetNumberHandlers streetNumberGetDirection = new StreetNumberHandlers(14);
    public static final StreetNumberHandlers streetNumberSetDistance = new StreetNumberHandlers(15);
    public static final StreetNumberHandlers regeocodeAddressGetProvince = new StreetNumberHandlers(16);
    public static final StreetNumberHandlers regeocodeAddressSetCityCode = new StreetNumberHandlers(17);
    public static final StreetNumberHandlers regeocodeAddressGetDistrict = new StreetNumberHandlers(18);
    public static final StreetNumberHandlers regeocodeAddressSetTownship = new StreetNumberHandlers(19);
    public static final StreetNumberHandlers regeocodeAddressSetNeighborhood = new StreetNumberHandlers(20);
    public static final StreetNumberHandlers regeocodeAddressGetStreetNumber = new StreetNumberHandlers(21);
    public static final StreetNumberHandlers regeocodeAddressSetRoads = new StreetNumberHandlers(22);
    public static final StreetNumberHandlers regeocodeAddressGetCrossroads = new StreetNumberHandlers(23);
    public static final StreetNumberHandlers regeocodeAddressGetBusinessAreas = new StreetNumberHandlers(24);
    public static final StreetNumberHandlers regeocodeAddressSetAois = new StreetNumberHandlers(25);
    public static final StreetNumberHandlers regeocodeAddressSetCountry = new StreetNumberHandlers(26);
    public static final StreetNumberHandlers districtSearchQueryIsShowBoundary = new StreetNumberHandlers(27);
    public static final StreetNumberHandlers districtSearchQueryGetPageSize = new StreetNumberHandlers(28);
    public static final StreetNumberHandlers districtSearchQuerySetKeywords = new StreetNumberHandlers(29);

    /**
     * Read only by the debug log line, as CALLS[index]. Reordering these names mislabels the log
     * but does not change which call runs. Names such as "getCity" at 4 and 7 repeat because
     * different classes share them.
     */
    private static final String[] CALLS = {
            "getPreurl", "getNightTemp", "setDayWindDirection", "setDayWindPower", "getCity",
            "createPagedResult", "getForecastResult", "getCity", "setAdCode", "getWeatherForecast",
            "getQuery", "getExtensions", "setStreet", "getLatLonPoint", "getDirection", "setDistance",
            "getProvince", "setCityCode", "getDistrict", "setTownship", "setNeighborhood", "getStreetNumber",
            "setRoads", "getCrossroads", "getBusinessAreas", "setAois", "setCountry", "isShowBoundary",
            "getPageSize", "setKeywords"
    };

    /**
     * Selects the switch case; it is final, so one instance serves the same call for its whole
     * life.
     */
    public final int index;

    /**
     * An index with no case gives success(null) when debug logging is off. When it is on, reading
     * CALLS[index] throws and the reply is an error.
     */
    public StreetNumberHandlers(int index) {
        this.index = index;
    }

    /**
     * Only the Map cast is checked at run time. The map's values, and the List element types in
     * cases 22 and 25, are not checked here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void handle(Object args, MethodChannel.Result result) {
        // Stays null for setters, so they reply success(null).
        Object value = null;
        try {
            // An args that is not a Map throws ClassCastException, and the catch turns it into an
            // error reply. A null args passes the cast and then fails on get with a
            // NullPointerException.
            Map<String, Object> a = (Map<String, Object>) args;
            // The receiver must already be an instance of the class the chosen case casts to. A
            // missing key gives null, which fails at the first method call, except in case 5,
            // which never reads it.
            Object self = a.get("__this__");
            // With debug logging on, writes the receiver, the method name and the whole argument
            // map. For example, index 12 logs the receiver, then ::setStreet, then the map in
            // parentheses.
            if (DebugLogger.isEnabled()) Log.d("fluttify-java", "fluttify-java: " + self + "::" + CALLS[index] + "(" + a + ")");
            switch (index) {
                case 0:
                    value = ((CloudImage) self).getPreurl();
                    break;
                case 1:
                    value = ((LocalDayWeatherForecast) self).getNightTemp();
                    break;
                case 2:
                    ((LocalDayWeatherForecast) self).setDayWindDirection((String) a.get("var1"));
                    break;
                case 3:
                    ((LocalDayWeatherForecast) self).setDayWindPower((String) a.get("var1"));
                    break;
                case 4:
                    value = ((WeatherSearchQuery) self).getCity();
                    break;
                // This is a static factory, so the receiver is ignored; the two arguments come as
                // var1 then var2, in parameter order.
                case 5:
                    value = LocalWeatherForecastResult.createPagedResult((WeatherSearchQuery) a.get("var1"), (LocalWeatherForecast) a.get("var2"));
                    break;
                case 6:
                    value = ((LocalWeatherForecastResult) self).getForecastResult();
                    break;
                case 7:
                    value = ((LocalWeatherForecast) self).getCity();
                    break;
                case 8:
                    ((LocalWeatherForecast) self).setAdCode((String) a.get("var1"));
                    break;
                case 9:
                    value = ((LocalWeatherForecast) self).getWeatherForecast();
                    break;
                case 10:
                    value = ((WeatherSearch) self).getQuery();
                    break;
                case 11:
                    value = ((RegeocodeQuery) self).getExtensions();
                    break;
                case 12:
                    ((StreetNumber) self).setStreet((String) a.get("var1"));
                    break;
                case 13:
                    value = ((StreetNumber) self).getLatLonPoint();
                    break;
                case 14:
                    value = ((StreetNumber) self).getDirection();
                    break;
                // The channel may deliver the number as Integer or Double, so it is read through
                // Number; for example, 3 becomes 3.0f. A null var1 throws NullPointerException.
                case 15:
                    ((StreetNumber) self).setDistance(((Number) a.get("var1")).floatValue());
                    break;
                case 16:
                    value = ((RegeocodeAddress) self).getProvince();
                    break;
                case 17:
                    ((RegeocodeAddress) self).setCityCode((String) a.get("var1"));
                    break;
                case 18:
                    value = ((RegeocodeAddress) self).getDistrict();
                    break;
                case 19:
                    ((RegeocodeAddress) self).setTownship((String) a.get("var1"));
                    break;
                case 20:
                    ((RegeocodeAddress) self).setNeighborhood((String) a.get("var1"));
                    break;
                case 21:
                    value = ((RegeocodeAddress) self).getStreetNumber();
                    break;
                // The unchecked cast accepts any List under var1; the types of its elements are
                // not checked at this point.
                case 22:
                    ((RegeocodeAddress) self).setRoads((List<RegeocodeRoad>) a.get("var1"));
                    break;
                case 23:
                    value = ((RegeocodeAddress) self).getCrossroads();
                    break;
                case 24:
                    value = ((RegeocodeAddress) self).getBusinessAreas();
                    break;
                // As with the roads in case 22, the AOI elements are not checked by this cast.
                case 25:
                    ((RegeocodeAddress) self).setAois((List<AoiItem>) a.get("var1"));
                    break;
                case 26:
                    ((RegeocodeAddress) self).setCountry((String) a.get("var1"));
                    break;
                case 27:
                    value = ((DistrictSearchQuery) self).isShowBoundary();
                    break;
                case 28:
                    value = ((DistrictSearchQuery) self).getPageSize();
                    break;
                case 29:
                    ((DistrictSearchQuery) self).setKeywords((String) a.get("var1"));
                    break;
            }
        } catch (Throwable fluttifyThrowable) {
            // The stack trace is printed even with debug logging off; the heap report is written
            // only when it is on.
            fluttifyThrowable.printStackTrace();
            if (DebugLogger.isEnabled()) {
                HeapReporter.log("Current HEAP: ");
            }
            // The throwable's message becomes the error code and may be null. The return stops
            // success from also being called on this Result.
            result.error(fluttifyThrowable.getMessage(), null, null);
            return;
        }
        // Reached only when the SDK call returned normally; a getter's object is handed back as
        // returned.
        result.success(value);
    }
}
