/*
 * When enabled is set, report adds the object to a weakly keyed set, which drops objects once they
 * are collected; if ReportingConfig also allows it, report logs the throwable and submits a
 * CrashShield report.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ClassRegistry {

    public static boolean enabled;
    public static final Set reportedObjects = Collections.newSetFromMap(new WeakHashMap());

    public static final void report(Object obj, Throwable th2) {
        if (enabled) {
            reportedObjects.add(obj);
            Flags flags = Flags.INSTANCE;
            if (ReportingConfig.isEnabled()) {
                ThrowableLogger.log(th2);
                ReportFactory.createReport(th2, ReportCategory.CrashShield).submit();
            }
        }
    }
}
