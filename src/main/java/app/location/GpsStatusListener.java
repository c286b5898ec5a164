package app.location;

import android.location.GpsStatus;
import android.location.LocationManager;

import app.log.ErrorLogger;

import com.amap.api.location.AMapLocation;

final class GpsStatusListener implements GpsStatus.Listener {
   private final GpsLocator locator;

   GpsStatusListener(GpsLocator locator) {
      this.locator = locator;
   }

   /**
    * Every Throwable is logged here, so nothing propagates back into the LocationManager callback.
    */
   public final void onGpsStatusChanged(int event) {
      try {
         LocationManager locationManager = this.locator.locationManager;
         if (locationManager == null) {
            return;
         }

         // The previous status object is passed in so the manager can refill it instead of
         // allocating a new one on each event.
         this.locator.gpsStatus = locationManager.getGpsStatus(this.locator.gpsStatus);

         AMapLocation aMapLocation;
         // 1: started, 2: stopped, 3: first fix, 4: satellite status
         switch(event) {
         case 1:
            aMapLocation = GpsLocator.lastLocation;
            return;
         case 2:
            GpsLocator.handleGpsStopped(this.locator);
            return;
         case 3:
            aMapLocation = GpsLocator.lastLocation;
            return;
         case 4:
            GpsLocator.handleSatelliteStatus(this.locator);
         default:
         }
      } catch (Throwable e) {
         e.getMessage();
         ErrorLogger.log(e, "GpsLocation", "onGpsStatusChanged");
      }

   }
}
