/*
 * Contract for reading data into a buffer through readData, with readiness, error and skip calls;
 * getSupportedCount reports 0 unless overridden.
 */
package unnamed;

public interface SampleReader {
    default int getSupportedCount() {
        return 0;
    }
    boolean isReady();
    void maybeThrowError();
    int readData(ws8 formatHolder, r44 buffer, int readFlags);
    int skipTo(long j);
}
