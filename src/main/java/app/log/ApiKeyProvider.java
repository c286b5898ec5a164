/*
 * Reads the AMap key from the app's own manifest meta-data.
 */
package app.log;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The app's web-service key from its manifest's meta-data, "" when there is none. */
public final class ApiKeyProvider {
    public static String getKey(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the manifest declares no meta-data. In that case, or with a
            // missing key or an unknown package, the method returns "" instead of null.
            String key = metaData == null ? null : metaData.getString("com.amap.api.v2.apikey");
            return key == null ? "" : key;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
