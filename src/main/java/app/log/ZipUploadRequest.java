/*
 * Builds a non-retryable upload request that sends a zip byte array as the raw body, with zip
 * content headers and no form parameters. The URL is a decoded format string filled with fixed
 * values, the business type and a signature over the body's leading bytes plus a key.
 */
package app.log;

import java.util.HashMap;
import java.util.Map;

public final class ZipUploadRequest extends BaseRequest {
    private byte[] zipData;
    private String bizType = "1";

    public ZipUploadRequest(byte[] bytesToZip, String bizType) {
        // Cloning keeps later changes to the caller's array out of the body, the Content-Length
        // header and the signature.
        this.zipData = bytesToZip.clone();
        this.bizType = bizType;
        setRequestMode(5);
        setRequestLevel(1);
    }

    @Override
    public final boolean allowsRetry() {
        return false;
    }

    @Override
    public final byte[] getBody() {
        return this.zipData;
    }

    @Override
    public final Map<String, String> getParams() {
        return null;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/zip");
        headers.put("Content-Length", String.valueOf(this.zipData.length));
        return headers;
    }

    @Override
    public final String getUrl() {
        String urlFormat = StringCodec.decode("IaHR0cDovL2xvZ3MuYW1hcC5jb20vd3MvbG9nL3VwbG9hZD9wcm9kdWN0PSVzJnR5cGU9JXMmcGxhdGZvcm09JXMmY2hhbm5lbD0lcyZzaWduPSVz");
        byte[] key = StringCodec.toBytes("SIGN_KEY_PLACEHOLDER");
        // Signature input: the first 50 bytes of the body followed by the key
        byte[] signInput = new byte[key.length + 50];
        // The body must hold at least 50 bytes or this copy throws IndexOutOfBoundsException; for
        // example, a 40-byte body fails here.
        System.arraycopy(this.zipData, 0, signInput, 0, 50);
        System.arraycopy(key, 0, signInput, 50, key.length);
        return String.format(urlFormat, "1",
                this.bizType, "1", "open", SignUtil.sign(signInput));
    }
}
