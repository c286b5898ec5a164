/*
 * Immutable pairing of a forecast with the query that produced it; createPagedResult is the only
 * way to build one, and it accepts null for either part.
 */
package com.amap.api.services.weather;

public final class LocalWeatherForecastResult {
    private final WeatherSearchQuery query;
    private final LocalWeatherForecast forecast;

    /**
     * Private, so every instance comes through createPagedResult.
     */
    private LocalWeatherForecastResult(WeatherSearchQuery query, LocalWeatherForecast forecast) {
        this.query = query;
        this.forecast = forecast;
    }

    public static LocalWeatherForecastResult createPagedResult(WeatherSearchQuery query, LocalWeatherForecast forecast) {
        return new LocalWeatherForecastResult(query, forecast);
    }

    public WeatherSearchQuery getWeatherForecastQuery() {
        return query;
    }

    public LocalWeatherForecast getForecastResult() {
        return forecast;
    }
}
