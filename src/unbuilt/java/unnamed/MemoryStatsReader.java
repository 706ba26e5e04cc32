/*
 * Captures the process runtime and one snapshot of system memory information from ActivityManager
 * at construction. The memory info object is filled once in the constructor and is not refreshed
 * by this class. Loading the class also calls PerfLogger.getInstance.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryStatsReader {

    public final Runtime runtime;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        PerfLogger.getInstance();
    }

    public MemoryStatsReader(Context context) {
        Runtime runtime = Runtime.getRuntime();
        this.runtime = runtime;
        activityManager = (ActivityManager) context.getSystemService("activity");
        memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
    }
}
