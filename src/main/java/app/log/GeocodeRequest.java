/*
 * Forward geocoding over the search web service. buildQueryUrl turns the GeocodeQuery's place
 * name, optional city and key into a form body for /geocode/geo. parseResponse turns the reply's
 * geocodes array into a list of GeocodeAddress objects. toPoint also serves the reverse-geocoding
 * request for reading "longitude,latitude" text. Errors in the JSON structure are rethrown as the
 * protocol-error exception, but a malformed coordinate number is not a JSONException and escapes
 * as a NumberFormatException.
 */
package app.log;

import android.content.Context;

import app.util.ParamBuilder;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Forward geocoding: a place name to the addresses found, each with its point. */
public final class GeocodeRequest extends BaseSearchRequest {
    public GeocodeRequest(Context context, GeocodeQuery query) {
        super(context, query);
    }

    @Override
    protected final Object parseResponse(String str) throws AMapException {
        try {
            // A reply with no geocodes gives null here and then an empty list, not an error. Text
            // that is not a JSON object throws JSONException.
            JSONArray geocodes = new JSONObject(str).optJSONArray("geocodes");
            List<GeocodeAddress> addresses = new ArrayList<>();
            // The null check sits in the loop condition, so a missing array skips the loop.
            for (int i = 0; geocodes != null && i < geocodes.length(); i++) {
                JSONObject json = geocodes.getJSONObject(i);
                GeocodeAddress address = new GeocodeAddress();
                // Missing fields and empty arrays come back as "", so these setters are never
                // given null.
                address.setFormatAddress(JsonUtils.getString(json, "formatted_address"));
                address.setCountry(JsonUtils.getString(json, "country"));
                address.setProvince(JsonUtils.getString(json, "province"));
                address.setCity(JsonUtils.getString(json, "city"));
                address.setDistrict(JsonUtils.getString(json, "district"));
                address.setTownship(JsonUtils.getString(json, "township"));
                address.setNeighborhood(JsonUtils.getString(json, "neighborhood"));
                address.setBuilding(JsonUtils.getString(json, "building"));
                address.setAdcode(JsonUtils.getString(json, "adcode"));
                address.setLevel(JsonUtils.getString(json, "level"));
                address.setPostcode(JsonUtils.getString(json, "postcode"));
                address.setLatLonPoint(toPoint(JsonUtils.getString(json, "location")));
                addresses.add(address);
            }
            return addresses;
        } catch (JSONException e) {
            // Only JSON structure errors reach this point. The exception that ResponseHelper
            // builds with the protocol-error message is what gets thrown.
            throw ResponseHelper.logAndCreateException(e, "JSONHelper", "GeocodeResult", "协议解析错误 - ProtocolException");
        }
    }

    /** "longitude,latitude" to a point; null when the text holds no point. */
    static LatLonPoint toPoint(String location) {
        // "116.48,39.99" splits into two parts and gives latitude 39.99 and longitude 116.48,
        // swapped into LatLonPoint's latitude-first order. "" and "1,2,3" do not split into two
        // parts and return null; "a,b" throws NumberFormatException.
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        return new LatLonPoint(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
    }

    @Override
    protected final String buildQueryUrl() {
        GeocodeQuery geocodeQuery = (GeocodeQuery) query;
        StringBuffer buffer = ParamBuilder.newBuffer("output=json");
        // The place name is sent on every request, form-encoded; a null name fails inside the
        // encoder.
        buffer.append("&address=").append(BaseSearchRequest.urlEncode(geocodeQuery.getLocationName()));
        // A blank or null city leaves the parameter out rather than sending an empty value.
        if (!JsonUtils.isEmpty(geocodeQuery.getCity())) {
            buffer.append("&city=").append(BaseSearchRequest.urlEncode(geocodeQuery.getCity()));
        }
        // The key is appended as read, without form encoding.
        buffer.append("&key=" + ApiKeyProvider.getKey(context));
        return buffer.toString();
    }

    @Override
    public final String getRequestUrl() {
        return ApiHostProvider.getHost() + "/geocode/geo";
    }
}
