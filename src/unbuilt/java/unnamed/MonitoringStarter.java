/*
 * Feature-gate callback that, on a true result, starts ANR handling: it may send stored reports
 * and then schedules the ANR detector every 500 ms. The work runs under a lock on the AnrReporter
 * class and an atomic flag, so only the first caller to flip the flag goes on. Any throwable is
 * passed to CrashShield instead of escaping.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MonitoringStarter implements FeatureGate.Callback {

    @Override
    public final void onCompleted(boolean z) {
        int setupState = MonitoringSetup.initState;
        // A false result does nothing.
        if (z) {
            AtomicBoolean sending = AnrReporter.sending;
            Class<AnrReporter> cls = AnrReporter.class;
            // Locks the class object, serialising concurrent callbacks with each other and with
            // any static synchronized code of AnrReporter.
            synchronized (cls) {
                // Skipped entirely while CrashShield reports AnrReporter as crashing.
                if (!CrashShield.isObjectCrashing(cls)) {
                    try {
                        // getAndSet returns the old value, so only the caller that changes it from
                        // false proceeds; this code never sets it back.
                        if (!AnrReporter.sending.getAndSet(true)) {
                            SdkState sdk = SdkState.INSTANCE;
                            // Sending reports depends on the auto-logging flag, but the detector
                            // below is scheduled either way.
                            if (SdkFlags.isAutoLoggingEnabled()) {
                                AnrReporter.sendReports();
                            }
                            int uid = AnrDetector.uid;
                            if (!CrashShield.isObjectCrashing(AnrDetector.class)) {
                                try {
                                    // The first run is immediate, and each later run starts 500 ms
                                    // after the previous one ends.
                                    AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.detectorTask, 0L, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable scheduleError) {
                                    // Handled against AnrDetector rather than AnrReporter, so a
                                    // scheduling failure is attributed to the detector.
                                    CrashShield.handleThrowable(scheduleError, AnrDetector.class);
                                }
                            }
                        }
                    } catch (Throwable error) {
                        CrashShield.handleThrowable(error, cls);
                    }
                }
            }
        }
    }
}
