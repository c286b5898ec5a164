/*
 * Delivers search results from background work to listener callbacks on the main thread. One
 * shared instance bound to the main looper receives Messages in which arg1 picks the search
 * family, what picks the operation or carries the status code, obj holds the listener or a holder
 * pairing listener and result, and the data bundle or arg2 carries the error code and sometimes
 * the result. Any Throwable thrown while dispatching, including from listener code, is caught and
 * logged, so a failing callback loses only its own message.
 */
package app.log;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveRouteResultV2;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.amap.api.services.share.ShareSearch;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;

import java.util.ArrayList;
import java.util.List;

public final class SearchMessageHandler extends Handler {
    /**
     * Created lazily by getInstance and then reused, so every search posts to the same handler and
     * looper.
     */
    private static SearchMessageHandler instance = null;

    /**
     * Synchronized so concurrent first calls build one instance. Both branches bind to the main
     * looper: on the main thread the no-argument Handler constructor takes the current looper,
     * elsewhere the main looper is passed in, so callbacks run on the main thread even when the
     * first caller is a worker thread.
     */
    public static synchronized SearchMessageHandler getInstance() {
        if (instance == null) {
            if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
                instance = new SearchMessageHandler();
            } else {
                instance = new SearchMessageHandler(Looper.getMainLooper());
            }
        }
        return instance;
    }

    private SearchMessageHandler(Looper looper) {
        super(looper);
    }

    /**
     * Takes the calling thread's looper; getInstance only calls it when that looper is the main
     * one.
     */
    SearchMessageHandler() {
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            // Messages whose arg1 matches no case, or whose what matches no inner case, are
            // dropped without any callback.
            switch (msg.arg1) {
                case 1:
                    // For route searches obj is the listener itself, and the result travels in the
                    // data bundle under the key result.
                    RouteSearch.OnRouteSearchListener routeSearchListener = (RouteSearch.OnRouteSearchListener) msg.obj;
                    if (routeSearchListener == null) {
                        break;
                    }
                    // what selects the route kind: 100 bus, 101 drive, 102 walk, 103 ride; 104 is
                    // also handed to onRideRouteSearched.
                    switch (msg.what) {
                        case 100: {
                            BaseBundle data = msg.getData();
                            if (data != null) {
                                // Bundle.getInt yields 0 when errorCode is absent, so a missing
                                // code reads as 0.
                                int errorCode = data.getInt("errorCode");
                                // The parcel is cast to the type matching what; a parcel of
                                // another type fails the cast, and the catch below logs it.
                                routeSearchListener.onBusRouteSearched((BusRouteResult) msg.getData().getParcelable("result"), errorCode);
                            }
                            break;
                        }
                        case 101: {
                            BaseBundle data = msg.getData();
                            if (data != null) {
                                int errorCode = data.getInt("errorCode");
                                routeSearchListener.onDriveRouteSearched((DriveRouteResult) msg.getData().getParcelable("result"), errorCode);
                            }
                            break;
                        }
                        case 102: {
                            BaseBundle data = msg.getData();
                            if (data != null) {
                                int errorCode = data.getInt("errorCode");
                                routeSearchListener.onWalkRouteSearched((WalkRouteResult) msg.getData().getParcelable("result"), errorCode);
                            }
                            break;
                        }
                        case 103: {
                            BaseBundle data = msg.getData();
                            if (data != null) {
                                int errorCode = data.getInt("errorCode");
                                routeSearchListener.onRideRouteSearched((RideRouteResult) msg.getData().getParcelable("result"), errorCode);
                            }
                            break;
                        }
                        case 104: {
                            BaseBundle data = msg.getData();
                            if (data != null) {
                                int errorCode = data.getInt("errorCode");
                                routeSearchListener.onRideRouteSearched((RideRouteResult) msg.getData().getParcelable("result"), errorCode);
                            }
                            break;
                        }
                    }
                    break;
                case 2:
                    // Geocoding keeps the status in arg2 and the result in the holder: what 201 is
                    // a reverse lookup, 200 a forward one.
                    if (msg.what == 201) {
                        // obj must be a RegeocodeHolder for what 201; any other type raises a
                        // ClassCastException that is logged.
                        RegeocodeHolder regeocodeHolder = (RegeocodeHolder) msg.obj;
                        if (regeocodeHolder != null && regeocodeHolder.listener != null) {
                            regeocodeHolder.listener.onRegeocodeSearched(regeocodeHolder.result, msg.arg2);
                            break;
                        }
                        break;
                    } else if (msg.what == 200) {
                        GeocodeHolder geocodeHolder = (GeocodeHolder) msg.obj;
                        if (geocodeHolder != null && geocodeHolder.listener != null) {
                            geocodeHolder.listener.onGeocodeSearched(geocodeHolder.result, msg.arg2);
                            break;
                        }
                    } else {
                        break;
                    }
                    break;
                case 3:
                    BusLineHolder busLineHolder = (BusLineHolder) msg.obj;
                    if (busLineHolder != null && busLineHolder.listener != null) {
                        // Here what doubles as the status code: the holder's result is passed only
                        // when it equals 1000, otherwise the listener gets null together with that
                        // code.
                        busLineHolder.listener.onBusLineSearched(msg.what == 1000 ? busLineHolder.result : null, msg.what);
                    }
                    break;
                case 4:
                    DistrictSearch.OnDistrictSearchListener districtSearchListener = (DistrictSearch.OnDistrictSearchListener) msg.obj;
                    if (districtSearchListener != null) {
                        // District results carry no error code; the result is read straight from
                        // the bundle.
                        districtSearchListener.onDistrictSearched((DistrictResult) msg.getData().getParcelable("result"));
                    }
                    break;
                case 5:
                    Inputtips.InputtipsListener inputtipsListener = (Inputtips.InputtipsListener) msg.obj;
                    if (inputtipsListener != null) {
                        // As with bus lines, what is the status: the suggestion list is read from
                        // the bundle only for 1000, else null is passed along with the code.
                        inputtipsListener.onGetInputtips(msg.what == 1000 ? msg.getData().getParcelableArrayList("result") : null, msg.what);
                    }
                    break;
                case 6:
                    switch (msg.what) {
                        case 600:
                            // 600 delivers a page of POI results and 602 a single POI item; both
                            // take the error code from the bundle and the result from the holder.
                            PoiResultHolder poiHolder = (PoiResultHolder) msg.obj;
                            if (poiHolder != null && poiHolder.listener != null) {
                                BaseBundle data = msg.getData();
                                if (data != null) {
                                    int errorCode = data.getInt("errorCode");
                                    poiHolder.listener.onPoiSearched(poiHolder.result, errorCode);
                                }
                            }
                            break;
                        case 602:
                            PoiItemHolder itemHolder = (PoiItemHolder) msg.obj;
                            if (itemHolder != null) {
                                PoiSearch.OnPoiSearchListener itemListener = itemHolder.listener;
                                BaseBundle data = msg.getData();
                                if (data != null) {
                                    int errorCode = data.getInt("errorCode");
                                    itemListener.onPoiItemSearched(itemHolder.result, errorCode);
                                }
                            }
                            break;
                    }
                    break;
                case 7:
                    BusStationHolder busStationHolder = (BusStationHolder) msg.obj;
                    if (busStationHolder != null && busStationHolder.listener != null) {
                        busStationHolder.listener.onBusStationSearched(msg.what == 1000 ? busStationHolder.result : null, msg.what);
                    }
                    break;
                case 8:
                    // obj is a plain list of listeners here; each one is told of the clear, in
                    // list order, with what as the status code.
                    List<NearbySearch.NearbyListener> nearbyListenerList = (List) msg.obj;
                    if (nearbyListenerList != null && !nearbyListenerList.isEmpty()) {
                        for (NearbySearch.NearbyListener listener : nearbyListenerList) {
                            listener.onUserInfoCleared(msg.what);
                        }
                    }
                    break;
                case 9:
                    NearbyHolder nearbyHolder = (NearbyHolder) msg.obj;
                    if (nearbyHolder != null) {
                        // All listeners in the holder receive the same result object, or null when
                        // what is not 1000.
                        ArrayList<? extends NearbySearch.NearbyListener> holderListeners = nearbyHolder.listeners;
                        if (holderListeners != null && !holderListeners.isEmpty()) {
                            NearbySearchResult nearbySearchResult = msg.what == 1000 ? nearbyHolder.result : null;
                            for (NearbySearch.NearbyListener listener : holderListeners) {
                                listener.onNearbyInfoSearched(nearbySearchResult, msg.what);
                            }
                        }
                    }
                    break;
                case 10:
                    // Upload outcomes are broadcast like clears: every listener gets what as its
                    // status.
                    List<NearbySearch.NearbyListener> uploadListenerList = (List) msg.obj;
                    if (uploadListenerList != null && !uploadListenerList.isEmpty()) {
                        for (NearbySearch.NearbyListener listener : uploadListenerList) {
                            listener.onNearbyInfoUploaded(msg.what);
                        }
                    }
                    break;
                case 11:
                    // Share requests keep the status in arg2 and the URL string in the bundle
                    // under shareurlkey; what 1100 to 1105 picks the callback and other values are
                    // ignored.
                    int shareErrorCode = msg.arg2;
                    ShareSearch.OnShareSearchListener onShareSearchListener = (ShareSearch.OnShareSearchListener) msg.obj;
                    String bundleString = msg.getData().getString("shareurlkey");
                    if (onShareSearchListener == null) {
                        break;
                    }
                    switch (msg.what) {
                        case 1100:
                            // For example what 1100 with arg2 1000 calls onPoiShareUrlSearched
                            // with the URL and 1000.
                            onShareSearchListener.onPoiShareUrlSearched(bundleString, shareErrorCode);
                            break;
                        case 1101:
                            onShareSearchListener.onLocationShareUrlSearched(bundleString, shareErrorCode);
                            break;
                        case 1102:
                            onShareSearchListener.onNaviShareUrlSearched(bundleString, shareErrorCode);
                            break;
                        case 1103:
                            onShareSearchListener.onBusRouteShareUrlSearched(bundleString, shareErrorCode);
                            break;
                        case 1104:
                            onShareSearchListener.onDrivingRouteShareUrlSearched(bundleString, shareErrorCode);
                            break;
                        case 1105:
                            onShareSearchListener.onWalkRouteShareUrlSearched(bundleString, shareErrorCode);
                            break;
                    }
                    break;
                case 12:
                    // Cloud searches put the status in arg2: what 700 delivers a result page, 701
                    // a single item's details.
                    if (msg.what == 700) {
                        CloudResultHolder resultHolder = (CloudResultHolder) msg.obj;
                        if (resultHolder != null) {
                            resultHolder.listener.onCloudSearched(resultHolder.result, msg.arg2);
                            break;
                        }
                    } else if (msg.what == 701) {
                        CloudItemHolder cloudItemHolder = (CloudItemHolder) msg.obj;
                        if (cloudItemHolder != null) {
                            cloudItemHolder.listener.onCloudItemDetailSearched(cloudItemHolder.result, msg.arg2);
                            break;
                        }
                    }
                    break;
                case 13:
                    switch (msg.what) {
                        // Weather uses what 1301 for live conditions and 1302 for a forecast, both
                        // with the error code from the bundle.
                        case 1301:
                            WeatherLiveHolder liveHolder = (WeatherLiveHolder) msg.obj;
                            if (liveHolder != null && liveHolder.listener != null) {
                                BaseBundle data = msg.getData();
                                if (data != null) {
                                    int errorCode = data.getInt("errorCode");
                                    liveHolder.listener.onWeatherLiveSearched(liveHolder.result, errorCode);
                                }
                            }
                            break;
                        case 1302:
                            WeatherForecastHolder forecastHolder = (WeatherForecastHolder) msg.obj;
                            if (forecastHolder != null && forecastHolder.listener != null) {
                                BaseBundle data = msg.getData();
                                if (data != null) {
                                    int errorCode = data.getInt("errorCode");
                                    forecastHolder.listener.onWeatherForecastSearched(forecastHolder.result, errorCode);
                                }
                            }
                            break;
                    }
                    break;
                case 14:
                    // Route POI results come from the holder with the error code from the bundle;
                    // what is not examined.
                    RoutePoiHolder routePoiHolder = (RoutePoiHolder) msg.obj;
                    if (routePoiHolder != null && routePoiHolder.listener != null) {
                        BaseBundle data = msg.getData();
                        if (data != null) {
                            int errorCode = data.getInt("errorCode");
                            routePoiHolder.listener.onRoutePoiSearched(routePoiHolder.result, errorCode);
                        }
                    }
                    break;
                case 101:
                    // arg1 101 carries a RouteSearchV2 listener; only what 101, a drive route, is
                    // dispatched.
                    RouteSearchV2.OnRouteSearchListener routeListenerV2 = (RouteSearchV2.OnRouteSearchListener) msg.obj;
                    if (routeListenerV2 != null && msg.what == 101) {
                        BaseBundle data = msg.getData();
                        if (data != null) {
                            int errorCode = data.getInt("errorCode");
                            routeListenerV2.onDriveRouteSearched((DriveRouteResultV2) msg.getData().getParcelable("result"), errorCode);
                        }
                    }
                    break;
                default:
                    // Further families share the default branch and switch on arg1 again: 16
                    // distance (what 400), 17 truck route (what 104), 18 drive route plan (what
                    // 105). Each needs both its arg1 and its what value to match before the
                    // listener is called.
                    switch (msg.arg1) {
                        case 16:
                            DistanceSearch.OnDistanceSearchListener distanceSearchListener = (DistanceSearch.OnDistanceSearchListener) msg.obj;
                            if (distanceSearchListener != null && msg.what == 400) {
                                BaseBundle data = msg.getData();
                                if (data != null) {
                                    int errorCode = data.getInt("errorCode");
                                    distanceSearchListener.onDistanceSearched((DistanceResult) msg.getData().getParcelable("result"), errorCode);
                                }
                            }
                            break;
                        case 17:
                            RouteSearch.OnTruckRouteSearchListener truckRouteSearchListener = (RouteSearch.OnTruckRouteSearchListener) msg.obj;
                            // what 104 here means a truck route; it does not clash with 104 under
                            // arg1 1, because arg1 differs.
                            if (truckRouteSearchListener != null && msg.what == 104) {
                                BaseBundle data = msg.getData();
                                if (data != null) {
                                    int errorCode = data.getInt("errorCode");
                                    truckRouteSearchListener.onTruckRouteSearched((TruckRouteRestult) msg.getData().getParcelable("result"), errorCode);
                                }
                            }
                            break;
                        case 18:
                            RouteSearch.OnRoutePlanSearchListener routePlanSearchListener = (RouteSearch.OnRoutePlanSearchListener) msg.obj;
                            if (routePlanSearchListener != null && msg.what == 105) {
                                BaseBundle data = msg.getData();
                                if (data != null) {
                                    int errorCode = data.getInt("errorCode");
                                    routePlanSearchListener.onDriveRoutePlanSearched((DriveRoutePlanResult) msg.getData().getParcelable("result"), errorCode);
                                }
                            }
                            break;
                    }
                    break;
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "MessageHandler", "handleMessage");
        }
    }

    /**
     * Holders pair a result with the listener that will receive it; the sender fills both and
     * posts the holder as msg.obj. This one serves what 200, forward geocoding.
     */
    public static final class GeocodeHolder {
        public GeocodeResult result;
        public GeocodeSearch.OnGeocodeSearchListener listener;
    }

    /**
     * Serves what 201; it shares the geocode listener type, which receives the reverse result
     * through onRegeocodeSearched.
     */
    public static final class RegeocodeHolder {
        public RegeocodeResult result;
        public GeocodeSearch.OnGeocodeSearchListener listener;
    }

    /**
     * Serves what 600 under arg1 6.
     */
    public static final class PoiResultHolder {
        public PoiResult result;
        public PoiSearch.OnPoiSearchListener listener;
    }

    /**
     * Serves what 602 under arg1 6; the result is one POI item rather than a page.
     */
    public static final class PoiItemHolder {
        public PoiItem result;
        public PoiSearch.OnPoiSearchListener listener;
    }

    /**
     * Serves arg1 14.
     */
    public static final class RoutePoiHolder {
        public RoutePOISearchResult result;
        public RoutePOISearch.OnRoutePOISearchListener listener;
    }

    /**
     * Serves arg1 3; the result reaches the listener only when what is 1000.
     */
    public static final class BusLineHolder {
        public BusLineResult result;
        public BusLineSearch.OnBusLineSearchListener listener;
    }

    /**
     * Serves arg1 7, with the same 1000 rule as bus lines.
     */
    public static final class BusStationHolder {
        public BusStationResult result;
        public BusStationSearch.OnBusStationSearchListener listener;
    }

    /**
     * Serves arg1 9; unlike the other holders it carries a list of listeners, all notified with
     * one shared result.
     */
    public static final class NearbyHolder {
        public ArrayList<NearbySearch.NearbyListener> listeners;
        public NearbySearchResult result;
    }

    /**
     * Serves what 700 under arg1 12.
     */
    public static final class CloudResultHolder {
        public CloudResult result;
        public CloudSearch.OnCloudSearchListener listener;
    }

    /**
     * Serves what 701 under arg1 12.
     */
    public static final class CloudItemHolder {
        public CloudItemDetail result;
        public CloudSearch.OnCloudSearchListener listener;
    }

    /**
     * Serves what 1301 under arg1 13.
     */
    public static final class WeatherLiveHolder {
        public LocalWeatherLiveResult result;
        public WeatherSearch.OnWeatherSearchListener listener;
    }

    /**
     * Serves what 1302 under arg1 13.
     */
    public static final class WeatherForecastHolder {
        public LocalWeatherForecastResult result;
        public WeatherSearch.OnWeatherSearchListener listener;
    }
}
