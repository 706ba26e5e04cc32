/*
 * Groups an application context with analytics, session replay and experiment settings as one
 * value, with field-by-field equality, hashing and text form.
 */
package unnamed;

import android.content.Context;

public final class UnifiedConfiguration {
    public final Context applicationContext;
    public final AnalyticsConfig analytics;
    public final SessionReplayConfig2 sessionReplay;
    public final ExperimentConfig experiment;

    public UnifiedConfiguration(Context context, AnalyticsConfig analyticsConfig, SessionReplayConfig2 sessionReplayConfig2, ExperimentConfig experimentConfig) {
        this.applicationContext = context;
        this.analytics = analyticsConfig;
        this.sessionReplay = sessionReplayConfig2;
        this.experiment = experimentConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true before any field is read.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof UnifiedConfiguration)) {
            return false;
        }
        UnifiedConfiguration unifiedConfiguration = (UnifiedConfiguration) obj;
        // analytics is compared by value, like every other field.
        return this.applicationContext.equals(unifiedConfiguration.applicationContext) && this.analytics.equals(unifiedConfiguration.analytics) && this.sessionReplay.equals(unifiedConfiguration.sessionReplay) && this.experiment.equals(unifiedConfiguration.experiment);
    }

    @Override
    public final int hashCode() {
        // A 31-based hash over the same four fields that equals uses, computed as ((context*31 +
        // analytics)*31 + sessionReplay)*31 + experiment, with int overflow wrapping. A null field
        // would throw NullPointerException here and in equals.
        return this.experiment.hashCode() + ((this.sessionReplay.hashCode() + ((this.analytics.hashCode() + (this.applicationContext.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Includes each field's own toString, the Context's as well.
        return "UnifiedConfiguration(applicationContext=" + this.applicationContext + ", analytics=" + this.analytics + ", sessionReplay=" + this.sessionReplay + ", experiment=" + this.experiment + ")";
    }
}
