/*
 * Reverse geocoding over the search web service. buildQueryUrl sends the RegeocodeQuery's point as
 * longitude,latitude, with its radius and the key, to /geocode/regeo. parseResponse builds one
 * RegeocodeAddress from the reply's regeocode object. Address parts come from addressComponent,
 * and the street number comes from its streetNumber object, whose location is read with
 * GeocodeRequest.toPoint. Roads, crossroads, business areas and AOIs are not read here, so those
 * fields stay as a new RegeocodeAddress leaves them.
 */
package app.log;

import android.content.Context;

import app.util.ParamBuilder;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.StreetNumber;

import org.json.JSONException;
import org.json.JSONObject;

/** Reverse geocoding: a point to the address there, with its street number. */
public final class ReverseGeocodeRequest extends BaseSearchRequest {
    public ReverseGeocodeRequest(Context context, RegeocodeQuery query) {
        super(context, query);
    }

    @Override
    protected final Object parseResponse(String str) throws AMapException {
        try {
            JSONObject regeocode = new JSONObject(str).optJSONObject("regeocode");
            // A reply without regeocode returns null rather than throwing, so callers must allow a
            // null result.
            if (regeocode == null) {
                return null;
            }
            RegeocodeAddress address = new RegeocodeAddress();
            address.setFormatAddress(JsonUtils.getString(regeocode, "formatted_address"));
            JSONObject component = regeocode.optJSONObject("addressComponent");
            // Without addressComponent, only the formatted address is set.
            if (component != null) {
                address.setCountry(JsonUtils.getString(component, "country"));
                address.setProvince(JsonUtils.getString(component, "province"));
                address.setCity(JsonUtils.getString(component, "city"));
                address.setCityCode(JsonUtils.getString(component, "citycode"));
                address.setDistrict(JsonUtils.getString(component, "district"));
                address.setAdCode(JsonUtils.getString(component, "adcode"));
                address.setTownship(JsonUtils.getString(component, "township"));
                address.setTowncode(JsonUtils.getString(component, "towncode"));
                address.setNeighborhood(JsonUtils.getString(component, "neighborhood"));
                address.setBuilding(JsonUtils.getString(component, "building"));
                JSONObject streetJson = component.optJSONObject("streetNumber");
                // When streetNumber is absent, setStreetNumber is never called.
                if (streetJson != null) {
                    StreetNumber street = new StreetNumber();
                    street.setStreet(JsonUtils.getString(streetJson, "street"));
                    street.setNumber(JsonUtils.getString(streetJson, "number"));
                    street.setDirection(JsonUtils.getString(streetJson, "direction"));
                    // A missing distance reads as 0; the double then narrows to float, so 35.7
                    // becomes 35.7f.
                    street.setDistance((float) streetJson.optDouble("distance", 0));
                    // A location that does not split into exactly two parts gives a null point.
                    street.setLatLonPoint(GeocodeRequest.toPoint(JsonUtils.getString(streetJson, "location")));
                    address.setStreetNumber(street);
                }
            }
            return address;
        } catch (JSONException e) {
            throw ResponseHelper.logAndCreateException(e, "JSONHelper", "RegeocodeResult", "协议解析错误 - ProtocolException");
        }
    }

    @Override
    protected final String buildQueryUrl() {
        RegeocodeQuery regeocodeQuery = (RegeocodeQuery) query;
        LatLonPoint point = regeocodeQuery.getPoint();
        StringBuffer buffer = ParamBuilder.newBuffer("output=json");
        // Longitude comes first: a point at latitude 39.99 and longitude 116.48 sends
        // location=116.48,39.99, the order toPoint reads back. A query with no point throws
        // NullPointerException here, which send reports as a connection failure.
        buffer.append("&location=").append(point.getLongitude()).append(",").append(point.getLatitude());
        // The radius is appended in its default string form, unencoded.
        buffer.append("&radius=").append(regeocodeQuery.getRadius());
        buffer.append("&key=" + ApiKeyProvider.getKey(context));
        return buffer.toString();
    }

    @Override
    public final String getRequestUrl() {
        return ApiHostProvider.getHost() + "/geocode/regeo";
    }
}
