/*
 * Builds a lookup table whose keys are strings made of a fully qualified class name, two colons
 * and a method name, and whose values are Dispatcher.MethodHandler objects. A caller holding such
 * a key fetches the handler with an ordinary Map get. Within this class only the constructor adds
 * entries, in one pass of 200 put calls. Each call reads a static handler field from one of
 * several holder classes. Matching is the exact, case-sensitive String equality of HashMap, and a
 * key that was never put yields null. The ZERO constant is set once in the static initializer, and
 * the constructor never reads it.
 */
package app.handlers;

import java.util.HashMap;

import dispatch.Dispatcher;

/**
 * The class extends HashMap rather than wrapping one, so package callers get every Map operation,
 * including put, remove and clear, and the table can still change after construction. Because the
 * class is final, the put calls in the constructor always run HashMap's own put and never an
 * override. The class and its constructor are package-private, so code outside app.handlers can
 * neither name the type nor create instances of it.
 */
final class MethodRegistry extends HashMap<String, Dispatcher.MethodHandler> {
    /**
     * The field is blank in its declaration and assigned in the static block, so it is not a
     * constant expression. Other classes therefore read its value at run time, and it cannot serve
     * as a switch case label.
     */
    public static final int ZERO;

    static {
        // This runs exactly once, when the class is initialized. Creating the first MethodRegistry
        // forces that initialization, so ZERO already holds 0 before the constructor body runs.
        ZERO = 0;
    }

    /**
     * The implicit super() call leaves an empty HashMap with the default capacity of 16 and load
     * factor of 0.75. All 200 keys below are distinct, so the map ends with size 200. Resizing
     * happens when the size passes each threshold: on the 13th, 25th, 49th, 97th and 193rd
     * insertion. The table ends with 512 buckets. Passing the expected size to super would avoid
     * these five rehashes.
     */
    MethodRegistry() {
        // The class holding a handler does not follow from the key. Here a CloudImage method's
        // handler lives in RegeocodeRoadHandlers. To find or replace a handler, go by this put
        // line rather than by the holder's name. Reading each static field here initializes its
        // holder class if needed. If a field is still null at that moment, a null value is stored,
        // and get then cannot tell it apart from a missing key; only containsKey can.
        put("com.amap.api.services.cloud.CloudImage::setId", RegeocodeRoadHandlers.cloudImageSetId);
        put("com.amap.api.services.cloud.CloudImage::getPreurl", StreetNumberHandlers.cloudImageGetPreurl);
        put("com.amap.api.services.cloud.CloudImage::setPreurl", RegeocodeAddressHandlers.cloudImageSetPreurl);
        put("com.amap.api.services.cloud.CloudImage::getUrl", DistrictQueryHandlers.cloudImageGetUrl);
        put("com.amap.api.services.cloud.CloudImage::setUrl", GeocodeResultHandlers.cloudImageSetUrl);
        // This block holds 20 entries, a getter and a setter for each of ten properties. The two
        // halves of a pair usually come from different holder classes: getDate comes from
        // GeocodeSearchHandlers and setDate from WeatherLiveHandlers. Changing how one property is
        // read and written can therefore mean editing two classes.
        put("com.amap.api.services.weather.LocalDayWeatherForecast::getDate", GeocodeSearchHandlers.localDayWeatherForecastGetDate);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::setDate", WeatherLiveHandlers.localDayWeatherForecastSetDate);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::getWeek", GeocodeResultHandlers.localDayWeatherForecastGetWeek);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::setWeek", GeocodeSearchHandlers.localDayWeatherForecastSetWeek);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::getDayWeather", WeatherLiveHandlers.localDayWeatherForecastGetDayWeather);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::setDayWeather", RegeocodeQueryHandlers.localDayWeatherForecastSetDayWeather);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::getNightWeather", GeocodeAddressHandlers.localDayWeatherForecastGetNightWeather);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::setNightWeather", RegeocodeRoadHandlers.localDayWeatherForecastSetNightWeather);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::getDayTemp", RegeocodeQueryHandlers.localDayWeatherForecastGetDayTemp);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::setDayTemp", DistrictQueryHandlers.localDayWeatherForecastSetDayTemp);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::getNightTemp", StreetNumberHandlers.localDayWeatherForecastGetNightTemp);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::setNightTemp", RegeocodeAddressHandlers.localDayWeatherForecastSetNightTemp);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::getDayWindDirection", DistrictQueryHandlers.localDayWeatherForecastGetDayWindDirection);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::setDayWindDirection", StreetNumberHandlers.localDayWeatherForecastSetDayWindDirection);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::getNightWindDirection", RegeocodeAddressHandlers.localDayWeatherForecastGetNightWindDirection);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::setNightWindDirection", DistrictQueryHandlers.localDayWeatherForecastSetNightWindDirection);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::getDayWindPower", RegeocodeAddressHandlers.localDayWeatherForecastGetDayWindPower);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::setDayWindPower", StreetNumberHandlers.localDayWeatherForecastSetDayWindPower);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::getNightWindPower", DistrictQueryHandlers.localDayWeatherForecastGetNightWindPower);
        put("com.amap.api.services.weather.LocalDayWeatherForecast::setNightWindPower", RegeocodeAddressHandlers.localDayWeatherForecastSetNightWindPower);
        // WeatherSearchQuery is registered only for getCity, getType and clone. There is no setter
        // key, so a lookup such as WeatherSearchQuery::setCity returns null.
        put("com.amap.api.services.weather.WeatherSearchQuery::getCity", StreetNumberHandlers.weatherSearchQueryGetCity);
        put("com.amap.api.services.weather.WeatherSearchQuery::getType", DistrictQueryHandlers.weatherSearchQueryGetType);
        put("com.amap.api.services.weather.WeatherSearchQuery::clone", RegeocodeAddressHandlers.weatherSearchQueryClone);
        // A key carries no parameter types and no marker for static versus instance methods. Every
        // overload of a method name shares this single entry, and the handler alone must deal with
        // whatever arguments arrive.
        put("com.amap.api.services.weather.LocalWeatherForecastResult::createPagedResult", StreetNumberHandlers.localWeatherForecastResultCreatePagedResult);
        put("com.amap.api.services.weather.LocalWeatherForecastResult::getWeatherForecastQuery", DistrictQueryHandlers.localWeatherForecastResultGetWeatherForecastQuery);
        put("com.amap.api.services.weather.LocalWeatherForecastResult::getForecastResult", StreetNumberHandlers.localWeatherForecastResultGetForecastResult);
        put("com.amap.api.services.weather.LocalWeatherForecast::getProvince", DistrictQueryHandlers.localWeatherForecastGetProvince);
        put("com.amap.api.services.weather.LocalWeatherForecast::setProvince", RegeocodeAddressHandlers.localWeatherForecastSetProvince);
        put("com.amap.api.services.weather.LocalWeatherForecast::getCity", StreetNumberHandlers.localWeatherForecastGetCity);
        put("com.amap.api.services.weather.LocalWeatherForecast::setCity", DistrictQueryHandlers.localWeatherForecastSetCity);
        put("com.amap.api.services.weather.LocalWeatherForecast::getAdCode", RegeocodeAddressHandlers.localWeatherForecastGetAdCode);
        put("com.amap.api.services.weather.LocalWeatherForecast::setAdCode", StreetNumberHandlers.localWeatherForecastSetAdCode);
        put("com.amap.api.services.weather.LocalWeatherForecast::getReportTime", DistrictQueryHandlers.localWeatherForecastGetReportTime);
        put("com.amap.api.services.weather.LocalWeatherForecast::setReportTime", RegeocodeAddressHandlers.localWeatherForecastSetReportTime);
        put("com.amap.api.services.weather.LocalWeatherForecast::getWeatherForecast", StreetNumberHandlers.localWeatherForecastGetWeatherForecast);
        put("com.amap.api.services.weather.LocalWeatherForecast::setWeatherForecast", RegeocodeAddressHandlers.localWeatherForecastSetWeatherForecast);
        // The four WeatherSearch entries use the method names exactly as they are spelled here,
        // including searchWeatherAsyn. A caller must send the same spelling, since no prefix or
        // fuzzy matching takes place.
        put("com.amap.api.services.weather.WeatherSearch::getQuery", StreetNumberHandlers.weatherSearchGetQuery);
        put("com.amap.api.services.weather.WeatherSearch::setQuery", DistrictQueryHandlers.weatherSearchSetQuery);
        put("com.amap.api.services.weather.WeatherSearch::searchWeatherAsyn", GeocodeSearchHandlers.weatherSearchSearchWeatherAsyn);
        put("com.amap.api.services.weather.WeatherSearch::setOnWeatherSearchListener", GeocodeResultHandlers.weatherSearchSetOnWeatherSearchListener);
        // LocalWeatherLive has 18 entries, nine getters followed by the nine matching setters. The
        // order of put calls has no effect on lookups. HashMap iteration follows bucket order, not
        // insertion order, so code that iterates this map cannot rely on the order written here.
        put("com.amap.api.services.weather.LocalWeatherLive::getProvince", DistrictQueryHandlers.localWeatherLiveGetProvince);
        put("com.amap.api.services.weather.LocalWeatherLive::getCity", GeocodeSearchHandlers.localWeatherLiveGetCity);
        put("com.amap.api.services.weather.LocalWeatherLive::getAdCode", GeocodeResultHandlers.localWeatherLiveGetAdCode);
        put("com.amap.api.services.weather.LocalWeatherLive::getWeather", WeatherLiveHandlers.localWeatherLiveGetWeather);
        put("com.amap.api.services.weather.LocalWeatherLive::getTemperature", GeocodeSearchHandlers.localWeatherLiveGetTemperature);
        put("com.amap.api.services.weather.LocalWeatherLive::getWindDirection", WeatherLiveHandlers.localWeatherLiveGetWindDirection);
        put("com.amap.api.services.weather.LocalWeatherLive::getWindPower", GeocodeSearchHandlers.localWeatherLiveGetWindPower);
        put("com.amap.api.services.weather.LocalWeatherLive::getHumidity", GeocodeResultHandlers.localWeatherLiveGetHumidity);
        put("com.amap.api.services.weather.LocalWeatherLive::getReportTime", WeatherLiveHandlers.localWeatherLiveGetReportTime);
        put("com.amap.api.services.weather.LocalWeatherLive::setProvince", GeocodeSearchHandlers.localWeatherLiveSetProvince);
        put("com.amap.api.services.weather.LocalWeatherLive::setCity", GeocodeResultHandlers.localWeatherLiveSetCity);
        put("com.amap.api.services.weather.LocalWeatherLive::setAdCode", WeatherLiveHandlers.localWeatherLiveSetAdCode);
        put("com.amap.api.services.weather.LocalWeatherLive::setWeather", GeocodeSearchHandlers.localWeatherLiveSetWeather);
        put("com.amap.api.services.weather.LocalWeatherLive::setTemperature", GeocodeResultHandlers.localWeatherLiveSetTemperature);
        put("com.amap.api.services.weather.LocalWeatherLive::setWindDirection", WeatherLiveHandlers.localWeatherLiveSetWindDirection);
        put("com.amap.api.services.weather.LocalWeatherLive::setWindPower", GeocodeResultHandlers.localWeatherLiveSetWindPower);
        put("com.amap.api.services.weather.LocalWeatherLive::setHumidity", WeatherLiveHandlers.localWeatherLiveSetHumidity);
        put("com.amap.api.services.weather.LocalWeatherLive::setReportTime", GeocodeSearchHandlers.localWeatherLiveSetReportTime);
        // The result classes for live and forecast weather each register createPagedResult under
        // their own class prefix. The same method name on two classes gives two independent keys
        // with separate handlers.
        put("com.amap.api.services.weather.LocalWeatherLiveResult::createPagedResult", GeocodeResultHandlers.localWeatherLiveResultCreatePagedResult);
        put("com.amap.api.services.weather.LocalWeatherLiveResult::getWeatherLiveQuery", WeatherLiveHandlers.localWeatherLiveResultGetWeatherLiveQuery);
        put("com.amap.api.services.weather.LocalWeatherLiveResult::getLiveResult", GeocodeSearchHandlers.localWeatherLiveResultGetLiveResult);
        // BusinessArea and GeocodeQuery register plain getter and setter pairs. Their handlers
        // alternate among GeocodeResultHandlers, WeatherLiveHandlers and GeocodeSearchHandlers.
        put("com.amap.api.services.geocoder.BusinessArea::getCenterPoint", GeocodeResultHandlers.businessAreaGetCenterPoint);
        put("com.amap.api.services.geocoder.BusinessArea::setCenterPoint", WeatherLiveHandlers.businessAreaSetCenterPoint);
        put("com.amap.api.services.geocoder.BusinessArea::getName", GeocodeSearchHandlers.businessAreaGetName);
        put("com.amap.api.services.geocoder.BusinessArea::setName", GeocodeResultHandlers.businessAreaSetName);
        put("com.amap.api.services.geocoder.GeocodeQuery::getLocationName", GeocodeSearchHandlers.geocodeQueryGetLocationName);
        put("com.amap.api.services.geocoder.GeocodeQuery::setLocationName", GeocodeResultHandlers.geocodeQuerySetLocationName);
        put("com.amap.api.services.geocoder.GeocodeQuery::getCity", WeatherLiveHandlers.geocodeQueryGetCity);
        put("com.amap.api.services.geocoder.GeocodeQuery::setCity", GeocodeSearchHandlers.geocodeQuerySetCity);
        put("com.amap.api.services.geocoder.GeocodeQuery::getCountry", GeocodeResultHandlers.geocodeQueryGetCountry);
        put("com.amap.api.services.geocoder.GeocodeQuery::setCountry", WeatherLiveHandlers.geocodeQuerySetCountry);
        // Each blocking method and its Asyn counterpart is a separate key. getFromLocation and
        // getFromLocationAsyn both come from GeocodeSearchHandlers. The name-based pair comes from
        // GeocodeResultHandlers and WeatherLiveHandlers, so editing one variant leaves the other
        // unchanged.
        put("com.amap.api.services.geocoder.GeocodeSearch::getFromLocation", GeocodeSearchHandlers.geocodeSearchGetFromLocation);
        put("com.amap.api.services.geocoder.GeocodeSearch::getFromLocationName", GeocodeResultHandlers.geocodeSearchGetFromLocationName);
        put("com.amap.api.services.geocoder.GeocodeSearch::setOnGeocodeSearchListener", WeatherLiveHandlers.geocodeSearchSetOnGeocodeSearchListener);
        put("com.amap.api.services.geocoder.GeocodeSearch::getFromLocationAsyn", GeocodeSearchHandlers.geocodeSearchGetFromLocationAsyn);
        put("com.amap.api.services.geocoder.GeocodeSearch::getFromLocationNameAsyn", WeatherLiveHandlers.geocodeSearchGetFromLocationNameAsyn);
        put("com.amap.api.services.geocoder.RegeocodeResult::getRegeocodeQuery", GeocodeSearchHandlers.regeocodeResultGetRegeocodeQuery);
        put("com.amap.api.services.geocoder.RegeocodeResult::setRegeocodeQuery", GeocodeResultHandlers.regeocodeResultSetRegeocodeQuery);
        put("com.amap.api.services.geocoder.RegeocodeResult::getRegeocodeAddress", WeatherLiveHandlers.regeocodeResultGetRegeocodeAddress);
        put("com.amap.api.services.geocoder.RegeocodeResult::setRegeocodeAddress", GeocodeSearchHandlers.regeocodeResultSetRegeocodeAddress);
        put("com.amap.api.services.geocoder.GeocodeResult::getGeocodeQuery", GeocodeResultHandlers.geocodeResultGetGeocodeQuery);
        put("com.amap.api.services.geocoder.GeocodeResult::setGeocodeQuery", WeatherLiveHandlers.geocodeResultSetGeocodeQuery);
        put("com.amap.api.services.geocoder.GeocodeResult::getGeocodeAddressList", GeocodeSearchHandlers.geocodeResultGetGeocodeAddressList);
        put("com.amap.api.services.geocoder.GeocodeResult::setGeocodeAddressList", GeocodeResultHandlers.geocodeResultSetGeocodeAddressList);
        // AoiItem's getters use Aoi-prefixed names, while its setters use short names such as
        // setId and setName. Keys pair nothing up; each name stands alone.
        put("com.amap.api.services.geocoder.AoiItem::getAoiId", WeatherLiveHandlers.aoiItemGetAoiId);
        put("com.amap.api.services.geocoder.AoiItem::getAoiName", GeocodeResultHandlers.aoiItemGetAoiName);
        // Case matters. AoiItem registers getAdCode but setAdcode. A lookup of AoiItem::getAdcode
        // or AoiItem::setAdCode returns null. GeocodeAddress uses Adcode for both directions, and
        // RegeocodeAddress and LocalWeatherLive use AdCode.
        put("com.amap.api.services.geocoder.AoiItem::getAdCode", WeatherLiveHandlers.aoiItemGetAdCode);
        put("com.amap.api.services.geocoder.AoiItem::getAoiCenterPoint", GeocodeSearchHandlers.aoiItemGetAoiCenterPoint);
        put("com.amap.api.services.geocoder.AoiItem::getAoiArea", GeocodeResultHandlers.aoiItemGetAoiArea);
        put("com.amap.api.services.geocoder.AoiItem::setId", WeatherLiveHandlers.aoiItemSetId);
        put("com.amap.api.services.geocoder.AoiItem::setName", GeocodeSearchHandlers.aoiItemSetName);
        put("com.amap.api.services.geocoder.AoiItem::setAdcode", GeocodeResultHandlers.aoiItemSetAdcode);
        put("com.amap.api.services.geocoder.AoiItem::setLocation", WeatherLiveHandlers.aoiItemSetLocation);
        put("com.amap.api.services.geocoder.AoiItem::setArea", GeocodeSearchHandlers.aoiItemSetArea);
        // RegeocodeRoad's coordinate accessor is keyed as getLatLngPoint, while GeocodeAddress and
        // StreetNumber use getLatLonPoint. Each key must match its own class's spelling.
        put("com.amap.api.services.geocoder.RegeocodeRoad::getId", GeocodeResultHandlers.regeocodeRoadGetId);
        put("com.amap.api.services.geocoder.RegeocodeRoad::setId", GeocodeAddressHandlers.regeocodeRoadSetId);
        put("com.amap.api.services.geocoder.RegeocodeRoad::getName", RegeocodeQueryHandlers.regeocodeRoadGetName);
        put("com.amap.api.services.geocoder.RegeocodeRoad::setName", RegeocodeRoadHandlers.regeocodeRoadSetName);
        put("com.amap.api.services.geocoder.RegeocodeRoad::getDistance", GeocodeAddressHandlers.regeocodeRoadGetDistance);
        put("com.amap.api.services.geocoder.RegeocodeRoad::setDistance", RegeocodeQueryHandlers.regeocodeRoadSetDistance);
        put("com.amap.api.services.geocoder.RegeocodeRoad::getDirection", RegeocodeRoadHandlers.regeocodeRoadGetDirection);
        put("com.amap.api.services.geocoder.RegeocodeRoad::setDirection", GeocodeAddressHandlers.regeocodeRoadSetDirection);
        put("com.amap.api.services.geocoder.RegeocodeRoad::getLatLngPoint", RegeocodeQueryHandlers.regeocodeRoadGetLatLngPoint);
        put("com.amap.api.services.geocoder.RegeocodeRoad::setLatLngPoint", RegeocodeRoadHandlers.regeocodeRoadSetLatLngPoint);
        // The 24 GeocodeAddress entries cover twelve properties. Their handlers come from only
        // three holders: GeocodeAddressHandlers, RegeocodeRoadHandlers and RegeocodeQueryHandlers.
        put("com.amap.api.services.geocoder.GeocodeAddress::getFormatAddress", GeocodeAddressHandlers.geocodeAddressGetFormatAddress);
        put("com.amap.api.services.geocoder.GeocodeAddress::setFormatAddress", RegeocodeRoadHandlers.geocodeAddressSetFormatAddress);
        put("com.amap.api.services.geocoder.GeocodeAddress::getProvince", GeocodeAddressHandlers.geocodeAddressGetProvince);
        put("com.amap.api.services.geocoder.GeocodeAddress::setProvince", RegeocodeQueryHandlers.geocodeAddressSetProvince);
        put("com.amap.api.services.geocoder.GeocodeAddress::getCity", RegeocodeRoadHandlers.geocodeAddressGetCity);
        put("com.amap.api.services.geocoder.GeocodeAddress::setCity", GeocodeAddressHandlers.geocodeAddressSetCity);
        put("com.amap.api.services.geocoder.GeocodeAddress::getDistrict", RegeocodeQueryHandlers.geocodeAddressGetDistrict);
        put("com.amap.api.services.geocoder.GeocodeAddress::setDistrict", RegeocodeRoadHandlers.geocodeAddressSetDistrict);
        put("com.amap.api.services.geocoder.GeocodeAddress::getTownship", GeocodeAddressHandlers.geocodeAddressGetTownship);
        put("com.amap.api.services.geocoder.GeocodeAddress::setTownship", RegeocodeQueryHandlers.geocodeAddressSetTownship);
        put("com.amap.api.services.geocoder.GeocodeAddress::getNeighborhood", RegeocodeRoadHandlers.geocodeAddressGetNeighborhood);
        put("com.amap.api.services.geocoder.GeocodeAddress::setNeighborhood", RegeocodeQueryHandlers.geocodeAddressSetNeighborhood);
        put("com.amap.api.services.geocoder.GeocodeAddress::getBuilding", RegeocodeRoadHandlers.geocodeAddressGetBuilding);
        put("com.amap.api.services.geocoder.GeocodeAddress::setBuilding", GeocodeAddressHandlers.geocodeAddressSetBuilding);
        put("com.amap.api.services.geocoder.GeocodeAddress::getAdcode", RegeocodeQueryHandlers.geocodeAddressGetAdcode);
        put("com.amap.api.services.geocoder.GeocodeAddress::setAdcode", RegeocodeRoadHandlers.geocodeAddressSetAdcode);
        put("com.amap.api.services.geocoder.GeocodeAddress::getLatLonPoint", GeocodeAddressHandlers.geocodeAddressGetLatLonPoint);
        put("com.amap.api.services.geocoder.GeocodeAddress::setLatLonPoint", RegeocodeQueryHandlers.geocodeAddressSetLatLonPoint);
        put("com.amap.api.services.geocoder.GeocodeAddress::getLevel", RegeocodeRoadHandlers.geocodeAddressGetLevel);
        put("com.amap.api.services.geocoder.GeocodeAddress::setLevel", GeocodeAddressHandlers.geocodeAddressSetLevel);
        put("com.amap.api.services.geocoder.GeocodeAddress::getCountry", RegeocodeQueryHandlers.geocodeAddressGetCountry);
        put("com.amap.api.services.geocoder.GeocodeAddress::setCountry", GeocodeAddressHandlers.geocodeAddressSetCountry);
        put("com.amap.api.services.geocoder.GeocodeAddress::getPostcode", RegeocodeQueryHandlers.geocodeAddressGetPostcode);
        put("com.amap.api.services.geocoder.GeocodeAddress::setPostcode", RegeocodeRoadHandlers.geocodeAddressSetPostcode);
        // Within RegeocodeQuery the holders change partway through. setMode comes from
        // RegeocodeAddressHandlers and getExtensions from StreetNumberHandlers, so neighbouring
        // entries of one class can live in four different holders.
        put("com.amap.api.services.geocoder.RegeocodeQuery::getPoint", GeocodeAddressHandlers.regeocodeQueryGetPoint);
        put("com.amap.api.services.geocoder.RegeocodeQuery::setPoint", RegeocodeQueryHandlers.regeocodeQuerySetPoint);
        put("com.amap.api.services.geocoder.RegeocodeQuery::getRadius", RegeocodeRoadHandlers.regeocodeQueryGetRadius);
        put("com.amap.api.services.geocoder.RegeocodeQuery::setRadius", GeocodeAddressHandlers.regeocodeQuerySetRadius);
        put("com.amap.api.services.geocoder.RegeocodeQuery::getLatLonType", RegeocodeQueryHandlers.regeocodeQueryGetLatLonType);
        put("com.amap.api.services.geocoder.RegeocodeQuery::setLatLonType", RegeocodeRoadHandlers.regeocodeQuerySetLatLonType);
        put("com.amap.api.services.geocoder.RegeocodeQuery::getPoiType", GeocodeAddressHandlers.regeocodeQueryGetPoiType);
        put("com.amap.api.services.geocoder.RegeocodeQuery::setPoiType", RegeocodeRoadHandlers.regeocodeQuerySetPoiType);
        put("com.amap.api.services.geocoder.RegeocodeQuery::getMode", GeocodeAddressHandlers.regeocodeQueryGetMode);
        put("com.amap.api.services.geocoder.RegeocodeQuery::setMode", RegeocodeAddressHandlers.regeocodeQuerySetMode);
        put("com.amap.api.services.geocoder.RegeocodeQuery::getExtensions", StreetNumberHandlers.regeocodeQueryGetExtensions);
        put("com.amap.api.services.geocoder.RegeocodeQuery::setExtensions", GeocodeAddressHandlers.regeocodeQuerySetExtensions);
        // Even though StreetNumberHandlers exists, StreetNumber's getNumber and setDirection are
        // served by DistrictQueryHandlers, and getStreet and setNumber by
        // RegeocodeAddressHandlers.
        put("com.amap.api.services.geocoder.StreetNumber::getStreet", RegeocodeAddressHandlers.streetNumberGetStreet);
        put("com.amap.api.services.geocoder.StreetNumber::setStreet", StreetNumberHandlers.streetNumberSetStreet);
        put("com.amap.api.services.geocoder.StreetNumber::getNumber", DistrictQueryHandlers.streetNumberGetNumber);
        put("com.amap.api.services.geocoder.StreetNumber::setNumber", RegeocodeAddressHandlers.streetNumberSetNumber);
        put("com.amap.api.services.geocoder.StreetNumber::getLatLonPoint", StreetNumberHandlers.streetNumberGetLatLonPoint);
        put("com.amap.api.services.geocoder.StreetNumber::setLatLonPoint", RegeocodeAddressHandlers.streetNumberSetLatLonPoint);
        put("com.amap.api.services.geocoder.StreetNumber::getDirection", StreetNumberHandlers.streetNumberGetDirection);
        put("com.amap.api.services.geocoder.StreetNumber::setDirection", DistrictQueryHandlers.streetNumberSetDirection);
        put("com.amap.api.services.geocoder.StreetNumber::getDistance", RegeocodeAddressHandlers.streetNumberGetDistance);
        put("com.amap.api.services.geocoder.StreetNumber::setDistance", StreetNumberHandlers.streetNumberSetDistance);
        // At 36 entries, RegeocodeAddress is the largest block: eighteen properties, each with a
        // getter and a setter. Its handlers come from DistrictQueryHandlers,
        // RegeocodeAddressHandlers and StreetNumberHandlers.
        put("com.amap.api.services.geocoder.RegeocodeAddress::getFormatAddress", DistrictQueryHandlers.regeocodeAddressGetFormatAddress);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setFormatAddress", RegeocodeAddressHandlers.regeocodeAddressSetFormatAddress);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getProvince", StreetNumberHandlers.regeocodeAddressGetProvince);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setProvince", DistrictQueryHandlers.regeocodeAddressSetProvince);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getCity", RegeocodeAddressHandlers.regeocodeAddressGetCity);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setCity", DistrictQueryHandlers.regeocodeAddressSetCity);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getCityCode", RegeocodeAddressHandlers.regeocodeAddressGetCityCode);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setCityCode", StreetNumberHandlers.regeocodeAddressSetCityCode);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getAdCode", DistrictQueryHandlers.regeocodeAddressGetAdCode);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setAdCode", RegeocodeAddressHandlers.regeocodeAddressSetAdCode);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getDistrict", StreetNumberHandlers.regeocodeAddressGetDistrict);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setDistrict", DistrictQueryHandlers.regeocodeAddressSetDistrict);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getTownship", RegeocodeAddressHandlers.regeocodeAddressGetTownship);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setTownship", StreetNumberHandlers.regeocodeAddressSetTownship);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getNeighborhood", DistrictQueryHandlers.regeocodeAddressGetNeighborhood);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setNeighborhood", StreetNumberHandlers.regeocodeAddressSetNeighborhood);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getBuilding", DistrictQueryHandlers.regeocodeAddressGetBuilding);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setBuilding", RegeocodeAddressHandlers.regeocodeAddressSetBuilding);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getStreetNumber", StreetNumberHandlers.regeocodeAddressGetStreetNumber);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setStreetNumber", DistrictQueryHandlers.regeocodeAddressSetStreetNumber);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getRoads", RegeocodeAddressHandlers.regeocodeAddressGetRoads);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setRoads", StreetNumberHandlers.regeocodeAddressSetRoads);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getPois", DistrictQueryHandlers.regeocodeAddressGetPois);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setPois", RegeocodeAddressHandlers.regeocodeAddressSetPois);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getCrossroads", StreetNumberHandlers.regeocodeAddressGetCrossroads);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setCrossroads", RegeocodeAddressHandlers.regeocodeAddressSetCrossroads);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getBusinessAreas", StreetNumberHandlers.regeocodeAddressGetBusinessAreas);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setBusinessAreas", DistrictQueryHandlers.regeocodeAddressSetBusinessAreas);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getAois", RegeocodeAddressHandlers.regeocodeAddressGetAois);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setAois", StreetNumberHandlers.regeocodeAddressSetAois);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getTowncode", DistrictQueryHandlers.regeocodeAddressGetTowncode);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setTowncode", RegeocodeAddressHandlers.regeocodeAddressSetTowncode);
        // Here the setter comes before the getter, unlike the surrounding pairs. Since lookup
        // ignores insertion order, this changes nothing.
        put("com.amap.api.services.geocoder.RegeocodeAddress::setCountry", StreetNumberHandlers.regeocodeAddressSetCountry);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getCountry", DistrictQueryHandlers.regeocodeAddressGetCountry);
        put("com.amap.api.services.geocoder.RegeocodeAddress::getCountryCode", RegeocodeAddressHandlers.regeocodeAddressGetCountryCode);
        put("com.amap.api.services.geocoder.RegeocodeAddress::setCountryCode", DistrictQueryHandlers.regeocodeAddressSetCountryCode);
        // The boolean property is keyed with its is prefix, as isShowBoundary. A caller asking for
        // getShowBoundary gets null.
        put("com.amap.api.services.district.DistrictSearchQuery::setShowBoundary", RegeocodeAddressHandlers.districtSearchQuerySetShowBoundary);
        // This is the 193rd put. The size goes from 192 to 193 and passes the threshold of 192, so
        // the table doubles from 256 to 512 buckets. The threshold becomes 384, which the
        // remaining seven entries do not reach.
        put("com.amap.api.services.district.DistrictSearchQuery::isShowBoundary", StreetNumberHandlers.districtSearchQueryIsShowBoundary);
        put("com.amap.api.services.district.DistrictSearchQuery::getPageNum", DistrictQueryHandlers.districtSearchQueryGetPageNum);
        put("com.amap.api.services.district.DistrictSearchQuery::setPageNum", RegeocodeAddressHandlers.districtSearchQuerySetPageNum);
        put("com.amap.api.services.district.DistrictSearchQuery::getPageSize", StreetNumberHandlers.districtSearchQueryGetPageSize);
        put("com.amap.api.services.district.DistrictSearchQuery::setPageSize", DistrictQueryHandlers.districtSearchQuerySetPageSize);
        put("com.amap.api.services.district.DistrictSearchQuery::getKeywords", RegeocodeAddressHandlers.districtSearchQueryGetKeywords);
        put("com.amap.api.services.district.DistrictSearchQuery::setKeywords", StreetNumberHandlers.districtSearchQuerySetKeywords);
        // This final put brings the size to 200. getKeywordsLevel is registered without any
        // setKeywordsLevel key, so only the read direction resolves for that property.
        put("com.amap.api.services.district.DistrictSearchQuery::getKeywordsLevel", DistrictQueryHandlers.districtSearchQueryGetKeywordsLevel);
    }
}
