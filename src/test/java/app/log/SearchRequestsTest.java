/*
 * Runs the weather and nearby-delete requests against a local SearchServiceStub. Each test points
 * the request code at the stub through the "amap.search.host" system property and stops the stub
 * afterwards. The tests cover parsing live and forecast replies, the query string each request
 * builds, and replies that lack their data array or are cut off. They also check the value a
 * delete returns.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import searchservice.SearchServiceStub;

@RunWith(RobolectricTestRunner.class)
public class SearchRequestsTest {
    private SearchServiceStub service;

    @Before
    public void startService() throws Exception {
        service = new SearchServiceStub();
        // Each test gets a fresh stub, so the property is rewritten with its URL every time.
        System.setProperty("amap.search.host", service.url());
    }

    @After
    public void stopService() {
        // Running in @After stops the stub even when a test fails.
        service.stop();
    }

    private static WeatherSearchQuery query(String city, int type) {
        return new WeatherSearchQuery(city, type);
    }

    @Test
    public void liveWeatherOfAKnownCity() throws Exception {
        LocalWeatherLive live = (LocalWeatherLive) new LiveWeatherRequest(RuntimeEnvironment.getApplication(),
                query("上海市", WeatherSearchQuery.WEATHER_TYPE_LIVE)).send();
        // Joining the fields with spaces lets one assertion check all eight in order.
        assertEquals("310101 上海市 阴 9 东 4 71 2026-12-16 15:00:00", String.join(" ", live.getAdCode(), live.getCity(),
                live.getWeather(), live.getTemperature(), live.getWindDirection(), live.getWindPower(), live.getHumidity(),
                live.getReportTime()));
    }

    @Test
    public void forecastOfAKnownCityKeepsItsDaysInOrder() throws Exception {
        // The forecast is asked for by an adcode rather than a city name, yet the reply still
        // yields province and city names.
        LocalWeatherForecast forecast = (LocalWeatherForecast) new WeatherForecastRequest(RuntimeEnvironment.getApplication(),
                query("110101", WeatherSearchQuery.WEATHER_TYPE_FORECAST)).send();
        assertEquals("北京市 北京市 2026-12-16 15:00:00", forecast.getProvince() + " " + forecast.getCity() + " " + forecast.getReportTime());
        List<LocalDayWeatherForecast> days = forecast.getWeatherForecast();
        // Days must come back in the order the reply lists them. Below, the third day's wind
        // fields are checked on their own.
        assertEquals(List.of("2026-12-16 晴 4/-7", "2026-12-17 多云 3/-5", "2026-12-18 小雪 0/-8"), days.stream()
                .map(d -> d.getDate() + " " + d.getDayWeather() + " " + d.getDayTemp() + "/" + d.getNightTemp())
                .collect(Collectors.toList()));
        assertEquals("东北 北 4 1-3", String.join(" ", days.get(2).getDayWindDirection(), days.get(2).getNightWindDirection(),
                days.get(2).getDayWindPower(), days.get(2).getNightWindPower()));
    }

    @Test
    public void queryLeavesOutAnEmptyCity() {
        // With an empty city the city parameter is left out entirely. The forecast request asks
        // for extensions=all, while the live one asks for base.
        WeatherForecastRequest request = new WeatherForecastRequest(RuntimeEnvironment.getApplication(), query("", 2));
        assertEquals("output=json&extensions=all&key=", request.buildQueryUrl());
        LiveWeatherRequest live = new LiveWeatherRequest(RuntimeEnvironment.getApplication(), query("北京 市", 1));
        // The city is percent-encoded as UTF-8, with its space turned into '+' as form encoding
        // does.
        assertEquals("output=json&city=%E5%8C%97%E4%BA%AC+%E5%B8%82&extensions=base&key=", live.buildQueryUrl());
    }

    @Test
    public void replyWithoutItsArrayIsNullAndMalformedJsonIsAProtocolError() throws Exception {
        LiveWeatherRequest live = new LiveWeatherRequest(RuntimeEnvironment.getApplication(), query("上海市", 1));
        WeatherForecastRequest forecast = new WeatherForecastRequest(RuntimeEnvironment.getApplication(), query("上海市", 2));
        // A well-formed reply without its lives or forecasts array parses to null rather than
        // throwing.
        assertNull(live.parseResponse("{\"status\":\"1\"}"));
        assertNull(forecast.parseResponse("{\"status\":\"1\"}"));
        for (BaseSearchRequest request : new BaseSearchRequest[] {live, forecast}) {
            try {
                // Cut-off JSON must raise AMapException with the protocol-error message for both
                // request types; fail() catches a normal return.
                request.parseResponse("{\"lives\":");
                fail();
            } catch (AMapException e) {
                assertEquals("协议解析错误 - ProtocolException", e.getMessage());
            }
        }
    }

    @Test
    public void nearbyDeleteSendsKeyAndUserId() throws Exception {
        NearbyDeleteRequest request = new NearbyDeleteRequest(RuntimeEnvironment.getApplication(), "user-7");
        // key comes before userid in the query, and send answers 0 for the stub's reply.
        assertEquals("key=&userid=user-7", request.buildQueryUrl());
        assertEquals(0, request.send());
    }
}
