/*
 * Supplies the remote config key and the local cache key under which this ConfigFlag's value is
 * stored.
 */
package unnamed;

public final class SessionsCpuCaptureFrequencyBackgroundFlag extends ConfigFlag {
    /**
     * Static holder for a shared instance; this class never assigns it.
     */
    public static SessionsCpuCaptureFrequencyBackgroundFlag instance;

    @Override
    public final String getConfigKey() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }

    @Override
    public final String getCacheKey() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }
}
