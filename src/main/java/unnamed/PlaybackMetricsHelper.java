/*
 * Sets a fixed player version string on a platform PlaybackMetrics builder and returns the result
 * for chaining.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.7");
    }

}
