/*
 * Blocking calls wrap the stored context and query in a ReverseGeocodeRequest or GeocodeRequest
 * and cast whatever send returns. Each async call takes the current listener, runs the blocking
 * call on a BackgroundTask, puts the outcome in a holder and posts it as a Message to the
 * SearchMessageHandler singleton. Set the listener before starting a search.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Message;

import app.log.BackgroundTask;
import app.log.GeocodeRequest;
import app.log.ReverseGeocodeRequest;
import app.log.SearchMessageHandler;

import com.amap.api.services.core.AMapException;

import java.util.List;

/** Turns points into addresses and place names into points, at once or off the main thread. */
public final class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int errorCode);

        void onGeocodeSearched(GeocodeResult result, int errorCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        return (RegeocodeAddress) new ReverseGeocodeRequest(context, query).send();
    }

    @SuppressWarnings("unchecked")
    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        return (List<GeocodeAddress>) new GeocodeRequest(context, query).send();
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        // Copied before the task starts, so a later setOnGeocodeSearchListener call does not
        // redirect this result; it is null if no listener was set.
        OnGeocodeSearchListener searchListener = listener;
        new BackgroundTask() {
            @Override
            public void run() {
                SearchMessageHandler.RegeocodeHolder holder = new SearchMessageHandler.RegeocodeHolder();
                holder.listener = searchListener;
                // Stays at 1000 unless the lookup throws. In that case holder.result is left
                // unset, and arg2 carries the exception's code, which AMapException gives as 1900.
                int errorCode = AMapException.CODE_AMAP_SUCCESS;
                try {
                    holder.result = new RegeocodeResult(query, getFromLocation(query));
                } catch (AMapException e) {
                    errorCode = e.getErrorCode();
                }
                // In this message, what is 201 for a reverse lookup, arg1 is 2, arg2 is the error
                // code and obj is the holder; sendToTarget queues it on the handler.
                Message.obtain(SearchMessageHandler.getInstance(), 201, 2, errorCode, holder).sendToTarget();
            }
        }.start();
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        OnGeocodeSearchListener searchListener = listener;
        new BackgroundTask() {
            @Override
            public void run() {
                SearchMessageHandler.GeocodeHolder holder = new SearchMessageHandler.GeocodeHolder();
                holder.listener = searchListener;
                int errorCode = AMapException.CODE_AMAP_SUCCESS;
                try {
                    holder.result = new GeocodeResult(query, getFromLocationName(query));
                } catch (AMapException e) {
                    errorCode = e.getErrorCode();
                }
                // Same layout as the reverse case, but what is 200, which is how the two kinds of
                // lookup differ on the handler.
                Message.obtain(SearchMessageHandler.getInstance(), 200, 2, errorCode, holder).sendToTarget();
            }
        }.start();
    }
}
