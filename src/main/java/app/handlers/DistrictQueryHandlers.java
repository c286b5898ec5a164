/*
 * Runs one search-SDK call per handler instance: handle casts the argument map, takes the receiver
 * and logs when debug logging is on. The switch on index then makes the call, and the reply
 * carries the getter's value, or null for setters. The thirty static constants are the instances
 * callers use, numbered 0 to 29 to match both the switch cases and the CALLS entries. Any
 * throwable along that path turns into result.error, so each call ends in exactly one of
 * result.error or result.success.
 */
package app.handlers;

import android.util.Log;

import com.amap.api.services.cloud.CloudImage;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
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
public final class DistrictQueryHandlers implements Dispatcher.MethodHandler {
    /**
     * Each constant wraps a fixed index, and its name says which SDK call that index runs; for
     * example, index 0 is CloudImage.getUrl.
     */
    public static final DistrictQueryHandlers cloudImageGetUrl = new DistrictQueryHandlers(0);
    public static final DistrictQueryHandlers localDayWeatherForecastSetDayTemp = new DistrictQueryHandlers(1);
    public static final DistrictQueryHandlers localDayWeatherForecastGetDayWindDirection = new DistrictQueryHandlers(2);
    public static final DistrictQueryHandlers localDayWeatherForecastSetNightWindDirection = new DistrictQueryHandlers(3);
    public static final DistrictQueryHandlers localDayWeatherForecastGetNightWindPower = new DistrictQueryHandlers(4);
    public static final DistrictQueryHandlers weatherSearchQueryGetType = new DistrictQueryHandlers(5);
    public static final DistrictQueryHandlers localWeatherForecastResultGetWeatherForecastQuery = new DistrictQueryHandlers(6);
    public static final DistrictQueryHandlers localWeatherForecastGetProvince = new DistrictQueryHandlers(7);
    public static final DistrictQueryHandlers localWeatherForecastSetCity = new DistrictQueryHandlers(8);
    public static final DistrictQueryHandlers localWeatherForecastGetReportTime = new DistrictQueryHandlers(9);
    public static final DistrictQueryHandlers weatherSearchSetQuery = new DistrictQueryHandlers(10);
    public static final DistrictQueryHandlers localWeatherLiveGetProvince = new DistrictQueryHandlers(11);
    public static final DistrictQueryHandlers streetNumberGetNumber = new DistrictQueryHandlers(12);
    public static final DistrictQueryHandlers streetNumberSetDirection = new DistrictQueryHandlers(13);
    public static final DistrictQueryHandlers regeocodeAddressGetFormatAddress = new DistrictQueryHandlers(14);
    public static final DistrictQueryHandlers regeocodeAddressSetProvince = new DistrictQueryHandlers(15);
    public static final DistrictQueryHandlers regeocodeAddressSetCity = new DistrictQueryHandlers(16);
    public static final DistrictQueryHandlers regeocodeAddressGetAdCode = new DistrictQueryHandlers(17);
    public static final DistrictQueryHandlers regeocodeAddressSetDistrict = new DistrictQueryHandlers(18);
    public static final DistrictQueryHandlers regeocodeAddressGetNeighborhood = new DistrictQueryHandlers(19);
    public static final DistrictQueryHandlers regeocodeAddressGetBuilding = new DistrictQueryHandlers(20);
    public static final DistrictQueryHandlers regeocodeAddressSetStreetNumber = new DistrictQueryHandlers(21);
    public static final DistrictQueryHandlers regeocodeAddressGetPois = new DistrictQueryHandlers(22);
    public static final DistrictQueryHandlers regeocodeAddressSetBusinessAreas = new DistrictQueryHandlers(23);
    public static final DistrictQueryHandlers regeocodeAddressGetTowncode = new DistrictQueryHandlers(24);
    public static final DistrictQueryHandlers regeocodeAddressGetCountry = new DistrictQueryHandlers(25);
    public static final DistrictQueryHandlers regeocodeAddressSetCountryCode = new DistrictQueryHandlers(26);
    public static final DistrictQueryHandlers districtSearchQueryGetPageNum = new DistrictQueryHandlers(27);
    public static final DistrictQueryHandlers districtSearchQuerySetPageSize = new DistrictQueryHandlers(28);
    public static final DistrictQueryHandlers districtSearchQueryGetKeywordsLevel = new DistrictQueryHandlers(29);

    /**
     * Used only to name the call in the debug log, so entry i must stay the method of case i; for
     * example, CALLS[11] is "getProvince" for LocalWeatherLive. Names repeat (getProvince,
     * setCity) because different receiver classes share method names.
     */
    private static final String[] CALLS = {
            "getUrl", "setDayTemp", "getDayWindDirection", "setNightWindDirection", "getNightWindPower",
            "getType", "getWeatherForecastQuery", "getProvince", "setCity", "getReportTime", "setQuery",
            "getProvince", "getNumber", "setDirection", "getFormatAddress", "setProvince", "setCity",
            "getAdCode", "setDistrict", "getNeighborhood", "getBuilding", "setStreetNumber", "getPois",
            "setBusinessAreas", "getTowncode", "getCountry", "setCountryCode", "getPageNum", "setPageSize",
            "getKeywordsLevel"
    };

    /**
     * Chooses the switch case, and it is final, so it can't change after construction.
     */
    public final int index;

    /**
     * There is no range check here. An index above 29 matches no switch case and replies null, but
     * when debug logging is on, the log line's CALLS lookup throws ArrayIndexOutOfBoundsException,
     * which becomes an error reply.
     */
    public DistrictQueryHandlers(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void handle(Object args, MethodChannel.Result result) {
        // Stays null for setters, so their success reply carries null.
        Object value = null;
        try {
            // A non-Map argument throws ClassCastException here, and null args throw
            // NullPointerException on the next line; both are caught and sent as result.error.
            Map<String, Object> a = (Map<String, Object>) args;
            // The receiver isn't checked: a missing "__this__" gives null, and calling a method on
            // it throws NullPointerException, which is caught.
            Object self = a.get("__this__");
            // The string is built only when logging is on; it calls toString on the receiver and
            // on the whole map.
            if (DebugLogger.isEnabled()) Log.d("fluttify-java", "fluttify-java: " + self + "::" + CALLS[index] + "(" + a + ")");
            switch (index) {
                case 0:
                    // Getter cases put the SDK's return value straight into value, and nothing is
                    // converted here.
                    value = ((CloudImage) self).getUrl();
                    break;
                case 1:
                    ((LocalDayWeatherForecast) self).setDayTemp((String) a.get("var1"));
                    break;
                case 2:
                    value = ((LocalDayWeatherForecast) self).getDayWindDirection();
                    break;
                case 3:
                    ((LocalDayWeatherForecast) self).setNightWindDirection((String) a.get("var1"));
                    break;
                case 4:
                    value = ((LocalDayWeatherForecast) self).getNightWindPower();
                    break;
                case 5:
                    value = ((WeatherSearchQuery) self).getType();
                    break;
                case 6:
                    value = ((LocalWeatherForecastResult) self).getWeatherForecastQuery();
                    break;
                case 7:
                    value = ((LocalWeatherForecast) self).getProvince();
                    break;
                case 8:
                    ((LocalWeatherForecast) self).setCity((String) a.get("var1"));
                    break;
                case 9:
                    value = ((LocalWeatherForecast) self).getReportTime();
                    break;
                case 10:
                    ((WeatherSearch) self).setQuery((WeatherSearchQuery) a.get("var1"));
                    break;
                case 11:
                    value = ((LocalWeatherLive) self).getProvince();
                    break;
                case 12:
                    value = ((StreetNumber) self).getNumber();
                    break;
                case 13:
                    ((StreetNumber) self).setDirection((String) a.get("var1"));
                    break;
                case 14:
                    value = ((RegeocodeAddress) self).getFormatAddress();
                    break;
                case 15:
                    ((RegeocodeAddress) self).setProvince((String) a.get("var1"));
                    break;
                case 16:
                    ((RegeocodeAddress) self).setCity((String) a.get("var1"));
                    break;
                case 17:
                    value = ((RegeocodeAddress) self).getAdCode();
                    break;
                case 18:
                    ((RegeocodeAddress) self).setDistrict((String) a.get("var1"));
                    break;
                case 19:
                    value = ((RegeocodeAddress) self).getNeighborhood();
                    break;
                case 20:
                    value = ((RegeocodeAddress) self).getBuilding();
                    break;
                case 21:
                    ((RegeocodeAddress) self).setStreetNumber((StreetNumber) a.get("var1"));
                    break;
                case 22:
                    value = ((RegeocodeAddress) self).getPois();
                    break;
                case 23:
                    ((RegeocodeAddress) self).setBusinessAreas((List<BusinessArea>) a.get("var1"));
                    break;
                case 24:
                    value = ((RegeocodeAddress) self).getTowncode();
                    break;
                case 25:
                    value = ((RegeocodeAddress) self).getCountry();
                    break;
                case 26:
                    ((RegeocodeAddress) self).setCountryCode((String) a.get("var1"));
                    break;
                case 27:
                    value = ((DistrictSearchQuery) self).getPageNum();
                    break;
                case 28:
                    ((DistrictSearchQuery) self).setPageSize(((Number) a.get("var1")).intValue());
                    break;
                case 29:
                    value = ((DistrictSearchQuery) self).getKeywordsLevel();
                    break;
            }
        } catch (Throwable fluttifyThrowable) {
            // Prints the stack trace whether or not debug logging is on.
            fluttifyThrowable.printStackTrace();
            if (DebugLogger.isEnabled()) {
                HeapReporter.log("Current HEAP: ");
            }
            // The throwable's message becomes the error code, with no message or details; a
            // throwable without a message gives a null code.
            result.error(fluttifyThrowable.getMessage(), null, null);
            // Returning here keeps result.success from also being called after an error.
            return;
        }
        // Reached only when the try block finishes; the value is passed as is, for the channel's
        // codec to encode.
        result.success(value);
    }
}
