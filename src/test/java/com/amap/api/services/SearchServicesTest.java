/*
 * Runs the public WeatherSearch and GeocodeSearch classes end to end against a local
 * SearchServiceStub, through both their synchronous calls and their asynchronous listener calls.
 * Async results arrive as main-looper messages. awaitHeard therefore sleeps and drains the main
 * looper until a listener has added to heard, then takes the oldest entry. The tests check result
 * fields, main-thread delivery and the code a listener gets when the service is down.
 */
package com.amap.api.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import searchservice.SearchServiceStub;

@RunWith(RobolectricTestRunner.class)
public class SearchServicesTest {
    private SearchServiceStub service;
    /**
     * Written by listener callbacks and drained one entry per awaitHeard call, so each async
     * search must produce exactly one entry.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void startService() throws Exception {
        service = new SearchServiceStub();
        System.setProperty("amap.search.host", service.url());
    }

    @After
    public void stopService() {
        service.stop();
    }

    /** Runs the main looper until a listener has been told, as the app's main thread would. */
    private String awaitHeard() throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds. If nothing arrives, remove(0) on the
        // empty list throws and the test fails.
        for (int i = 0; i < 1000 && heard.isEmpty(); i++) {
            // The pause gives the worker thread time to finish the request and post its message
            // before the looper is drained.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard.remove(0);
    }

    private final WeatherSearch.OnWeatherSearchListener weatherListener = new WeatherSearch.OnWeatherSearchListener() {
        @Override
        public void onWeatherLiveSearched(LocalWeatherLiveResult result, int errorCode) {
            // An entry is the code, the temperature or "null" when the result is null, and whether
            // the callback ran on the main looper, e.g. "1000 10 main true".
            heard.add(errorCode + " " + (result == null ? null : result.getLiveResult().getTemperature()) + " main "
                    + (Looper.myLooper() == Looper.getMainLooper()));
        }

        @Override
        public void onWeatherForecastSearched(LocalWeatherForecastResult result, int errorCode) {
            // An entry is the code, the number of forecast days and the query city carried back in
            // the result, e.g. "1000 3 days of" plus the city.
            heard.add(errorCode + " " + result.getForecastResult().getWeatherForecast().size() + " days of "
                    + result.getWeatherForecastQuery().getCity());
        }
    };

    @Test
    public void weatherSearchTellsItsListenerOnTheMainThread() throws Exception {
        WeatherSearch search = new WeatherSearch(RuntimeEnvironment.getApplication());
        search.setOnWeatherSearchListener(weatherListener);
        search.setQuery(new WeatherSearchQuery("杭州市", WeatherSearchQuery.WEATHER_TYPE_LIVE));
        search.searchWeatherAsyn();
        assertEquals("1000 10 main true", awaitHeard());
        // The same WeatherSearch is reused with a new query, and the answer reflects the new
        // query's type.
        search.setQuery(new WeatherSearchQuery("北京市", WeatherSearchQuery.WEATHER_TYPE_FORECAST));
        search.searchWeatherAsyn();
        assertEquals("1000 3 days of 北京市", awaitHeard());
    }

    @Test
    public void anUnreachableServiceGivesTheListenerAFailureCode() throws Exception {
        // Stopping the stub before searching makes the request fail, yet the listener is still
        // called on the main thread.
        service.stop();
        WeatherSearch search = new WeatherSearch(RuntimeEnvironment.getApplication());
        search.setOnWeatherSearchListener(weatherListener);
        search.setQuery(new WeatherSearchQuery("杭州市", WeatherSearchQuery.WEATHER_TYPE_LIVE));
        search.searchWeatherAsyn();
        String told = awaitHeard();
        assertNotEquals("1000", told.split(" ")[0]);
        // After the non-1000 code, the result must be null and delivery must be on the main
        // looper.
        assertEquals("null main true", told.substring(told.indexOf(' ') + 1));
    }

    @Test
    public void geocodingGivesAddressesAndPoints() throws Exception {
        GeocodeSearch search = new GeocodeSearch(RuntimeEnvironment.getApplication());
        // getFromLocation runs synchronously on the test thread, so no looper draining is needed.
        RegeocodeAddress address = search.getFromLocation(new RegeocodeQuery(new LatLonPoint(31.2363, 121.4913), 200, "autonavi"));
        assertEquals("上海市黄浦区外滩街道中山东一路18号 黄浦区 021", address.getFormatAddress() + " " + address.getDistrict() + " " + address.getCityCode());
        assertEquals("中山东一路 18号 东", address.getStreetNumber().getStreet() + " " + address.getStreetNumber().getNumber() + " "
                + address.getStreetNumber().getDirection());
        // The distance is compared with a tolerance of 2, so anything from 92 to 96 passes.
        assertEquals(94, address.getStreetNumber().getDistance(), 2);

        List<GeocodeAddress> found = search.getFromLocationName(new GeocodeQuery("杭州市上城区湖滨街道南山路1号", ""));
        assertEquals(1, found.size());
        assertEquals(30.254721, found.get(0).getLatLonPoint().getLatitude(), 1e-9);
        assertEquals(120.163560, found.get(0).getLatLonPoint().getLongitude(), 1e-9);
        assertEquals("浙江省 杭州市 330102", found.get(0).getProvince() + " " + found.get(0).getCity() + " " + found.get(0).getAdcode());
        // A neighborhood that is not in the reply reads as an empty string rather than null.
        assertEquals("", found.get(0).getNeighborhood());
        // The same street asked for in a different city yields an empty list, not null.
        assertEquals(0, search.getFromLocationName(new GeocodeQuery("南山路1号", "北京市")).size());
    }

    @Test
    public void asyncGeocodingTellsTheListenerThroughTheMessageHandler() throws Exception {
        GeocodeSearch search = new GeocodeSearch(RuntimeEnvironment.getApplication());
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int errorCode) {
                heard.add(errorCode + " " + result.getRegeocodeAddress().getCity());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int errorCode) {
                heard.add(errorCode + " " + result.getGeocodeAddressList().get(0).getFormatAddress());
            }
        });
        // Async geocoding reports through SearchMessageHandler on the main looper. A null city in
        // the GeocodeQuery is accepted.
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(39.9, 116.4), 1000, "autonavi"));
        assertEquals("1000 北京市", awaitHeard());
        search.getFromLocationNameAsyn(new GeocodeQuery("上海市", null));
        assertEquals("1000 上海市黄浦区外滩街道中山东一路18号", awaitHeard());
    }
}
