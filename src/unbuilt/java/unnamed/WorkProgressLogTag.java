/*
 * Calls WorkLogger.tag with "WorkProgressUpdater" once, when the class is initialized, and keeps
 * no result.
 */
package unnamed;

public final class WorkProgressLogTag {
    static {
        WorkLogger.tag("WorkProgressUpdater");
    }
}
