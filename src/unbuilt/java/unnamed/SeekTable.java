/*
 * Builds a seek table from a StreamHeader. The constructor derives header and scale from the track
 * type and frameType, computes durationUs from the header's length, rate and timeScale (rounded
 * down), and allocates 512-entry arrays. seekPointsAt converts a time into a position, searches
 * the first frameIndex entries of frameOffsets, and returns one or two points built by
 * seekPointAt.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class SeekTable {
    public final StreamHeader format;
    public final boolean framed;
    public final int header;
    public final FrameExtractor sink;
    public final long durationUs;
    public final int scale;
    public long lastFrameOffset;
    public int frameSize;
    public int bytesRemaining;
    public int currentChunk;
    public int frameCount;
    public int frameIndex;
    public int timeScale;
    public long[] frameTimes;
    public int[] frameOffsets;

    public SeekTable(int frameType, StreamHeader sink, FrameExtractor parent, boolean framed) {
        this.format = sink;
        this.framed = framed;
        int sampleSize = sink.trackType();
        // The track type must be 1 or 2. Only type 2 gets a computed scale; type 1 stores -1.
        ArgumentChecks.require(sampleSize == 1 || sampleSize == 2);
        int tag = sampleSize == 2 ? 1667497984 : 1651965952;

        // Two ASCII digits of frameType in the low bytes
        this.header = tag | (((frameType / 10) + 48) | ((frameType % 10 + 48) << 8));

        this.durationUs = PercentFormat.scaleLargeValue(sink.timeScale, sink.length * 1000000L, sink.rate, RoundingMode.DOWN);
        int scale;
        this.sink = parent;

        if (sampleSize == 2) {
            scale = (((frameType / 10) + 48) | ((frameType % 10 + 48) << 8)) | 0x62640000;
        } else {
            scale = -1;
        }

        this.scale = scale;
        this.lastFrameOffset = -1L;
        this.frameTimes = new long[512];
        this.frameOffsets = new int[512];
        this.timeScale = sink.timeScale;
    }

    public final SeekPoint seekPointAt(int frameIndex) {
        // The time is durationUs / timeScale times frameOffsets[frameIndex], and the position is
        // frameTimes[frameIndex]. The division is integer, so a zero timeScale throws
        // ArithmeticException.
        long timeUs = (this.durationUs / (long) this.timeScale) * this.frameOffsets[frameIndex];
        long offset = this.frameTimes[frameIndex];
        return new SeekPoint(timeUs, offset);
    }

    public final SeekPoints seekPointsAt(long timeUs) {
        if (this.frameIndex == 0) {
            SeekPoint at = new SeekPoint(0L, this.lastFrameOffset);
            return new SeekPoints(at, at);
        }
        // Example: durationUs 10,000,000 and timeScale 1000 give 10,000 per unit, so timeUs 25,000
        // maps to 2. An exact match yields one point. Otherwise the result pairs the found index
        // with the next one when that index is below frameIndex.
        int targetPosition = (int) (timeUs / (this.durationUs / (long) this.timeScale));
        int index = PercentFormat.binarySearchFloor(Arrays.copyOf(this.frameOffsets, this.frameIndex), targetPosition, true, true);
        if (this.frameOffsets[index] == targetPosition) {
            SeekPoint at = seekPointAt(index);
            return new SeekPoints(at, at);
        }
        SeekPoint first = seekPointAt(index);
        return (index + 1 < this.frameIndex)
                ? new SeekPoints(first, seekPointAt(index + 1))
                : new SeekPoints(first, first);
    }
}
