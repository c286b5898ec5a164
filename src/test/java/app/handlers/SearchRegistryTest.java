/*
 * Exercises the bridge's method table the way the Dart side calls it: the key is
 * "com.amap.api.services." followed by "Class::method", and the arguments map holds the receiver
 * under "__this__" and the parameters under "var1", "var2" and so on. Objects travel as reference
 * strings from handOver and are resolved back with object. The tests cover setter and getter round
 * trips, number narrowing, static calls, error replies, the table's size, and an end-to-end
 * weather search and reverse geocode against a local SearchServiceStub.
 */
package app.handlers;

import static dispatch.DartSide.args;
import static dispatch.DartSide.handOver;
import static dispatch.DartSide.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.services.cloud.CloudImage;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;

import dispatch.DartSide;

import io.flutter.plugin.common.FlutterException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import searchservice.SearchServiceStub;

@RunWith(RobolectricTestRunner.class)
public class SearchRegistryTest {
    /**
     * Every key in these tests is prefixed with this package name.
     */
    private static final String SERVICES = "com.amap.api.services.";
    private final DartSide dart = new DartSide();

    /**
     * Builds the argument map from alternating keys and values, then calls the full key. The
     * return value is what Dart would get: a plain value, a reference string, or a
     * FlutterException for a failed call.
     */
    private Object call(String key, Object... keysAndValues) {
        return dart.call(SERVICES + key, args(keysAndValues));
    }

    @Test
    public void searchModelSettersAndGettersCarryTheirValues() {
        // handOver registers the object with the bridge and returns the reference string used in
        // later calls.
        String live = handOver(new LocalWeatherLive());
        call("weather.LocalWeatherLive::setTemperature", "__this__", live, "var1", "21");
        assertEquals("21", call("weather.LocalWeatherLive::getTemperature", "__this__", live));

        String query = handOver(new RegeocodeQuery(new LatLonPoint(0, 0), 100, "gps"));
        String point = handOver(new LatLonPoint(30.25, 120.16));
        call("geocoder.RegeocodeQuery::setRadius", "__this__", query, "var1", 250.5);
        call("geocoder.RegeocodeQuery::setPoint", "__this__", query, "var1", point);
        assertEquals(250.5, call("geocoder.RegeocodeQuery::getRadius", "__this__", query));
        // The point comes back as a reference string equal to the one handed over.
        assertEquals(point, call("geocoder.RegeocodeQuery::getPoint", "__this__", query));

        RegeocodeAddress address = new RegeocodeAddress();
        String addressRef = handOver(address);
        String street = handOver(new StreetNumber());
        call("geocoder.StreetNumber::setStreet", "__this__", street, "var1", "南山路");
        call("geocoder.RegeocodeAddress::setStreetNumber", "__this__", addressRef, "var1", street);
        // A returned reference can be passed straight back as the next call's receiver.
        Object streetBack = call("geocoder.RegeocodeAddress::getStreetNumber", "__this__", addressRef);
        assertEquals("南山路", call("geocoder.StreetNumber::getStreet", "__this__", streetBack));
        List<String> roads = List.of(handOver(new RegeocodeRoad()), handOver(new RegeocodeRoad()));
        call("geocoder.RegeocodeAddress::setRoads", "__this__", addressRef, "var1", roads);
        // A list of reference strings is resolved one element at a time into the real objects
        // stored on the address.
        assertSame(object(roads.get(1)), address.getRoads().get(1));
        // The getter turns the stored objects back into an equal list of reference strings.
        assertEquals(roads, call("geocoder.RegeocodeAddress::getRoads", "__this__", addressRef));

        String district = handOver(new DistrictSearchQuery());
        call("district.DistrictSearchQuery::setPageNum", "__this__", district, "var1", 3);
        call("district.DistrictSearchQuery::setShowBoundary", "__this__", district, "var1", true);
        assertEquals(3, call("district.DistrictSearchQuery::getPageNum", "__this__", district));
        assertEquals(true, call("district.DistrictSearchQuery::isShowBoundary", "__this__", district));

        String image = handOver(new CloudImage());
        call("cloud.CloudImage::setUrl", "__this__", image, "var1", "https://img/1.png");
        assertEquals("https://img/1.png", call("cloud.CloudImage::getUrl", "__this__", image));

        String weatherQuery = handOver(new WeatherSearchQuery("杭州市", WeatherSearchQuery.WEATHER_TYPE_FORECAST));
        Object copy = call("weather.WeatherSearchQuery::clone", "__this__", weatherQuery);
        // The clone gets a new reference, so it is a distinct object holding the same city and
        // type.
        assertNotEquals(weatherQuery, copy);
        assertEquals("杭州市", call("weather.WeatherSearchQuery::getCity", "__this__", copy));
        // Type 2 is WEATHER_TYPE_FORECAST, carried over by clone.
        assertEquals(2, call("weather.WeatherSearchQuery::getType", "__this__", copy));
    }

    @Test
    public void numbersAreConvertedThroughNumber() {
        RegeocodeQuery query = new RegeocodeQuery(null, 0, "gps");
        // The int 300 is widened into the float radius.
        call("geocoder.RegeocodeQuery::setRadius", "__this__", handOver(query), "var1", 300);
        assertEquals(300f, query.getRadius(), 0f);
        DistrictSearchQuery district = new DistrictSearchQuery();
        call("district.DistrictSearchQuery::setPageSize", "__this__", handOver(district), "var1", 20.9);
        // The double 20.9 is truncated toward zero, so 20 is stored.
        assertEquals(20, district.getPageSize());
        call("district.DistrictSearchQuery::setPageNum", "__this__", handOver(district), "var1", 1L << 33);
        // 1L << 33 is 8589934592, and its low 32 bits are all zero, so narrowing it to int gives
        // 0.
        assertEquals(0, district.getPageNum());
    }

    @Test
    public void staticCallsNeedNoReceiver() {
        LocalWeatherLive live = new LocalWeatherLive();
        WeatherSearchQuery query = new WeatherSearchQuery("上海市", 1);
        // A static call has no "__this__"; the parameters go in as var1 and var2 in declaration
        // order, and object resolves the returned reference.
        Object result = object(call("weather.LocalWeatherLiveResult::createPagedResult", "var1", handOver(query), "var2", handOver(live)));
        assertSame(live, ((LocalWeatherLiveResult) result).getLiveResult());
        assertSame(query, ((LocalWeatherLiveResult) result).getWeatherLiveQuery());
        // Null arguments pass through as nulls, so the result holds no forecast.
        Object empty = object(call("weather.LocalWeatherForecastResult::createPagedResult", "var1", null, "var2", null));
        assertNull(((LocalWeatherForecastResult) empty).getForecastResult());
    }

    @Test
    public void aReceiverOfTheWrongTypeOrNoneAnswersAnError() {
        // A receiver of the wrong class, a missing receiver, and a string where a number belongs
        // each come back as a FlutterException instead of being thrown.
        assertTrue(call("weather.LocalWeatherLive::getCity", "__this__", handOver(new CloudImage())) instanceof FlutterException);
        assertTrue(call("cloud.CloudImage::getUrl") instanceof FlutterException);
        assertTrue(call("geocoder.RegeocodeQuery::setRadius", "__this__", handOver(new RegeocodeQuery(null, 0, "gps")),
                "var1", "far") instanceof FlutterException);
    }

    @Test
    public void noneOfTheTablesValuesIsNull() {
        MethodRegistry registry = new MethodRegistry();
        // The table holds exactly 200 entries, so adding or removing a method means updating this
        // count.
        assertEquals(200, registry.size());
        // The key is the failure message, so a failing assertion names the entry whose handler is
        // null.
        registry.forEach((key, handler) -> assertNotNull(key, handler));
    }

    @Test
    public void weatherSearchAndGeocodingRunFromTheDartSide() throws Exception {
        SearchServiceStub service = new SearchServiceStub();
        // Points the search client at the stub's address; the finally block stops the stub even if
        // an assertion fails.
        System.setProperty("amap.search.host", service.url());
        try {
            List<String> heard = new ArrayList<>();
            String search = handOver(new WeatherSearch(RuntimeEnvironment.getApplication()));
            String listener = handOver(new WeatherSearch.OnWeatherSearchListener() {
                @Override
                public void onWeatherLiveSearched(LocalWeatherLiveResult result, int errorCode) {
                    // Runs later, when the posted message is handled on the main looper.
                    heard.add(errorCode + " " + result.getLiveResult().getWeather());
                }

                @Override
                public void onWeatherForecastSearched(LocalWeatherForecastResult result, int errorCode) {
                }
            });
            call("weather.WeatherSearch::setQuery", "__this__", search, "var1", handOver(new WeatherSearchQuery("北京市", 1)));
            call("weather.WeatherSearch::setOnWeatherSearchListener", "__this__", search, "var1", listener);
            // The async call itself answers null straight away; the result arrives later through
            // the listener.
            assertNull(call("weather.WeatherSearch::searchWeatherAsyn", "__this__", search));
            // Polls up to 1000 times at 10 ms each, about 10 seconds in all, idling the main
            // looper every round so the posted result message gets handled.
            for (int i = 0; i < 1000 && heard.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // 1000 is the error code a successful search reports; the text after it is the stub's
            // weather value.
            assertEquals(List.of("1000 晴"), heard);

            String geocoder = handOver(new GeocodeSearch(RuntimeEnvironment.getApplication()));
            // getFromLocation runs synchronously and returns the address as a reference string.
            Object address = call("geocoder.GeocodeSearch::getFromLocation", "__this__", geocoder,
                    "var1", handOver(new RegeocodeQuery(new LatLonPoint(30.25, 120.16), 500, "gps")));
            assertEquals("浙江省杭州市上城区湖滨街道南山路1号", call("geocoder.RegeocodeAddress::getFormatAddress", "__this__", address));
        } finally {
            service.stop();
        }
    }
}
