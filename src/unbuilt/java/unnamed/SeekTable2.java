/*
 * A seek map whose behaviour is chosen by type. Type 0 asks each track reader of a chunked reader
 * and keeps the earliest result. Type 1 maps a time through a stream seek table of sample numbers
 * and byte offsets. Any other type returns fixed seek points held in data. Only types 0 and 1
 * report themselves seekable.
 */
package unnamed;

public class SeekTable2 implements SeekMap {
  public byte type;
  /**
   * This is the duration for types 0 and 2. For type 1 it is added as a byte offset to every seek
   * position, and getDurationUs reads the duration from the metadata instead.
   */
  public final long durationUs;
  public final Object data;

  public SeekTable2(long durationUs) {
    this(durationUs, 0L);

    this.type = 2;
  }

  public SeekTable2(Object data, long durationUs, byte type) {
    this.type = type;
    this.data = data;
    this.durationUs = durationUs;
  }

  /**
   * Creates type 2 with one fixed point at time 0: the shared start point when startPosition is 0,
   * otherwise a point at that byte position.
   */
  public SeekTable2(long durationUs, long startPosition) {
    this.type = 2;
    this.durationUs = durationUs;

    SeekPoint startPoint = startPosition != 0 ? new SeekPoint(0L, startPosition) : SeekPoint.START;

    this.data = new SeekPoints(startPoint, startPoint);
  }

  @Override
  public final boolean isSeekable() {
    switch (this.type) {
      case 0:
      case 1:
        return true;

      default:
        return false;
    }
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    byte type = this.type;
    int index = 1;
    Object data = this.data;
    switch (type) {
      case 0:
        {
          ChunkedMediaReader reader = (ChunkedMediaReader) data;
          // Assumes at least one track reader; every track is asked for the same timeUs.
          SeekPoints seekPoints = reader.trackReaders[0].seekPoints(timeUs);

          // Pick the candidate whose first point lies earliest in the stream
          while (true) {
            TrackChunkReader[] readers = reader.trackReaders;
            if (index >= readers.length) {
              return seekPoints;
            }

            SeekPoints candidate = readers[index].seekPoints(timeUs);

            if (candidate.first.position < seekPoints.first.position) {
              seekPoints = candidate;
            }

            index++;
          }
        }
      case 1:
        {
          StreamMetadata metadata = (StreamMetadata) data;
          SeekTable seekTable = metadata.seekTable;
          long[] sampleNumbers = (long[]) seekTable.sampleNumbers;
          long[] offsets = (long[]) seekTable.offsets;
          // Example: at 44100 Hz, a timeUs of 1000000 targets sample 44100, clamped to
          // 0..totalSamples-1. A search result of -1 falls back to sample 0 at offset 0.
          int pointIndex = ArrayMath.searchFloor(sampleNumbers, ArrayMath.constrain(metadata.sampleRate * timeUs / 1000000L, 0L, metadata.totalSamples - 1L), false);
          long firstOffset;
          long firstSample;
          if (pointIndex == -1) {
            firstOffset = 0L;
            firstSample = 0L;
          } else {
            firstSample = sampleNumbers[pointIndex];
            firstOffset = offsets[pointIndex];
          }
          long scaledSample = firstSample * 1000000L;
          int sampleRate = metadata.sampleRate;
          // If the found entry is sample 40960, its time is 40960 * 1000000 / 44100 = 928798 us
          // after integer division.
          long firstTimeUs = scaledSample / sampleRate;
          long baseOffset = this.durationUs;
          SeekPoint firstPoint = new SeekPoint(firstTimeUs, firstOffset + baseOffset);
          SeekPoints result;
          // A second point from the next table entry is added only when the found point is not
          // exactly at timeUs and is not the last entry; otherwise both points are the same.
          if (firstTimeUs != timeUs && pointIndex != sampleNumbers.length - 1) {
            int nextIndex = pointIndex + 1;
            long nextSample = sampleNumbers[nextIndex];
            long nextOffset = offsets[nextIndex];
            long nextTimeUs = nextSample * 1000000L / sampleRate;
            SeekPoint nextPoint = new SeekPoint(nextTimeUs, baseOffset + nextOffset);
            result = new SeekPoints(firstPoint, nextPoint);
          } else {
            result = new SeekPoints(firstPoint, firstPoint);
          }

          return result;

        }

      default:
        // Any other type returns the points the constructor stored.
        return (SeekPoints) data;
    }
  }

  @Override
  public final long getDurationUs() {
    switch (this.type) {
      case 0:
        return this.durationUs;
      case 1:
        return ((StreamMetadata) this.data).getDurationUs();
      default:
        return this.durationUs;
    }
  }
}
