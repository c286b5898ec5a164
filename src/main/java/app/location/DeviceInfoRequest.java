/*
 * Describes one POST-style request for BaseRequest: a body and header map given by the caller, a
 * fixed HTTPS endpoint, and no query parameters.
 */
package app.location;

import app.log.BaseRequest;

import java.util.Map;

public final class DeviceInfoRequest extends BaseRequest {
   private byte[] body = null;
   private Map<String, String> headers = null;

   public DeviceInfoRequest(byte[] body, Map<String, String> headers) {
      this.body = body;
      this.headers = headers;
      // The mode and level are fixed at construction, so every instance is built the same way.
      this.setRequestMode(5);
      this.setRequestLevel(2);
   }

   /**
    * This returns null rather than an empty map, because only the headers and body describe the
    * request.
    */
   public final Map<String, String> getParams() {
      return null;
   }

   public final String getUrl() {
      return "https://adiu.amap.com/ws/device/adius";
   }

   public final Map<String, String> getHeaders() {
      return this.headers;
   }

   public final byte[] getBody() {
      return this.body;
   }
}
