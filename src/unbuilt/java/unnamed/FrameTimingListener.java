/*
 * Builds a histogram of frame durations. While aggregator.a is true, each callback adds one to the
 * count for the frame's total duration (metric 8, FrameMetrics.TOTAL_DURATION) in milliseconds,
 * kept in the first SparseIntArray of aggregator.b.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameTimingListener implements Window.OnFrameMetricsAvailableListener {
    public final us0 state;

    public FrameTimingListener(us0 aggregator) {
        this.state = aggregator;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
        us0 aggregator = this.state;
        if (aggregator.a) {
            SparseIntArray sparseIntArray = ((SparseIntArray[]) aggregator.b)[0];
            long metric = frameMetrics.getMetric(8);
            if (sparseIntArray != null) {
                // Round the nanosecond duration to whole milliseconds.
                int bucket = (int) ((500000 + metric) / 1000000);
                // A frame of 16,600,000 ns lands in bucket (16,600,000 + 500,000) / 1,000,000 =
                // 17; negative durations and a null array record nothing.
                if (metric >= 0) {
                    sparseIntArray.put(bucket, sparseIntArray.get(bucket) + 1);
                }
            }
        }
    }
}
