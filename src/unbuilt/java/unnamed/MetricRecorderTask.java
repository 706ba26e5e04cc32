/*
 * Runnable that asks a recorder to collect a metric record for the given timer and appends the
 * record to the recorder's list when one is returned.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class MetricRecorderTask implements Runnable {
    public final byte kind;
    public final MetricRecorder recorder;
    public final Timer timer;

    public MetricRecorderTask(MetricRecorder metricRecorder, Timer timer, byte b) {
        this.kind = b;
        this.recorder = metricRecorder;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches do the same work, so every kind value behaves alike, and a null record
        // adds nothing to the list.
        switch (this.kind) {
            case 0:
                MetricRecord metricRecord = this.recorder.collect(this.timer);
                if (metricRecord != null) {
                    this.recorder.records.add(metricRecord);
                    break;
                }
                break;
            default:
                MetricRecord metricRecord2 = this.recorder.collect(this.timer);
                if (metricRecord2 != null) {
                    this.recorder.records.add(metricRecord2);
                    break;
                }
                break;
        }
    }
}
