/*
 * Forwards GPS status callbacks to a GpsLocator. Each event first refreshes the locator's shared
 * gpsStatus snapshot from the locator's LocationManager. Stopped events then go to the locator's
 * static handleGpsStopped handler, and satellite-status events go to handleSatelliteStatus.
 */
package app.location;

import android.location.GpsStatus;
import android.location.LocationManager;

import app.log.ErrorLogger;

final class GpsStatusListener implements GpsStatus.Listener {
   private final GpsLocator locator;

   GpsStatusListener(GpsLocator locator) {
      this.locator = locator;
   }

   public final void onGpsStatusChanged(int event) {
      try {
         LocationManager locationManager = this.locator.locationManager;
         if (locationManager == null) {
            return;
         }

         // Passing the previous snapshot lets LocationManager fill that object in, so a new one is
         // not made on each event.
         this.locator.gpsStatus = locationManager.getGpsStatus(this.locator.gpsStatus);

         switch(event) {
         case GpsStatus.GPS_EVENT_STARTED:
            return;
         case GpsStatus.GPS_EVENT_STOPPED:
            GpsLocator.handleGpsStopped(this.locator);
            return;
         case GpsStatus.GPS_EVENT_FIRST_FIX:
            return;
         case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
            GpsLocator.handleSatelliteStatus(this.locator);
         default:
         }
      } catch (Throwable e) {
         // Failures from the snapshot refresh or from either handler are logged here and not
         // thrown out of the callback.
         ErrorLogger.log(e, "GpsLocation", "onGpsStatusChanged");
      }

   }
}
