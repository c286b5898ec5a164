/*
 * An immutable weather query made of a city and a type; WeatherSearch uses WEATHER_TYPE_LIVE to
 * choose the live request and sends every other type to the forecast request. The constructor does
 * not check the type value.
 */
package com.amap.api.services.weather;

public final class WeatherSearchQuery implements Cloneable {
    public static final int WEATHER_TYPE_LIVE = 1;
    public static final int WEATHER_TYPE_FORECAST = 2;
    private final String city;
    private final int type;

    public WeatherSearchQuery(String city, int type) {
        this.city = city;
        this.type = type;
    }

    public String getCity() {
        return city;
    }

    public int getType() {
        return type;
    }

    /**
     * Builds a fresh instance from the two fields instead of calling Object.clone, so it never
     * throws CloneNotSupportedException.
     */
    @Override
    public WeatherSearchQuery clone() {
        return new WeatherSearchQuery(city, type);
    }
}
