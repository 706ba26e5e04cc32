/*
 * Yields a two-valued night signal for a host from one of two sources chosen by the constructor:
 * the device's power-save mode, or a twilight estimate from the last known location and computed
 * sunrise and sunset. createIntentFilter names the broadcasts after which the value may change.
 * getSpanCount returns 1 for the normal or daytime case and 2 for power saving or night. release
 * asks the host to apply night mode. The twilight path caches its answer in the holder's Stopwatch
 * until the next sunrise or sunset, so repeated calls between those times do no location lookups.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class AutoNightStateMonitor extends ReceiverMenuBase {
    /**
     * 0 selects the power-save source and 1 the twilight source; every switch sends any value
     * other than 0 to the twilight branch.
     */
    public final byte kind;
    public final TwilightHost host;
    /**
     * Holds the PowerManager for kind 0 and the MultiHolder for kind 1; each branch casts it back
     * according to kind.
     */
    public final Object source;

    public AutoNightStateMonitor(TwilightHost host, MultiHolder holder) {
        super(host);
        this.kind = 1;
        this.host = host;
        this.source = holder;
    }

    public AutoNightStateMonitor(TwilightHost host, Context context) {
        super(host);
        this.kind = 0;
        this.host = host;
        // Looked up on the application context, so only the PowerManager is kept, not the Context
        // that was passed in.
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override // unnamed.ReceiverMenuBase
    public final IntentFilter createIntentFilter() {
        switch (this.kind) {
            case 0:
                IntentFilter v0 = new IntentFilter();
                // Fires when power-save mode is toggled, so the value from getSpanCount can be
                // read again.
                v0.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return v0;
            default:
                IntentFilter v02 = new IntentFilter();
                // A clock change, a time zone change or the once-a-minute tick can each move the
                // current time across sunrise or sunset.
                v02.addAction("android.intent.action.TIME_SET");
                v02.addAction("android.intent.action.TIMEZONE_CHANGED");
                v02.addAction("android.intent.action.TIME_TICK");
                return v02;
        }
    }

    @Override // unnamed.ReceiverMenuBase
    public final int getSpanCount() {
        switch (this.kind) {
            case 0:
                return !((PowerManager) this.source).isPowerSaveMode() ? 1 : 2;
            default:
                MultiHolder multiHolder = (MultiHolder) this.source;
                // The Stopwatch serves as a cache. startNanos is compared with, and set to,
                // wall-clock milliseconds marking when the cached flag expires, and running holds
                // that cached night flag.
                Stopwatch state = (Stopwatch) multiHolder.tertiary;
                LocationManager locationManager = (LocationManager) multiHolder.secondary;
                boolean isNight;
                // Before the expiry time, the stored flag is returned without touching location or
                // the sun calculation.
                if (state.startNanos > System.currentTimeMillis()) {
                    isNight = state.running;
                } else {
                    Context context = (Context) multiHolder.primary;
                    Location location = null;
                    Location lastKnownLocation;
                    // A status of 0 means granted. The network fix is read only with coarse
                    // permission and an enabled provider; any exception is logged and treated as
                    // no fix.
                    if (PermissionUtils.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                lastKnownLocation = locationManager.getLastKnownLocation("network");
                            } else {
                                lastKnownLocation = null;
                            }
                        } catch (Exception v8) {
                            Log.d("TwilightManager", "Failed to get last known location", v8);
                            lastKnownLocation = null;
                        }
                    } else {
                        lastKnownLocation = null;
                    }
                    // The GPS fix likewise needs fine permission and an enabled provider.
                    if (PermissionUtils.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                location = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception v10) {
                            Log.d("TwilightManager", "Failed to get last known location", v10);
                        }
                    }
                    // The GPS fix is used only when there is no network fix or when it is strictly
                    // newer; on equal times the network fix is kept.
                    if (location != null
                            && (lastKnownLocation == null || location.getTime() > lastKnownLocation.getTime())) {
                        lastKnownLocation = location;
                    }
                    isNight = false;
                    if (lastKnownLocation != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // One SunCalculator is created lazily and shared through the static field;
                        // each calculate call overwrites its isNight, sunrise and sunset.
                        SunCalculator calculator = SunCalculator.instance;
                        if (calculator == null) {
                            calculator = new SunCalculator();
                            SunCalculator.instance = calculator;
                        }
                        calculator.calculate(currentTimeMillis - 86400000L, lastKnownLocation.getLatitude(),
                                lastKnownLocation.getLongitude());
                        // isNight and today's sunrise and sunset are read after this call for the
                        // current time; the next call, 24 hours ahead, supplies tomorrow's
                        // sunrise.
                        calculator.calculate(currentTimeMillis, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                        if (calculator.isNight) {
                            isNight = true;
                        }
                        long todaySunrise = calculator.sunrise;
                        long todaySunset = calculator.sunset;
                        calculator.calculate(86400000L + currentTimeMillis, lastKnownLocation.getLatitude(),
                                lastKnownLocation.getLongitude());
                        long tomorrowSunrise = calculator.sunrise;
                        long nextUpdate;
                        // When both times are known, the cache expires one minute after the next
                        // event. At 14:00 with sunrise 06:00 and sunset 19:00, the time is past
                        // sunrise but not sunset, so it expires at 19:01. If either time is -1, it
                        // expires 12 hours from now.
                        if (todaySunrise != -1L && todaySunset != -1L) {
                            if (currentTimeMillis > todaySunset) {
                                nextUpdate = tomorrowSunrise;
                            } else if (currentTimeMillis > todaySunrise) {
                                nextUpdate = todaySunset;
                            } else {
                                nextUpdate = todaySunrise;
                            }
                            nextUpdate += 60000L;
                        } else {
                            nextUpdate = currentTimeMillis + 43200000L;
                        }
                        // Only the location path stores its result. The clock fallback below
                        // leaves the expired cache as it is, so that path is recomputed on every
                        // call.
                        state.running = isNight;
                        state.startNanos = nextUpdate;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Field 11 is Calendar.HOUR_OF_DAY; hours 22 to 23 and 0 to 5 count as
                        // night.
                        int hour = Calendar.getInstance().get(11);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                return !isNight ? 1 : 2;
        }
    }

    @Override // unnamed.ReceiverMenuBase
    public final void release() {
        switch (this.kind) {
            case 0:
                // Both kinds make the same call with both flags true.
                this.host.applyNightMode(true, true);
                break;
            default:
                this.host.applyNightMode(true, true);
                break;
        }
    }
}
