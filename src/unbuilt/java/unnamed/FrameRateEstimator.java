/*
 * Estimates a frame rate from frame timestamps in nanoseconds and reports changes to an
 * EventSink2. Two FrameWindow objects alternate. currentWindow supplies the average interval.
 * While it is not full, candidateWindow gathers new timestamps starting from the previous one, and
 * if the candidate fills first the two are swapped. addTimestamp updates the windows and then
 * calls reportIfChanged, which turns the mean interval into frames per second and notifies the
 * listener only past a threshold.
 */
package unnamed;

public final class FrameRateEstimator {
    public final EventSink2 listener;
    public long frameCount;
    public FrameWindow currentWindow = new FrameWindow();
    public FrameWindow candidateWindow = new FrameWindow();
    // no timestamp seen yet
    public long lastTimestamp = -9223372036854775807L;
    /**
     * -1 marks an unknown rate, both here and in lastReportedRate.
     */
    public float frameRate = -1.0f;
    public float lastReportedRate = -1.0f;
    /**
     * Counts consecutive timestamps after which currentWindow was not full; it resets to 0
     * whenever the window is full.
     */
    public int unstableCount;
    public boolean switchPending;

    public FrameRateEstimator(EventSink2 listener) {
        this.listener = listener;
    }

    public final long getAverageIntervalNs() {
        if (!this.currentWindow.isFull()) {
            return -9223372036854775807L;
        }
        FrameWindow frameWindow = this.currentWindow;
        long samples = frameWindow.sampleCount;
        return samples == 0 ? 0L : frameWindow.totalIntervalNs / samples;
    }

    public final void addTimestamp(long timestampNs) {
        // A repeated timestamp is dropped without counting a frame.
        if (timestampNs == this.lastTimestamp) {
            return;
        }
        this.frameCount++;
        this.currentWindow.add(timestampNs);
        if (this.currentWindow.isFull()) {
            this.switchPending = false;
        } else if (this.lastTimestamp != -9223372036854775807L) {
            if (this.switchPending) {
                FrameWindow frameWindow = this.candidateWindow;
                long writeIndex = frameWindow.writeIndex;
                // The candidate's last written slot sits at (writeIndex - 1) mod 15. If that slot
                // was marked filled, the candidate restarts from lastTimestamp.
                if (writeIndex != 0 && frameWindow.filled[(int) ((writeIndex - 1) % 15)]) {
                    this.candidateWindow.clear();
                    this.candidateWindow.add(this.lastTimestamp);
                }
            } else {
                this.candidateWindow.clear();
                this.candidateWindow.add(this.lastTimestamp);
            }
            this.switchPending = true;
            this.candidateWindow.add(timestampNs);
        }
        if (this.switchPending && this.candidateWindow.isFull()) {
            FrameWindow previousWindow = this.currentWindow;
            this.currentWindow = this.candidateWindow;
            this.candidateWindow = previousWindow;
            this.switchPending = false;
        }
        this.lastTimestamp = timestampNs;
        this.unstableCount = this.currentWindow.isFull() ? 0 : this.unstableCount + 1;
        reportIfChanged();
    }

    public final void reportIfChanged() {
        float rate;
        boolean windowFull = this.currentWindow.isFull();
        if (windowFull) {
            FrameWindow frameWindow = this.currentWindow;
            long samples = frameWindow.sampleCount;
            // A mean interval of 16,666,666 ns gives 1e9 / 16,666,666, about 60.0 fps.
            rate = (float) (1.0E9d / (samples != 0 ? frameWindow.totalIntervalNs / samples : 0L));
        } else {
            rate = this.frameRate;
        }
        if (rate == this.lastReportedRate) {
            return;
        }
        // The first known rate is always reported. A change back to -1 is reported only once
        // unstableCount reaches 30.
        if (rate != -1.0f) {
            if (this.lastReportedRate != -1.0f) {
                float threshold = 1.0f;
                // Once the window's intervals add up to at least 5 s, the threshold tightens from
                // 1.0 to 0.1 fps. A move from 60.0 to 59.8 is therefore reported only then.
                if (windowFull && this.currentWindow.totalIntervalNs >= 5000000000L) {
                    threshold = 0.1f;
                }
                if (!(Math.abs(rate - this.lastReportedRate) >= threshold)) {
                    return;
                }
            }
        } else if (this.unstableCount < 30) {
            return;
        }
        this.lastReportedRate = rate;
        this.listener.onFrameRateChanged(rate);
    }
}
