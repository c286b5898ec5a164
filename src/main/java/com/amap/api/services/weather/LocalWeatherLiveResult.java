/*
 * Immutable pairing of live weather with the query that produced it; createPagedResult is the only
 * way to build one, and it stores both references unchanged.
 */
package com.amap.api.services.weather;

public final class LocalWeatherLiveResult {
    private final WeatherSearchQuery query;
    private final LocalWeatherLive live;

    /**
     * Private, so every instance comes through createPagedResult.
     */
    private LocalWeatherLiveResult(WeatherSearchQuery query, LocalWeatherLive live) {
        this.query = query;
        this.live = live;
    }

    public static LocalWeatherLiveResult createPagedResult(WeatherSearchQuery query, LocalWeatherLive live) {
        return new LocalWeatherLiveResult(query, live);
    }

    public WeatherSearchQuery getWeatherLiveQuery() {
        return query;
    }

    public LocalWeatherLive getLiveResult() {
        return live;
    }
}
