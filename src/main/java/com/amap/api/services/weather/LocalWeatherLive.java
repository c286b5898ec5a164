/*
 * Live weather for one place: province, city, area code, conditions, temperature, wind direction
 * and power, humidity and report time, all held as strings with plain getters and setters.
 * WeatherSearch's background task casts the live request's reply to this type and wraps it in a
 * LocalWeatherLiveResult. Values come back exactly as set; for example, a temperature written as
 * "21" reads back as "21", and nothing is parsed.
 */
package com.amap.api.services.weather;

public final class LocalWeatherLive {
    private String province;
    private String city;
    private String adCode;
    private String weather;
    private String temperature;
    private String windDirection;
    private String windPower;
    /**
     * Humidity is kept as given text, so any unit or percent sign stays as part of the string.
     */
    private String humidity;
    private String reportTime;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }
}
