/*
 * Runs as a single Robolectric test with no assertions, so it passes unless a step throws, and the
 * printed trace is the result. The string that handOver returns is passed as "__this__" so that
 * later calls act on that same object. Call names are the class, "::" and the method, and args
 * takes names and values in turn. The weather part starts a local SearchServiceStub, wires a
 * listener and a forecast query into a WeatherSearch, starts the search and then pumps the main
 * looper until the listener reports.
 */
package example;

import static dispatch.DartSide.args;
import static dispatch.DartSide.handOver;

import android.os.Looper;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MyTrafficStyle;
import com.amap.api.trace.LBSTraceBase;

import com.amap.api.services.weather.LocalWeatherForecast;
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

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host, attaches the Dispatcher, hands a few Java objects to the Dart side
 * and sends it method calls, printing each call and its reply. Run: mvn -q test -Dtest=BridgeExample
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeExample {
    private final DartSide dart = new DartSide();

    /**
     * dart.call may hand back a FlutterException as a value instead of throwing it; that prints as
     * "error" and its code, and the reply is returned unchanged either way.
     */
    private Object call(String method, Object arguments) {
        Object reply = dart.call(method, arguments);
        System.out.println(method + " " + arguments + " -> "
                + (reply instanceof FlutterException ? "error " + ((FlutterException) reply).code : reply));
        return reply;
    }

    @Test
    public void run() throws Exception {
        String circle = handOver(new CircleOptions());
        call("com.amap.api.maps.model.CircleOptions::strokeWidth", args("__this__", circle, "var1", 5.5));
        call("com.amap.api.maps.model.CircleOptions::isVisible", args("__this__", circle));
        String style = handOver(new MyTrafficStyle());
        // The L suffix keeps this a Long of 4278255360; as an int literal, 0xFF00FF00 would be
        // -16711936.
        call("com.amap.api.maps.model.MyTrafficStyle::setCongestedColor", args("__this__", style, "var1", 0xFF00FF00L));
        call("com.amap.api.maps.model.MyTrafficStyle::getSlowColor", args("__this__", style));
        call("com.amap.api.maps.model.CircleOptions::isVisible", args());
        call("com.amap.api.maps.model.CircleOptions::radius", args());
        call("app.handlers.DeviceHandler::create", null);
        // DartSide.object maps the reply back to a Java object so the trace interval can be set
        // directly; the cast fails if that object is not an LBSTraceBase.
        Object trace = call("amap.bridge.LbsTraceChannel::create", null);
        ((LBSTraceBase) DartSide.object(trace)).setTraceStatusInterval(30);
        // Under Robolectric, work posted to the main looper waits until the looper is idled, so
        // anything it sends to Dart reaches dart.received only after this.
        shadowOf(Looper.getMainLooper()).idle();
        dart.received.forEach(sent -> System.out.println("to Dart: " + sent));

        String live = handOver(new LocalWeatherLive());
        call("com.amap.api.services.weather.LocalWeatherLive::setCity", args("__this__", live, "var1", "杭州市"));
        call("com.amap.api.services.weather.LocalWeatherLive::getCity", args("__this__", live));

        SearchServiceStub service = new SearchServiceStub();
        System.setProperty("amap.search.host", service.url());
        String search = handOver(new WeatherSearch(RuntimeEnvironment.getApplication()));
        List<String> heard = new ArrayList<>();
        call("com.amap.api.services.weather.WeatherSearch::setOnWeatherSearchListener", args("__this__", search,
                "var1", handOver(new WeatherSearch.OnWeatherSearchListener() {
                    @Override
                    public void onWeatherLiveSearched(LocalWeatherLiveResult result, int errorCode) {
                    }

                    @Override
                    public void onWeatherForecastSearched(LocalWeatherForecastResult result, int errorCode) {
                        LocalWeatherForecast forecast = result.getForecastResult();
                        // The first line holds the error code and the city, then each day adds its
                        // date, day weather and day/night temperatures.
                        heard.add(errorCode + " " + forecast.getCity());
                        forecast.getWeatherForecast().forEach(day -> heard.add(day.getDate() + " " + day.getDayWeather()
                                + " " + day.getDayTemp() + "/" + day.getNightTemp()));
                    }
                })));
        call("com.amap.api.services.weather.WeatherSearch::setQuery", args("__this__", search,
                "var1", handOver(new WeatherSearchQuery("北京市", WeatherSearchQuery.WEATHER_TYPE_FORECAST))));
        call("com.amap.api.services.weather.WeatherSearch::searchWeatherAsyn", args("__this__", search));
        // Waits at most 1000 rounds of 10 ms, about 10 seconds; each round idles the main looper
        // so a listener call posted there can run, and the loop stops at the first line; if none
        // comes, nothing prints and the test still passes.
        for (int i = 0; i < 1000 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        heard.forEach(line -> System.out.println("forecast listener: " + line));
        service.stop();
    }
}
