/*
 * Checks three location helpers. AmapCell copying and the parsing of its codes are tested through
 * a subclass. GpsLocator's satellite count is tested through a shadow LocationManager that fires
 * GpsStatus events by hand. ReflectUtil's method and field access is tested on a small target
 * class.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class LocationInternalsTest {
    /** A caller's cell type. */
    static final class GsmCell extends AmapCell {
        /**
         * A subclass field, used to check that copying keeps fields the base class does not
         * declare.
         */
        int lac;

        @Override
        public AmapCell copy() {
            // copyFrom fills in the base class part, and lac is then set here because copyFrom
            // does not know about it.
            GsmCell cell = new GsmCell();
            cell.copyFrom(this);
            cell.lac = lac;
            return cell;
        }
    }

    @Test
    public void cellCopiesItsFieldsAndParsesItsCodes() throws Exception {
        GsmCell cell = new GsmCell();
        cell.mcc = "460";
        cell.mnc = "01";
        cell.signalStrength = -80;
        cell.age = 3;
        cell.main = true;
        cell.lac = 4101;
        // The clone is a new GsmCell with the same text form and the same lac.
        GsmCell clone = (GsmCell) cell.clone();
        assertNotSame(cell, clone);
        assertEquals(cell.toString(), clone.toString());
        assertEquals(4101, clone.lac);
        // "460" parses to 460, and "01" parses to 1 because the leading zero is dropped.
        assertEquals(460, clone.getMcc());
        assertEquals(1, clone.getMnc());
        clone.mcc = "";
        clone.mnc = null;
        // An empty string and a null both parse to 0 rather than throwing.
        assertEquals(0, clone.getMcc());
        assertEquals(0, clone.getMnc());
    }

    /**
     * Plays the GPS device for an app whose target still allows GpsStatus listeners (Robolectric
     * refuses them on every SDK above 30, whatever the target).
     */
    @Implements(LocationManager.class)
    public static class GpsDevice extends ShadowLocationManager {
        /**
         * Static, so it is shared by every test using this shadow; stop must remove the locator's
         * listener, or later tests would see it.
         */
        static final List<GpsStatus.Listener> LISTENERS = new ArrayList<>();
        /**
         * Read by getGpsStatus; when null, the call throws SecurityException.
         */
        static GnssStatus satellites;

        @Implementation
        protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
            return LISTENERS.add(listener);
        }

        @Implementation
        protected void removeGpsStatusListener(GpsStatus.Listener listener) {
            LISTENERS.remove(listener);
        }

        @Implementation
        protected GpsStatus getGpsStatus(GpsStatus status) {
            // The second half of the test sets null here to make the locator's status read fail.
            if (satellites == null) {
                throw new SecurityException("no location permission");
            }
            // Builds a GpsStatus from the GnssStatus through its non-public static create method,
            // since the test cannot construct one directly.
            return ReflectionHelpers.callStaticMethod(GpsStatus.class, "create",
                    ClassParameter.from(GnssStatus.class, satellites), ClassParameter.from(int.class, 0));
        }

        static void event(int event) {
            // Iterates over a copy, so a listener that removes itself during the callback does not
            // break the loop.
            new ArrayList<>(LISTENERS).forEach(listener -> listener.onGpsStatusChanged(event));
        }
    }

    /**
     * Builds one GPS satellite per flag, numbered from 1, with usedInFix taken from the flag.
     */
    private static GnssStatus satellites(boolean... usedInFix) {
        GnssStatus.Builder builder = new GnssStatus.Builder();
        for (int i = 0; i < usedInFix.length; i++) {
            builder.addSatellite(GnssStatus.CONSTELLATION_GPS, i + 1, 30, 45, 90, true, true, usedInFix[i], false, 0, false, 0);
        }
        return builder.build();
    }

    @Test
    @Config(shadows = GpsDevice.class)
    public void startedLocatorCountsSatellitesInFixUntilTheGpsStops() {
        GpsLocator locator = new GpsLocator(RuntimeEnvironment.getApplication());
        locator.start();
        // Three of the four satellites are used in the fix, so the count below is 3.
        GpsDevice.satellites = satellites(true, false, true, true);
        GpsDevice.event(GpsStatus.GPS_EVENT_STARTED);
        GpsDevice.event(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
        assertEquals(3, locator.getSatellitesInFix());
        // GPS_EVENT_STOPPED resets the count to 0.
        GpsDevice.event(GpsStatus.GPS_EVENT_STOPPED);
        assertEquals(0, locator.getSatellitesInFix());

        GpsDevice.satellites = null;
        ShadowLog.clear();
        // The failed status read is logged under ErrorLogger with a message starting
        // "GpsLocation.onGpsStatusChanged", not thrown to the caller.
        GpsDevice.event(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
        assertTrue(ShadowLog.getLogsForTag("ErrorLogger").stream()
                .anyMatch(log -> log.msg.startsWith("GpsLocation.onGpsStatusChanged")));
        locator.stop();
        // Stopping the locator removes its listener from the shadow's list.
        assertTrue(GpsDevice.LISTENERS.isEmpty());
    }

    /** A reflection target. */
    static final class Target {
        public static String LABEL = "target";

        private int scaled(int value, boolean twice, double factor) {
            // For example, (3, true, 2.0) gives 3 × 2.0 × 2 = 12, and (3, false, 2.0) gives 6.
            return (int) (value * factor * (twice ? 2 : 1));
        }

        private int broken() {
            throw new IllegalStateException("target failed");
        }

        private static String join(String a, long b) {
            return a + b;
        }
    }

    @Test
    public void reflectionInvokesWithPrimitiveLookupsAndGivesNullWhenTheTargetThrows() throws Exception {
        Target target = new Target();
        // Boxed arguments are matched to the primitive parameters int, boolean and double.
        assertEquals(12, ReflectUtil.invokeMethod(target, Target.class, "scaled", 3, true, 2.0));
        assertEquals(6, ReflectUtil.invokeForInt(target, "scaled", 3, false, 2.0));
        ShadowLog.clear();
        // An exception thrown by the target becomes a null result plus an ErrorLogger entry
        // starting "Reflect.invokeMethod broken".
        assertNull(ReflectUtil.invokeMethod(target, Target.class, "broken"));
        assertTrue(ShadowLog.getLogsForTag("ErrorLogger").stream().anyMatch(log -> log.msg.startsWith("Reflect.invokeMethod broken")));
        // A missing method throws NoSuchMethodException from invokeMethod, but
        // NullPointerException from invokeForInt.
        assertThrows(NoSuchMethodException.class, () -> ReflectUtil.invokeMethod(target, Target.class, "missing"));
        assertThrows(NullPointerException.class, () -> ReflectUtil.invokeForInt(target, "missing"));
        assertEquals("target", ReflectUtil.getStaticField(Target.class.getName(), "LABEL"));
        // The parameter types are given explicitly, so long matches the primitive, and "a" joined
        // with 7 gives "a7".
        assertEquals("a7", ReflectUtil.invokeStaticMethod(Target.class.getName(), "join", new Object[] {"a", 7L},
                new Class[] {String.class, long.class}));
    }
}
