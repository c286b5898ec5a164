/*
 * Each searchWeatherAsyn call runs one weather lookup: the query's type picks a live or a forecast
 * request, the request runs on a BackgroundTask, and the outcome goes as a Message to
 * SearchMessageHandler, which holds the listener and the result. setQuery and
 * setOnWeatherSearchListener must be called before the search, because the search copies both
 * fields when it is called.
 */
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import app.log.BackgroundTask;
import app.log.LiveWeatherRequest;
import app.log.SearchMessageHandler;
import app.log.WeatherForecastRequest;

import com.amap.api.services.core.AMapException;

/** Searches live weather or a forecast off the main thread and tells the listener on it. */
public final class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int errorCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int errorCode);
    }

    /**
     * Passed to each request the search builds.
     */
    private final Context context;
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
        this.context = context;
    }

    public WeatherSearchQuery getQuery() {
        return query;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        // Copied into locals now, so a later setQuery or listener change does not affect a search
        // already started; with no query set, the task throws at getType and no message is sent.
        WeatherSearchQuery searchQuery = query;
        OnWeatherSearchListener searchListener = listener;
        new BackgroundTask() {
            @Override
            public void run() {
                Message msg = SearchMessageHandler.getInstance().obtainMessage();
                msg.arg1 = 13;
                // Starts as success and changes only to the code of a caught AMapException; any
                // other exception leaves the task with no message sent.
                int errorCode = AMapException.CODE_AMAP_SUCCESS;
                // Any type other than WEATHER_TYPE_LIVE takes the forecast branch, not only
                // WEATHER_TYPE_FORECAST.
                if (searchQuery.getType() == WeatherSearchQuery.WEATHER_TYPE_LIVE) {
                    SearchMessageHandler.WeatherLiveHolder holder = new SearchMessageHandler.WeatherLiveHolder();
                    holder.listener = searchListener;
                    try {
                        holder.result = LocalWeatherLiveResult.createPagedResult(searchQuery,
                                (LocalWeatherLive) new LiveWeatherRequest(context, searchQuery).send());
                    } catch (AMapException e) {
                        // On failure, holder.result stays unset, but the holder is still sent with
                        // the error code in the bundle.
                        errorCode = e.getErrorCode();
                    }
                    msg.what = 1301;
                    msg.obj = holder;
                } else {
                    SearchMessageHandler.WeatherForecastHolder holder = new SearchMessageHandler.WeatherForecastHolder();
                    holder.listener = searchListener;
                    try {
                        holder.result = LocalWeatherForecastResult.createPagedResult(searchQuery,
                                (LocalWeatherForecast) new WeatherForecastRequest(context, searchQuery).send());
                    } catch (AMapException e) {
                        errorCode = e.getErrorCode();
                    }
                    msg.what = 1302;
                    msg.obj = holder;
                }
                // The error code travels in the message's bundle under "errorCode", separate from
                // the holder in obj.
                Bundle data = new Bundle();
                data.putInt("errorCode", errorCode);
                msg.setData(data);
                // The message was obtained from SearchMessageHandler's instance, so sendToTarget
                // delivers it to that handler.
                msg.sendToTarget();
            }
        }.start();
    }
}
