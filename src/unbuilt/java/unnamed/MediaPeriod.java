/*
 * Declares a media period's operations on top of BufferLoader: preparing with a callback, exposing
 * track groups, selecting tracks into sample readers with per-stream flags, adjusting and
 * performing seeks, and reporting discontinuities.
 */
package unnamed;

public interface MediaPeriod extends BufferLoader {

    long selectTracks(SelectedTrack[] tracks, boolean[] streamResetFlags, SampleReader[] samples, boolean[] releaseChildStreamFlags, long positionAtomSize);

    void d();
    long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekParameters);

    void g();
    long seekToUs(long positionUs);
    void i(long positionUs);
    long readDiscontinuity();

    void prepare(PeriodCallback callback, long positionUs);

    TrackGroups getTrackGroups();
}
