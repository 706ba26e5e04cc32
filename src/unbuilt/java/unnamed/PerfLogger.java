/*
 * Process-wide logger that writes to Android's log under the tag "FirebasePerformance" only while
 * enabled is true. A single instance is created lazily by getInstance, and each instance shares
 * one cached ProfileInstallerHelper. Formatting variants build their message with String.format in
 * Locale.ENGLISH.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed object.
     */
    public static volatile PerfLogger instance;

    public final ProfileInstallerHelper helper;

    /**
     * Starts false, so every logging method does nothing until a caller sets it.
     */
    public boolean enabled;

    public PerfLogger() {
        this.enabled = false;
        ProfileInstallerHelper profileInstallerHelper;
        // The helper is created at most once, under its class lock, and reused by later
        // constructions.
        synchronized (ProfileInstallerHelper.class) {
            if (ProfileInstallerHelper.cached == null) {
                ProfileInstallerHelper.cached = new ProfileInstallerHelper((byte) 0);
            }
            profileInstallerHelper = ProfileInstallerHelper.cached;
        }
        this.helper = profileInstallerHelper;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                // Rechecked inside the lock so two threads that both saw null create only one
                // logger.
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String str) {
        if (this.enabled) {
            this.helper.getClass();
            Log.d("FirebasePerformance", str);
        }
    }

    public final void debugFormat(String str, Object... objArr) {
        if (this.enabled) {
            // Formatting happens only when enabled; Locale.ENGLISH keeps output such as "%.2f" of
            // 1.5 as "1.50" on any device locale.
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.helper.getClass();
            Log.d("FirebasePerformance", strFormat);
        }
    }

    public final void errorFormat(String str, Object... objArr) {
        if (this.enabled) {
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.helper.getClass();
            Log.e("FirebasePerformance", strFormat);
        }
    }

    public final void infoFormat(String str, Object... objArr) {
        if (this.enabled) {
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.helper.getClass();
            Log.i("FirebasePerformance", strFormat);
        }
    }

    public final void warn(String str) {
        if (this.enabled) {
            this.helper.getClass();
            Log.w("FirebasePerformance", str);
        }
    }

    public final void warnFormat(String str, Object... objArr) {
        if (this.enabled) {
            String strFormat = String.format(Locale.ENGLISH, str, objArr);
            this.helper.getClass();
            Log.w("FirebasePerformance", strFormat);
        }
    }
}
