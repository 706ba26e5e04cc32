/*
 * Base logger whose log call does nothing by default, with an immediate scheduler and the default
 * log policy, ready for subclasses to override.
 */
package unnamed;

import java.util.logging.Level;

public abstract class AbstractLogger {
    public void log(String str, Level level, boolean z) {
    }

    public LogPolicy getPolicy() {
        return LogPolicy.DEFAULT;
    }

    public ValueSource getScheduler() {
        return SchedulerImpls.IMMEDIATE;
    }
}
