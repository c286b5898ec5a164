/*
 * Forward geocode request. The place name and city come through the constructor; the country can
 * only be set by its setter and reads null until then. GeocodeSearch passes the query to a
 * GeocodeRequest, and GeocodeResult keeps it beside the addresses found.
 */
package com.amap.api.services.geocoder;

public final class GeocodeQuery {
    private String locationName;
    private String city;
    private String country;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
