/*
 * Holds the address found for a point by a reverse geocode: the formatted text, administrative
 * levels from province to building, city, area and town codes, a street number, and lists of
 * nearby roads, POIs, crossroads, business areas and AOIs. GeocodeSearch.getFromLocation returns
 * one, and RegeocodeResult pairs it with its query. Every field is a plain value with a getter, a
 * setter and no checks, so unset strings and lists read null, not empty.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import java.util.List;

public final class RegeocodeAddress {
    private String formatAddress;
    private String province;
    private String city;
    /**
     * City code and ad code are separate strings, and nothing here keeps them in step with the
     * city or district names.
     */
    private String cityCode;
    private String adCode;
    private String district;
    private String township;
    private String neighborhood;
    private String building;
    /**
     * A single StreetNumber, not a list, so there is one street, number, point, direction and
     * distance per address.
     */
    private StreetNumber streetNumber;
    private List<RegeocodeRoad> roads;
    private List<PoiItem> pois;
    /**
     * Crossroads reuse the RegeocodeRoad type, so each crossing carries an id, name, distance,
     * direction and point, just like a road.
     */
    private List<RegeocodeRoad> crossroads;
    private List<BusinessArea> businessAreas;
    /**
     * The AOIs are AoiItem objects, whose setters use shorter names than their getters.
     */
    private List<AoiItem> aois;
    private String towncode;
    private String country;
    private String countryCode;

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(StreetNumber streetNumber) {
        this.streetNumber = streetNumber;
    }

    public List<RegeocodeRoad> getRoads() {
        return roads;
    }

    /**
     * Keeps the caller's list rather than a copy, as do the other list setters here, so later
     * changes to that list show through the getter.
     */
    public void setRoads(List<RegeocodeRoad> roads) {
        this.roads = roads;
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    public void setPois(List<PoiItem> pois) {
        this.pois = pois;
    }

    public List<RegeocodeRoad> getCrossroads() {
        return crossroads;
    }

    public void setCrossroads(List<RegeocodeRoad> crossroads) {
        this.crossroads = crossroads;
    }

    public List<BusinessArea> getBusinessAreas() {
        return businessAreas;
    }

    public void setBusinessAreas(List<BusinessArea> businessAreas) {
        this.businessAreas = businessAreas;
    }

    public List<AoiItem> getAois() {
        return aois;
    }

    public void setAois(List<AoiItem> aois) {
        this.aois = aois;
    }

    public String getTowncode() {
        return towncode;
    }

    public void setTowncode(String towncode) {
        this.towncode = towncode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
