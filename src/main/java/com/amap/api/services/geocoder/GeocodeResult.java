/*
 * Pairs a forward geocode query with the address list found for it. The async path in
 * GeocodeSearch builds one and puts it in a holder sent to SearchMessageHandler. Both fields keep
 * the references they are given, so the list is the caller's own list, not a copy.
 */
package com.amap.api.services.geocoder;

import java.util.List;

public final class GeocodeResult {
    private GeocodeQuery geocodeQuery;
    private List<GeocodeAddress> geocodeAddressList;

    public GeocodeResult(GeocodeQuery geocodeQuery, List<GeocodeAddress> geocodeAddressList) {
        this.geocodeQuery = geocodeQuery;
        this.geocodeAddressList = geocodeAddressList;
    }

    public GeocodeQuery getGeocodeQuery() {
        return geocodeQuery;
    }

    public void setGeocodeQuery(GeocodeQuery geocodeQuery) {
        this.geocodeQuery = geocodeQuery;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return geocodeAddressList;
    }

    public void setGeocodeAddressList(List<GeocodeAddress> geocodeAddressList) {
        this.geocodeAddressList = geocodeAddressList;
    }
}
