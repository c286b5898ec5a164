/*
 * Checks that SearchMessageHandler routes each Message, sent from a background thread, to the
 * right search-listener callback on the main looper. One dynamic proxy implements every listener
 * interface and records each call into heard. send posts a message from a worker thread and then
 * drains the main looper, so each callback has run before the next send. The tests show that arg1
 * picks the listener family and what picks the callback. They also show that some families pass a
 * result only with code 1000, that unknown pairs are dropped, and that an exception from a
 * listener is logged rather than rethrown.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.share.ShareSearch;
import com.amap.api.services.weather.WeatherSearch;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SearchMessageHandlerTest {
    /**
     * Filled in arrival order. Assertions compare the whole list, so the order of send calls fixes
     * the expected order.
     */
    private final List<String> heard = new ArrayList<>();
    /** One listener of every family; it records each callback with the thread it ran on. */
    private final Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {
            RouteSearch.OnRouteSearchListener.class, RouteSearch.OnTruckRouteSearchListener.class,
            RouteSearch.OnRoutePlanSearchListener.class, RouteSearchV2.OnRouteSearchListener.class,
            DistanceSearch.OnDistanceSearchListener.class, GeocodeSearch.OnGeocodeSearchListener.class,
            BusLineSearch.OnBusLineSearchListener.class, BusStationSearch.OnBusStationSearchListener.class,
            DistrictSearch.OnDistrictSearchListener.class, Inputtips.InputtipsListener.class,
            PoiSearch.OnPoiSearchListener.class, NearbySearch.NearbyListener.class, ShareSearch.OnShareSearchListener.class,
            CloudSearch.OnCloudSearchListener.class, WeatherSearch.OnWeatherSearchListener.class,
            RoutePOISearch.OnRoutePOISearchListener.class}, (proxy, method, args) -> {
                // Object methods are answered here and never recorded. For them args is null, so
                // args[0] below would throw. Arrays.toString and the handler may hash, compare or
                // print the proxy, which then shows up as "listener".
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("hashCode") ? 0 : method.getName().equals("equals") ? false : "listener";
                }
                // A first argument of "boom" makes the callback throw, which
                // aListenerThatThrowsIsLoggedNotRethrown uses to check that the handler survives a
                // failing listener.
                if ("boom".equals(args[0])) {
                    throw new IllegalStateException("listener failed");
                }
                // An entry is the method name plus its bracketed arguments, e.g.
                // "onUserInfoCleared[1000]". The " off main" suffix appears only on a non-main
                // thread, so expected strings without it prove main-thread delivery.
                heard.add(method.getName() + Arrays.toString(args)
                        + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
                return null;
            });

    /**
     * The parameters run arg1, what, while Message.obtain takes what, arg1. Obtaining the message
     * from the handler also makes the handler its target.
     */
    private void send(int arg1, int what, int arg2, Object obj, Bundle data) throws InterruptedException {
        Message msg = Message.obtain(SearchMessageHandler.getInstance(), what, arg1, arg2, obj);
        if (data != null) {
            msg.setData(data);
        }
        // Sending from a separate thread mimics a search worker. join makes sure the message is
        // queued before the looper is drained.
        Thread sender = new Thread(msg::sendToTarget);
        sender.start();
        sender.join();
        // idle runs everything queued on the paused main looper, so the callback has finished
        // before send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Puts the code under "errorCode" and the result under "result" in the form the handler reads.
     * DriveRouteResult and DistrictResult go in as parcelables, any other result as a one-element
     * list, and null adds nothing.
     */
    private static Bundle bundle(int errorCode, Object result) {
        Bundle data = new Bundle();
        data.putInt("errorCode", errorCode);
        if (result instanceof DriveRouteResult) {
            data.putParcelable("result", (DriveRouteResult) result);
        } else if (result instanceof DistrictResult) {
            data.putParcelable("result", (DistrictResult) result);
        } else if (result != null) {
            // Any other non-null result must be a Tip, or this cast throws ClassCastException.
            data.putParcelableArrayList("result", new ArrayList<>(List.of((Tip) result)));
        }
        return data;
    }

    @Test
    public void deliversEachFamilyToItsListenerOnTheMainThread() throws Exception {
        DriveRouteResult route = new DriveRouteResult();
        // Here the code comes from the Bundle: code 1000 and the route reach onDriveRouteSearched.
        send(1, 101, 0, listener, bundle(1000, route));
        SearchMessageHandler.RegeocodeHolder regeocode = new SearchMessageHandler.RegeocodeHolder();
        regeocode.listener = (GeocodeSearch.OnGeocodeSearchListener) listener;
        // The regeocode code comes from arg2 with no Bundle, and the holder's unset result arrives
        // as null.
        send(2, 201, 1000, regeocode, null);
        DistrictResult district = new DistrictResult();
        // The Bundle carries code 0, but onDistrictSearched receives only the result.
        send(4, 0, 0, listener, bundle(0, district));
        // A list in obj fans out to every listener in it, so two entries give two records. The
        // 1000 reported matches what, since arg2 is 0 and no Bundle is sent.
        send(8, 1000, 0, List.of(listener, listener), null);
        send(11, 1101, 1000, listener, null);
        SearchMessageHandler.WeatherForecastHolder weather = new SearchMessageHandler.WeatherForecastHolder();
        weather.listener = (WeatherSearch.OnWeatherSearchListener) listener;
        send(13, 1302, 0, weather, bundle(1000, null));
        send(16, 400, 0, listener, bundle(1000, null));
        assertEquals(List.of("onDriveRouteSearched[" + route + ", 1000]", "onRegeocodeSearched[null, 1000]",
                "onDistrictSearched[" + district + "]", "onUserInfoCleared[1000]", "onUserInfoCleared[1000]",
                "onLocationShareUrlSearched[null, 1000]", "onWeatherForecastSearched[null, 1000]",
                "onDistanceSearched[null, 1000]"), heard);
    }

    @Test
    public void resultsPassOnlyWithCode1000() throws Exception {
        // The holder carries both the listener and a prepared result. Only the send whose what is
        // 1000 passes that result on.
        SearchMessageHandler.BusLineHolder busLine = new SearchMessageHandler.BusLineHolder();
        busLine.listener = (BusLineSearch.OnBusLineSearchListener) listener;
        busLine.result = new BusLineResult();
        send(3, 1000, 0, busLine, null);
        // With what 1802 the callback gets a null result and 1802 as its code.
        send(3, 1802, 0, busLine, null);
        Tip tip = new Tip();
        // The Bundle's errorCode 0 is ignored here; what carries the code, and the Tip list
        // arrives as "[tip]" only with 1000.
        send(5, 1000, 0, listener, bundle(0, tip));
        send(5, 1802, 0, listener, bundle(0, tip));
        assertEquals(List.of("onBusLineSearched[" + busLine.result + ", 1000]", "onBusLineSearched[null, 1802]",
                "onGetInputtips[[" + tip + "], 1000]", "onGetInputtips[null, 1802]"), heard);
    }

    @Test
    public void unknownWhatValuesAreDropped() throws Exception {
        // Each send pairs a known family with a what it does not handle, or uses an arg1 outside
        // the families. The test passes only if none of them reaches the listener.
        send(1, 199, 0, listener, bundle(1000, null));
        send(2, 202, 1000, new SearchMessageHandler.GeocodeHolder(), null);
        send(13, 1303, 0, listener, bundle(1000, null));
        send(17, 105, 0, listener, bundle(1000, null));
        send(101, 100, 0, listener, bundle(1000, null));
        send(99, 1000, 0, listener, null);
        assertTrue(heard.isEmpty());
    }

    /**
     * Builds the Bundle for family 11, whose "shareurlkey" string becomes the callback's first
     * argument.
     */
    private static Bundle share(String url) {
        Bundle data = new Bundle();
        data.putString("shareurlkey", url);
        return data;
    }

    @Test
    public void aListenerThatThrowsIsLoggedNotRethrown() throws Exception {
        ShadowLog.clear();
        // The "boom" URL makes the proxy throw. The handler logs under "ErrorLogger" and send
        // returns normally; the clear above ensures only this call's entry is found.
        send(11, 1100, 1000, listener, share("boom"));
        assertTrue(heard.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("ErrorLogger").stream().anyMatch(log -> log.msg.startsWith("MessageHandler.handleMessage")));
        // A later message still arrives, showing the handler keeps working after a listener
        // failure.
        send(11, 1100, 1000, listener, share("https://share/1"));
        assertEquals(List.of("onPoiShareUrlSearched[https://share/1, 1000]"), heard);
    }
}
