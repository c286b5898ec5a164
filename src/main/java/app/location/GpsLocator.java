/*
 * Counts how many GPS satellites the engine reports as used for the current position. start
 * registers the status listener with the system LocationManager, and stop removes that same
 * listener instance. The static handlers write satellitesInFix from gpsStatus, and
 * getSatellitesInFix reports it.
 */
package app.location;

import android.content.Context;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;

/** Follows the GPS engine's status: how many satellites are used in the current fix. */
public final class GpsLocator {
    final LocationManager locationManager;
    GpsStatus gpsStatus;
    int satellitesInFix;
    private final GpsStatusListener statusListener = new GpsStatusListener(this);

    public GpsLocator(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void start() {
        locationManager.addGpsStatusListener(statusListener);
    }

    public void stop() {
        locationManager.removeGpsStatusListener(statusListener);
    }

    public int getSatellitesInFix() {
        return satellitesInFix;
    }

    static void handleSatelliteStatus(GpsLocator locator) {
        int used = 0;
        // With no status yet, the count is zero.
        if (locator.gpsStatus != null) {
            for (GpsSatellite satellite : locator.gpsStatus.getSatellites()) {
                if (satellite.usedInFix()) {
                    used++;
                }
            }
        }
        locator.satellitesInFix = used;
    }

    static void handleGpsStopped(GpsLocator locator) {
        // After the engine stops, the count reads 0 until handleSatelliteStatus runs again.
        locator.satellitesInFix = 0;
    }
}
