package unnamed;

import android.hardware.SensorManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AppSession is a singleton that holds anonymous session-level helpers.
 */
public final class AppSession {
  public static final AppSession INSTANCE = new AppSession();

  public static final ShakeDetector eventBus = new ShakeDetector();
  public static final AtomicBoolean enabled = new AtomicBoolean(true);
  public static final AtomicBoolean initializing = new AtomicBoolean(false);
  public static SettingsStore settingsStore;
  public static SensorManager sensorManager;
  public static volatile boolean initialized;
  public static String anonymousId;

  /**
   * Returns the anonymous session id for this process, creating it on first use.
   * @return Anonymous id, or null once this class has been reported to the crash reporter
   */
  public static String getAnonymousId() {
    // Once AppSession is in reportedObjects, every call returns null, even if an id was already
    // created.
    if (!CrashReporter.reportedObjects.contains(AppSession.class)) {
      try {
        if (anonymousId == null) {
          // Random UUID string, 36 characters with hyphens, kept for the rest of the process.
          anonymousId = UUID.randomUUID().toString();
        }
        return anonymousId;
      } catch (Throwable t) {
        CrashReporter.report(AppSession.class, t);
        return null;
      }
    }

    return null;
  }

}
