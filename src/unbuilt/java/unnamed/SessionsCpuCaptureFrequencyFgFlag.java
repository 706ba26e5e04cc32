/*
 * Names a configuration flag for the foreground CPU capture frequency in milliseconds, giving one
 * key for the cached value and another for the config lookup.
 */
package unnamed;

public final class SessionsCpuCaptureFrequencyFgFlag extends ConfigFlag {
    public static SessionsCpuCaptureFrequencyFgFlag INSTANCE;

    @Override // unnamed.ConfigFlag
    public final String getCacheKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override // unnamed.ConfigFlag
    public final String getConfigKey() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
