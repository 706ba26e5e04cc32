/*
 * Finds seek positions across several tracks that share one timeline. The track chosen by
 * trackIndex sets the sample times: the floor sample for the target and, if the target falls
 * between samples, the next one after it. Each other track is then searched at those times and the
 * smallest offset found wins, so reading from that offset reaches every track's sample for the
 * chosen time. Seeking is always reported as possible.
 */
package unnamed;

public final class SeekMapImpl implements SeekMap {

    public final long durationUs;
    public final TrackData[] tracks;
    public final int trackIndex;

    public SeekMapImpl(long j, TrackData[] trackDataArr, int i) {
        this.durationUs = j;
        this.tracks = trackDataArr;
        this.trackIndex = i;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        TrackData[] trackDataArr = this.tracks;
        int length = trackDataArr.length;
        SeekPoint start = SeekPoint.START;
        if (length == 0) {
            return new SeekPoints(start, start);
        }
        int i = this.trackIndex;
        long firstTimeUs;
        long secondTimeUs;
        long secondPosition;
        long firstPosition;
        // With trackIndex -1 there is no leading track: the first time is the requested one, the
        // position starts at Long.MAX_VALUE so the first min below takes any real offset, and no
        // second point is produced.
        if (i != -1) {
            SampleTable trackSampleTable = trackDataArr[i].sampleTable;
            int iFindFloorIndex = trackSampleTable.findFloorIndex(j);
            // A target before the first sample has no floor, so the ceiling sample is used
            // instead.
            if (iFindFloorIndex == -1) {
                iFindFloorIndex = trackSampleTable.findCeilIndex(j);
            }
            long[] offsets = trackSampleTable.offsets;
            long[] timestamps = trackSampleTable.timestamps;
            if (iFindFloorIndex == -1) {
                return new SeekPoints(start, start);
            }
            firstTimeUs = timestamps[iFindFloorIndex];
            firstPosition = offsets[iFindFloorIndex];
            // A second point is sought only when the chosen sample lies strictly before the target
            // and is not the last sample. Example: samples at 0, 1000 and 2000 with target 1500
            // give first time 1000 and second time 2000.
            if (firstTimeUs < j && iFindFloorIndex < trackSampleTable.sampleCount - 1) {
                int iFindCeilIndex = trackSampleTable.findCeilIndex(j);
                if (iFindCeilIndex != -1 && iFindCeilIndex != iFindFloorIndex) {
                    secondTimeUs = timestamps[iFindCeilIndex];
                    secondPosition = offsets[iFindCeilIndex];
                } else {
                    secondPosition = -1L;
                    // -9223372036854775807 marks that there is no second point; later steps test
                    // for it.
                    secondTimeUs = -9223372036854775807L;
                }
            } else {
                secondPosition = -1L;
                secondTimeUs = -9223372036854775807L;
            }
        } else {
            firstPosition = Long.MAX_VALUE;
            firstTimeUs = j;
            secondPosition = -1L;
            secondTimeUs = -9223372036854775807L;
        }
        for (int i2 = 0; i2 < trackDataArr.length; i2++) {
            if (i2 != i) {
                SampleTable sampleTable = trackDataArr[i2].sampleTable;
                long[] positions = sampleTable.offsets;
                int findFloorIndex = sampleTable.findFloorIndex(firstTimeUs);
                if (findFloorIndex == -1) {
                    findFloorIndex = sampleTable.findCeilIndex(firstTimeUs);
                }
                if (findFloorIndex != -1) {
                    firstPosition = Math.min(positions[findFloorIndex], firstPosition);
                }
                if (secondTimeUs != -9223372036854775807L) {
                    int findFloorIndex2 = sampleTable.findFloorIndex(secondTimeUs);
                    if (findFloorIndex2 == -1) {
                        findFloorIndex2 = sampleTable.findCeilIndex(secondTimeUs);
                    }
                    if (findFloorIndex2 != -1) {
                        secondPosition = Math.min(positions[findFloorIndex2], secondPosition);
                    }
                }
            }
        }
        SeekPoint firstPoint = new SeekPoint(firstTimeUs, firstPosition);
        // Without a second time both points are the same, so callers always receive two points.
        if (secondTimeUs == -9223372036854775807L) {
            return new SeekPoints(firstPoint, firstPoint);
        }
        SeekPoint secondPoint = new SeekPoint(secondTimeUs, secondPosition);
        return new SeekPoints(firstPoint, secondPoint);
    }
}
