/*
 * Sets up trace and network event logging. Construction draws two independent random buckets in
 * [0, 1) and takes a default TelemetryConfig. It then creates a "Trace" and a "Network"
 * EventLogger sharing the settings, one IdGenerator and that config, and finally initializes the
 * SDK with the context.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class TraceNetworkReporter {

    public EventLogger traceLogger;
    public EventLogger networkLogger;
    public final double sampleBucket;
    public final double fragmentSampleBucket;
    public final TelemetryConfig config;

    public TraceNetworkReporter(Context context, ReporterSettings reporterSettings) {
        IdGenerator idGenerator = new IdGenerator((byte) 9);
        // Each bucket comes from its own Random, so the two samples are independent.
        double nextDouble = new Random().nextDouble();
        double nextDouble2 = new Random().nextDouble();
        TelemetryConfig defaultConfig = TelemetryConfig.createDefault();
        this.traceLogger = null;
        this.networkLogger = null;
        // nextDouble already returns values in [0.0, 1.0), so these checks guard the invariant. If
        // error returned instead of throwing, throw null would raise a NullPointerException.
        if (!(0.0d <= nextDouble && nextDouble < 1.0d)) {
            CoroutineErrors.error("Sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        }
        if (!(0.0d <= nextDouble2 && nextDouble2 < 1.0d)) {
            CoroutineErrors.error("Fragment sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        }
        this.sampleBucket = nextDouble;
        this.fragmentSampleBucket = nextDouble2;
        this.config = defaultConfig;
        // The loggers are created only after both buckets pass, and they share one IdGenerator.
        this.traceLogger = new EventLogger(reporterSettings, idGenerator, this.config, "Trace");
        this.networkLogger = new EventLogger(reporterSettings, idGenerator, this.config, "Network");
        SdkInitializer.initialize(context);
    }

    public static boolean hasGaugeSystemEvents(EventBatch eventBatch) {
        // Short-circuit order matters: an empty batch returns false before get(0) is called.
        // Otherwise the first event needs a positive duration and the GAUGES_AND_SYSTEM_EVENTS
        // kind.
        return eventBatch.size() > 0 && ((TraceEvent) eventBatch.get(0)).getDuration() > 0 && ((TraceEvent) eventBatch.get(0)).getKind() == SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS;
    }
}
